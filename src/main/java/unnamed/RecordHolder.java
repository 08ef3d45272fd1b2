/*
 * Mutable holder of four MethodRecord slots, one FieldRecord, a further MethodRecord and a
 * revision number. Every instance returns the same static TypeDescriptor, built from
 * LoggerFactory.INSTANCE.forClass(RecordHolder.class).
 */
package unnamed;

public final class RecordHolder implements Described {
    public MethodRecord body;
    public MethodRecord footer;
    public MethodRecord header;
    public FieldRecord signature;
    public MethodRecord trailer;
    public int revision;

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    public static final TypeDescriptor descriptor = new TypeDescriptor(LoggerFactory.INSTANCE.forClass(RecordHolder.class));
}
