// Stands in for the serializer table SerializerRegistry fills, its seven serializers (each `INSTANCE` its one instance) and the six source classes they are registered for; none is in any file and nothing names their library.
package unnamed

import java.util.HashMap

class SerializerTable(@JvmField val registered: HashMap<*, *>, @JvmField val weak: HashMap<*, *>)

class RegistrySerializerSource {
    companion object {
        @JvmField val INSTANCE = RegistrySerializerSource()
    }
}

class ModelSerializer {
    companion object {
        @JvmField val INSTANCE = ModelSerializer()
    }
}

class ListSourceSerializer {
    companion object {
        @JvmField val INSTANCE = ListSourceSerializer()
    }
}

class MapSourceSerializer {
    companion object {
        @JvmField val INSTANCE = MapSourceSerializer()
    }
}

class SetSerializer {
    companion object {
        @JvmField val INSTANCE = SetSerializer()
    }
}

class ArraySerializer {
    companion object {
        @JvmField val INSTANCE = ArraySerializer()
    }
}

class EnumSourceSerializer {
    companion object {
        @JvmField val INSTANCE = EnumSourceSerializer()
    }
}

class ModelSerializerSource

class ListSerializerSource

class MapSerializerSource

class SetSerializerSource

class ArraySerializerSource

class EnumSerializerSource
