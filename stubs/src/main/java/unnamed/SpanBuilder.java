// Stand-in for Compose UI's AnnotatedString.Builder: appends text and records pushed styles over the ranges appended meanwhile.
package unnamed;

import java.util.ArrayList;

public final class SpanBuilder {
    private final StringBuilder text = new StringBuilder();
    private final ArrayList<Object[]> spans = new ArrayList<>();
    private final ArrayList<Object[]> open = new ArrayList<>();

    public int pushStyle(TextSpanStyle style) {
        Object[] span = {style, text.length(), -1};
        spans.add(span);
        open.add(span);
        return open.size() - 1;
    }

    /** Closes the styles pushed at index and after it. */
    public void pop(int index) {
        while (open.size() > index) {
            open.remove(open.size() - 1)[2] = text.length();
        }
    }

    public void append(String value) {
        text.append(value);
    }

    public AnnotatedText build() {
        for (Object[] span : open) {
            span[2] = text.length();
        }
        return new AnnotatedText(text.toString(), new ArrayList<>(spans));
    }
}
