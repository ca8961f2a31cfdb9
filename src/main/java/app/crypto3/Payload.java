package app.crypto3;

// Bytes with two flags telling how they are held, written from its implementer (codec7.KeyState).
public interface Payload {
    boolean isCached();

    boolean isEncrypted();

    byte[] getBytes();
}
