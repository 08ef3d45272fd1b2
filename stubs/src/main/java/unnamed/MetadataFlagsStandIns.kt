// Stands in for kotlin-metadata-jvm's Km nodes (KmClass, KmFunction, KmProperty...) as far as the carried flags property references reach them (the internal flags field).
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
