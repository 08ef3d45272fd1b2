/*
 * Abstract base for protobuf-lite message builders. Subclasses supply the default instance and two
 * merge paths. One reads a coded input stream with an extension registry, and the other takes an
 * existing GeneratedMessageLite. Both return an AbstractModifier.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public abstract class AbstractModifier implements Cloneable, MessageLite.Builder {
    /**
     * Holds the shared empty ByteString until a subclass assigns its own.
     */
    public ByteString state = ByteString.EMPTY;

    public abstract MessageLite getDefaultInstanceForType();

    public abstract AbstractModifier mergeFrom(CodedInputStream input, ExtensionRegistryLite extensions);

    public abstract AbstractModifier mergeFrom(GeneratedMessageLite source);
}
