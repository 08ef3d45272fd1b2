// Stand-in for Compose UI's AnnotatedString: the text and its style ranges.
package unnamed;

import java.util.List;

public final class AnnotatedText {
    public final String text;
    /** Each entry is {style, start, end}. */
    public final List<Object[]> spans;

    public AnnotatedText(String text) {
        this(text, java.util.Collections.emptyList());
    }

    public AnnotatedText(String text, List<Object[]> spans) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public String toString() {
        return text;
    }
}
