// Stand-in for Compose UI's AnnotatedString: the text and its style and annotation ranges.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AnnotatedText {
    public final String text;
    /** The ranges (IndexedValue: item, start, end, tag); null when there are none. */
    public final List<IndexedValue> ranges;

    public AnnotatedText(String text) {
        this(text, Collections.emptyList());
    }

    public AnnotatedText(String text, List<IndexedValue> ranges) {
        this.text = text;
        this.ranges = ranges.isEmpty() ? null : ranges;
    }

    @Override
    public String toString() {
        return text;
    }
}
