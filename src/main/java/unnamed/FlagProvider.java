package unnamed;

public final class FlagProvider implements OtpAuthListener {
    public final int kind;
    public final boolean value;

    public FlagProvider(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // unnamed.OtpAuthListener
    public final Object get() {
        boolean value = this.value;
        // Kind 0 stores value in FlagStore.flag and returns yr5.a. Any other kind only returns
        // value boxed.
        switch (this.kind) {
            case 0:
                FlagStore.flag.setValue(value);
                return yr5.a;
            default:
                return Boolean.valueOf(value);
        }
    }
}
