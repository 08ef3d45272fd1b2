package unnamed;

/** The volume HUD's two stroke widths in px, thin and thick. */
public final class StrokePair {
    public final float thin;
    public final float thick;

    public StrokePair(float thin, float thick) {
        this.thin = thin;
        this.thick = thick;
    }
}
