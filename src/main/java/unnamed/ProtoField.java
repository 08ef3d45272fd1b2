/*
 * Annotation that gives a field a numeric tag and an integer encoding, which defaults to
 * IntEncoding.DEFAULT.
 */
package unnamed;

public @interface ProtoField {
    IntEncoding intEncoding() default IntEncoding.DEFAULT;

    int tag();
}
