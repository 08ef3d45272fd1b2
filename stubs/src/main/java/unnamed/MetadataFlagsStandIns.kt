// Stands in for kotlin-metadata-jvm's Km nodes (KmClass, KmFunction, KmProperty...) as far as the carried flags property references reach them (the internal flags field), and for protobuf-lite's Internal.EnumLite.
package unnamed

class MetadataFlagsHolder {
    @JvmField
    var flags: Int = 0
}

class CallableData {
    @JvmField
    var flags: Int = 0
}

class FlagsOwner {
    @JvmField
    var flags: Int = 0
}

// protobuf-lite's Internal.EnumLite, as the metadata's enums (VersionRequirement.Level) implement it.
interface IntEnum {
    fun getNumber(): Int
}
