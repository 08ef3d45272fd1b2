/*
 * A part value that carries only a sticker name on top of PartBase.
 */
package unnamed;

public final class StickerPart extends PartBase {
    public final String name;

    public StickerPart(String name) {
        this.name = name;
    }
}
