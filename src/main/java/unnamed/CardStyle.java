package unnamed;

/** How a feed card is drawn: ordinal 0 a filled tile, 1 a glass card. */
public enum CardStyle {
    TILE,
    GLASS
}
