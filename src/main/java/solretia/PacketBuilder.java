/*
 * Fluent holder of packet settings: setters store a version, flags, a listener and byte arrays for
 * key, MAC, signature, IV and salt, each returning this builder so calls chain. createSession()
 * hands the builder itself to a BuilderSession. Array setters store what ArrayUtils.copyOf returns
 * rather than the caller's reference.
 */
package solretia;

public class PacketBuilder {

    int flags = 0;
    /**
     * -1 marks a version that was never set; flags start at 0, and every array and the listener
     * start null.
     */
    int version = -1;

    byte[] iv = null;
    byte[] salt = null;
    byte[] key = null;
    byte[] mac = null;
    Listener2 listener = null;
    byte[] signature = null;

    final KeyParams4 context;

    public PacketBuilder(KeyParams4 context) {
        this.context = context;
    }

    public BuilderSession createSession() {
        return new BuilderSession(this);
    }

    public PacketBuilder setVersion(int version) {
        this.version = version;
        return this;
    }

    public PacketBuilder setListener(Listener2 listener) {
        this.listener = listener;
        return this;
    }

    public PacketBuilder setKey(byte[] b) {
        key = ArrayUtils.copyOf(b);
        return this;
    }

    public PacketBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public PacketBuilder setMac(byte[] b) {
        mac = ArrayUtils.copyOf(b);
        return this;
    }

    public PacketBuilder setSignature(byte[] b) {
        signature = ArrayUtils.copyOf(b);
        return this;
    }

    public PacketBuilder setIv(byte[] b) {
        iv = ArrayUtils.copyOf(b);
        return this;
    }

    public PacketBuilder setSalt(byte[] b) {
        salt = ArrayUtils.copyOf(b);
        return this;
    }
}
