/*
 * Wraps a ByteStream and forwards every write, writeByte, read, flush, describe and size call to
 * it, while carrying extra values alongside. One constructor sets key info and a token; the other
 * sets session params, a parameter set, a salt and round data, and the other form's fields stay
 * null. finishDigest reads a 34-byte result from the stream and then drops the stream.
 */
package solretia;

public class DigestWrapper2 implements ByteStream {
    private PairKey[] keys;

    private final KeyInfo keyInfo;

    private final Object token;

    /**
     * Volatile so that other threads reading the field see the null written by finishDigest.
     */
    private volatile ByteStream delegate;

    private final byte[] salt;

    private final SecureSessionParams params;

    private final ParameterSet2 spec;

    private final byte[][] rounds;

    public DigestWrapper2(KeyInfo keyInfo, Object token, ByteStream delegate) {
        this.keyInfo = keyInfo;
        this.token = token;
        this.delegate = delegate;
        salt = null;
        params = null;
        spec = null;
        rounds = null;
    }

    public DigestWrapper2(SecureSessionParams session, ParameterSet2 spec, ByteStream stream, byte[] salt, byte[][] rounds) {
        params = session;
        this.spec = spec;
        delegate = stream;
        this.salt = salt;
        this.rounds = rounds;
        keyInfo = null;
        token = null;
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    DigestWrapper2 setKeys(PairKey[] st) {
        keys = st;
        return this;
    }

    ParameterSet2 getSpec() {
        return spec;
    }

    public Object getToken() {
        return token;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        delegate.write(buffer, offset, length);
    }

    @Override
    public int read(byte[] buf, int off) {
        return delegate.read(buf, off);
    }

    @Override
    public String describe() {
        return delegate.describe();
    }

    @Override
    public void writeByte(byte value) {
        delegate.writeByte(value);
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    public KeyInfo getKeyInfo() {
        return keyInfo;
    }

    byte[] getSalt() {
        return salt;
    }

    /**
     * The buffer holds 2 + 4 * 8 = 34 bytes. After the delegate is cleared, write, read,
     * writeByte, flush, describe and size would throw NullPointerException, so this must be the
     * last call made on the wrapper.
     */
    byte[] finishDigest() {
        byte[] hash = new byte[2 + 4 * 8];
        delegate.read(hash, 0);
        delegate = null;
        return hash;
    }

    byte[][] getRounds() {
        return rounds;
    }

    PairKey[] getKeys() {
        return keys;
    }

    SecureSessionParams getParams() {
        return params;
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
