// Stand-in for Compose UI's AnnotatedString.Builder: appends text and records pushed styles and annotations over the ranges appended meanwhile.
package unnamed;

import java.util.ArrayList;

public final class SpanBuilder {
    public final StringBuilder text = new StringBuilder();
    private final ArrayList<AnnotationRange> spans = new ArrayList<>();
    public final ArrayList<AnnotationRange> styleStack = new ArrayList<>();
    public final ArrayList<AnnotationRange> annotations = new ArrayList<>();

    public int pushStyle(TextSpanStyle style) {
        AnnotationRange span = new AnnotationRange(style, text.length(), 0, 4);
        spans.add(span);
        styleStack.add(span);
        return styleStack.size() - 1;
    }

    /** Closes the style or annotation pushed last. */
    public void pop() {
        styleStack.remove(styleStack.size() - 1).end = text.length();
    }

    /** Closes the styles pushed at index and after it. */
    public void pop(int index) {
        while (styleStack.size() > index) {
            pop();
        }
    }

    public void append(String value) {
        text.append(value);
    }

    public AnnotatedText build() {
        ArrayList<IndexedValue> built = new ArrayList<>();
        for (AnnotationRange span : spans) {
            built.add(new IndexedValue(span.item, span.start, span.end == Integer.MIN_VALUE ? text.length() : span.end, ""));
        }
        return new AnnotatedText(text.toString(), built);
    }
}
