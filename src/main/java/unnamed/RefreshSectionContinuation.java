/*
 * Resumes PageLoader.refreshSection. invokeSuspend records the incoming result, sets the top bit
 * of label, and calls refreshSection again with this object as its continuation; cursor and
 * spilledInt carry the loader's values between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSectionContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final PageLoader owner;
    public SectionState cursor;
    public int spilledInt;
    
    public RefreshSectionContinuation(final PageLoader owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSection(0, null, this);
    }
}
