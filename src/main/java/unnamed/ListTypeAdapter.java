/*
 * Adapts a serializer for arrays whose element class is elementType, building in an ArrayList and
 * producing an Object array as the finished value. setElement adds elements to the list by index,
 * and toArray copies the list into a new array of the element class. iterator and sizeOfArray work
 * on the finished array, and sizeOfList on the list being built.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayClassDesc;

public final class ListTypeAdapter extends ListElementWriter {
    public final KClass elementType;
    public final SerialDescriptor converter;

    public ListTypeAdapter(KClass elementType, KSerializer listSerializer) {
        super(listSerializer);
        this.elementType = elementType;
        // The element serializer's descriptor is wrapped once, here, as an array descriptor.
        this.converter = new ArrayClassDesc(Objects.requireNonNull(listSerializer.getDescriptor()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.converter;
    }

    @Override
    public final Object createEmpty() {
        return new ArrayList();
    }

    @Override
    public final int sizeOfList(Object list) {
        // Calling getClass makes a null argument fail at once with a NullPointerException.
        list.getClass();
        return ((ArrayList) list).size();
    }

    @Override
    public final Iterator iterator(Object array) {
        array.getClass();
        Object[] elements = (Object[]) array;
        return (ArrayIteratorKt.iterator(elements));
    }

    @Override
    public final int sizeOfArray(Object array) {
        array.getClass();
        return ((Object[]) array).length;
    }

    @Override
    public final Object toArray(Object value) {
        value.getClass();
        ArrayList list = (ArrayList) value;
        // Array.newInstance makes an array of the real element class, so a String element type
        // gives String[] rather than Object[]; with exactly size slots, toArray fills it in place.
        Object target = Array.newInstance(JvmClassMappingKt.getJavaClass(this.elementType), list.size());
        target.getClass();
        return (list.toArray((Object[]) target));
    }

    @Override
    public final void setElement(int index, Object list, Object element) {
        // Inserts at index and shifts later elements, so index must not exceed the list's current
        // size.
        list.getClass();
        ((ArrayList) list).add(index, element);
    }

    @Override
    public final Object toList(Object value) {
        throw null;
    }
}
