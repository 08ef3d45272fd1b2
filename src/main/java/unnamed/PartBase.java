package unnamed;

/** A piece of a message as StickerText splits it: plain text or a sticker. */
public abstract class PartBase {
}
