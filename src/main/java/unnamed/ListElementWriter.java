/*
 * Writes a collection as one structure, encoding each element with a single element serializer. It
 * reads elements back one index at a time into a builder through setElement, which subclasses
 * supply.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class ListElementWriter extends CollectionSerializerBase {
    public final KSerializer serializer;

    public ListElementWriter(KSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The loop runs exactly size times and calls iterator.next() on every step, so sizeOfArray
        // has to agree with the number of elements the iterator yields.
        int size = sizeOfArray(value);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Iterator iterator = iterator(value);
        for (int index = 0; index < size; index++) {
            composite.encodeSerializableElement(getDescriptor(), index, this.serializer, iterator.next());
        }
        composite.endStructure(descriptor);
    }

    public abstract void setElement(int index, Object builder, Object element);

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder) {
        // Decodes the element at index with no previous value and passes it to setElement.
        setElement(index, builder, decoder.decodeSerializableElement(getDescriptor(), index, this.serializer, null));
    }
}
