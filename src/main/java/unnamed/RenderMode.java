package unnamed;

/** How much of the volume HUD's glass is drawn: FULL on capable devices, LITE elsewhere. */
public enum RenderMode {
    FULL,
    LITE
}
