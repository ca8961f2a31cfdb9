package app.error;

// The kind of key a config entry or packet header names, written from its callers (config5.ConfigParser,
// codec7.PacketHeader), in the order ConfigParser checks them.
public enum KeyType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    GENERIC;

    // The kind for the type byte of a packet header; null for a byte naming no kind.
    public static KeyType fromCode(byte code) {
        KeyType[] values = values();
        return code >= 0 && code < values.length ? values[code] : null;
    }
}
