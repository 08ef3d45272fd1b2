/*
 * A continuation for PostRepository.fetchPostsByIds that stores the result it resumes with and
 * calls that method again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SuspendingCall extends ContinuationImpl {
    public List list;
    public Object collected;
    public int input;
    public final PostRepository owner;

    public SuspendingCall(PostRepository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.collected = result;
        // Sets the sign bit of input and keeps the other bits; for example, 1 becomes
        // Integer.MIN_VALUE | 1. fetchPostsByIds receives this object and can read that bit.
        this.input = this.input | Integer.MIN_VALUE;
        return this.owner.fetchPostsByIds(null, this);
    }
}
