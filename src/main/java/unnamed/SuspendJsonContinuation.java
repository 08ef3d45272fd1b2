/*
 * Holds the state of a suspended PostRepository.insertComment call. L$0 to L$5 keep the actor,
 * post, strings and JSON object across a suspension. Each resume records the value in result, sets
 * label's sign bit and re-enters insertComment with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONObject;

public final class SuspendJsonContinuation extends ContinuationImpl {
    public ActorInfo L$0;
    public String L$1;
    public Post L$2;
    public String L$3;
    public String L$4;
    public JSONObject L$5;
    public Object result;
    public int label;
    public final PostRepository this$0;

    public SuspendJsonContinuation(PostRepository postRepository, Continuation abstractContinuation) {
        super(abstractContinuation);
        this.this$0 = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.insertComment(null, null, null, null, null, this);
    }
}
