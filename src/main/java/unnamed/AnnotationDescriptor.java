/*
 * Holds a Java annotation instance under a name; the name goes to AnnotationBase and the
 * annotation is kept here.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class AnnotationDescriptor extends AnnotationBase {

    public final Annotation annotation;

    public AnnotationDescriptor(Name segment, Annotation annotation) {
        super(segment);
        this.annotation = annotation;
    }
}
