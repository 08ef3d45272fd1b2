package unnamed;

/** The masonry wall's camera: position and fling velocity, with the eased x and y it is drawn at. */
public final class MarkerBody {
    public float x;
    public float y;
    public float vx;
    public float vy;
    public boolean initialized;
    public final FloatState xAnim = new FloatState(0.0f);
    public final FloatState yAnim = new FloatState(0.0f);
}
