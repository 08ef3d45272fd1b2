package unnamed;

public final class ParamAcceptor implements Acceptor {
    public final int startX;
    public final int startY;
    public final int endY;

    public ParamAcceptor(int startX, int startY, int endY) {
        this.startX = startX;
        this.startY = startY;
        this.endY = endY;
    }

    /**
     * The argument must be an IntTripleListener, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((IntTripleListener) obj).apply(this.startX, this.startY, this.endY);
    }
}
