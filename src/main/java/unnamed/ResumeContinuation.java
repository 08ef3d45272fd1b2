/*
 * Continuation frame for ResumableTask.resumeTask. On resume it stores the value, sets the sign
 * bit of label, and calls resumeTask again with this frame, returning whatever that call returns.
 */
package unnamed;

public final class ResumeContinuation extends AbstractContinuation {
    public final ResumableTask owner;
    public Object result;
    public int label;
    public ResumableTask pending;

    public ResumeContinuation(ResumableTask owner, AbstractContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeTask(this);
    }
}
