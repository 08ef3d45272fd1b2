package unnamed;

public final class ResumableContinuation2 extends sn0 {
    public Object result;
    public int label;
    public final ApiClient owner;

    public ResumableContinuation2(ApiClient owner, sn0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters owner.isValid with this continuation and the
        // stored result.
        this.label |= 0x80000000;
        return this.owner.isValid(null, this);
    }
}
