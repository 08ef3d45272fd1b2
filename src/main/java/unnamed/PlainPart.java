/*
 * The plain-text kind of PartBase, holding one run of text.
 */
package unnamed;

public final class PlainPart extends PartBase {
    public final String text;

    public PlainPart(String text) {
        this.text = text;
    }
}
