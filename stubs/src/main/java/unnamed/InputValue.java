// Stand-in for Compose UI's TextFieldValue: the text, the packed selection (TextRanges) and the composition (null when none).
package unnamed;

public final class InputValue {
    public final AnnotatedText text;
    public final long selection;
    public final TextRanges composition;

    /** TextFieldValue(text, selection)$default: bit 1 of mask leaves the selection at TextRange.Zero; bit 2 leaves no composition. */
    public InputValue(String text, long selection, int mask) {
        this(new AnnotatedText(text), (mask & 2) != 0 ? 0L : selection, null);
    }

    public InputValue(AnnotatedText text, long selection, TextRanges composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InputValue && text.text.equals(((InputValue) other).text.text) && selection == ((InputValue) other).selection
                && java.util.Objects.equals(composition, ((InputValue) other).composition);
    }

    @Override
    public int hashCode() {
        return text.text.hashCode() * 31 + Long.hashCode(selection);
    }
}
