/*
 * Continuation for InteractionRepository.queryFieldValues: on resume it stores the result, sets
 * the sign bit on label and calls queryFieldValues again with itself, passing null for the other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public String firstValue;
    public String secondValue;
    public Object result;
    public int label;
    public final InteractionRepository repository;

    public ContinuationState(InteractionRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the call resumes from this continuation.
        label |= 0x80000000;
        return repository.queryFieldValues(null, null, null, this);
    }
}
