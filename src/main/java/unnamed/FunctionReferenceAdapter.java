package unnamed;

public final class FunctionReferenceAdapter extends zc4 implements ql2 {
    @Override
    public final a21 c() {
        return ((ql2) R()).c();
    }

    @Override
    public final Object I(Object p0, Object p1) {
        return c().P(p0, p1);
    }

    @Override
    public final zj2 P() {
        return dn4.a.h(this);
    }

    public FunctionReferenceAdapter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
