package unnamed;

/** A card's last placed bounds in the root, written on placement and read when the card is pressed. */
public final class PressBounds {
    public BoundingBox bounds;
}
