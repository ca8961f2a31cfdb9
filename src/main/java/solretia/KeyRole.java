package solretia;

/**
 * What a message's dynamicMethod is asked to do; one constant per protobuf-lite
 * GeneratedMessageLite.MethodToInvoke, in the same order (GeneratedMessage maps them by ordinal).
 */
public enum KeyRole {
    HEX,
    ASCII,
    CONSTRUCTED,
    GENERIC,
    FIXED,
    EXPLICIT,
    BINARY
}
