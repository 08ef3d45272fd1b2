// Stand-in for Compose UI's StringAnnotation: the annotation's string value.
package unnamed;

public final class AnnotationTag {
    public final String value;

    public AnnotationTag(String value) {
        this.value = value;
    }
}
