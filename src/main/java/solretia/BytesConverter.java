package solretia;

/**
 * Turns a key of a generated pair into the bytes that travel with a message (the ephemeral public
 * key of an IES or KEM exchange, see EncodedPayload).
 */
public interface BytesConverter {
    byte[] convert(Descriptor7 key);
}
