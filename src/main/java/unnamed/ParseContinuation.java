/*
 * Resumes SupabaseKeyedValue.uploadUserMusicTracks. invokeSuspend stores the resumed value in
 * result, flags label, and calls uploadUserMusicTracks again with null, 0 and this continuation.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;

public final class ParseContinuation extends AbstractContinuation {
    public String ordinal;
    public Iterator dismiss;
    public int Instances;
    public int mmBlocking1;
    public int step;
    public Object result;
    public int label;
    public final SupabaseKeyedValue length;

    public ParseContinuation(SupabaseKeyedValue supabaseKeyedValue, AbstractContinuation abstractContinuation) {
        super(abstractContinuation);
        this.length = supabaseKeyedValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // The OR keeps the low label bits and sets the sign bit, so label 1 becomes
        // Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return this.length.uploadUserMusicTracks(null, 0, this);
    }
}
