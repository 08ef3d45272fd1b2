// Stand-in for Compose UI's TextFieldValue: the text and the packed selection (TextRanges).
package unnamed;

public final class InputValue {
    public final AnnotatedText text;
    public final long selection;

    /** TextFieldValue(text, selection)$default: bit 1 of mask leaves the selection at TextRange.Zero; bit 2 is the composition, not kept. */
    public InputValue(String text, long selection, int mask) {
        this.text = new AnnotatedText(text, java.util.Collections.emptyList());
        this.selection = (mask & 2) != 0 ? 0L : selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InputValue && text.text.equals(((InputValue) other).text.text) && selection == ((InputValue) other).selection;
    }

    @Override
    public int hashCode() {
        return text.text.hashCode() * 31 + Long.hashCode(selection);
    }
}
