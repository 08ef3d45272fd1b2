/*
 * Builds, once at class load, a shared SerializerTable that maps seven source classes to
 * serializer singletons. Each class is put into the registered map and removed from the weak map,
 * so no class ends up in both, and the weak map stays empty here.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry {

    public static final SerializerTable serializers;

    static {
        HashMap registered = new HashMap<>();
        HashMap weak = new HashMap<>();
        registered.put(SerializerRegistry.class, RegistrySerializerSource.INSTANCE);
        weak.remove(SerializerRegistry.class);
        registered.put(ModelSerializerSource.class, ModelSerializer.INSTANCE);
        weak.remove(ModelSerializerSource.class);
        registered.put(ListSerializerSource.class, ListSourceSerializer.INSTANCE);
        weak.remove(ListSerializerSource.class);
        registered.put(MapSerializerSource.class, MapSourceSerializer.INSTANCE);
        weak.remove(MapSerializerSource.class);
        registered.put(SetSerializerSource.class, SetSerializer.INSTANCE);
        weak.remove(SetSerializerSource.class);
        registered.put(ArraySerializerSource.class, ArraySerializer.INSTANCE);
        weak.remove(ArraySerializerSource.class);
        registered.put(EnumSerializerSource.class, EnumSourceSerializer.INSTANCE);
        weak.remove(EnumSerializerSource.class);

        // Both maps are copied into new HashMaps, so the table does not share the builder maps.
        serializers = new SerializerTable(new HashMap(registered), new HashMap(weak));
    }
}
