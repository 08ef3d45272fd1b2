package unnamed;

import java.lang.annotation.Annotation;

/**
 * Pairs a name segment, handled by AnnotationBase, with the runtime Annotation.
 */
public final class AnnotationDescriptor extends AnnotationBase {

    public final Annotation annotation;

    public AnnotationDescriptor(NameSegment segment, Annotation annotation) {
        super(segment);
        this.annotation = annotation;
    }
}
