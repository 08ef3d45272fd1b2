// Stands in for Firebase encoders' Protobuf.IntEncoding: how a protobuf integer field is written.
package unnamed;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
