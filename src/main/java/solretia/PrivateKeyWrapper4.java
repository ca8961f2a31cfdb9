/*
 * Wraps a parsed ProtectedPayload as a java.security.PrivateKey. It is built either from a
 * PrivateKeyInfo3, which also supplies algorithm parameters, or directly from a payload, in which
 * case params stays null. Java serialization writes the encoded form and rebuilds both transient
 * fields from it on read. Equality and hashing use the payload bytes only.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

/**
 * Private key backed by a parsed key payload.
 */
public class PrivateKeyWrapper4 implements PrivateKey, SecretKeyWrapper {

    private static final long VERSION = 1L;

    /**
     * Set only by parseFrom; null for instances made with the payload constructor.
     */
    transient private AbstractAsnSet params;

    /**
     * The private key.
     */
    transient private ProtectedPayload key;

    public PrivateKeyWrapper4(PrivateKeyInfo3 bk)
            throws IOException {
        parseFrom(bk);
    }

    public PrivateKeyWrapper4(ProtectedPayload key) {
        this.key = key;
    }

    private void parseFrom(PrivateKeyInfo3 bk)
            throws IOException {
        this.params = bk.getAlgorithmParams();
        // The parsed result must be a ProtectedPayload, or the cast throws ClassCastException.
        this.key = (ProtectedPayload) KeyBlobParser.parse(bk);
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // Both fields are transient, so defaultReadObject restores neither. The encoded bytes
        // written by writeObject are read back in the same order and parsed to rebuild params and
        // key.
        in.defaultReadObject();
        parseFrom(PrivateKeyInfo3.parseFrom((byte[]) in.readObject()));
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.defaultWriteObject();
        // Stores the encoded key after the default fields, matching what readObject expects.
        out.writeObject(getEncoded());
    }

    /**
     * @return the key
     */
    ProtectedPayload getKey() {
        return key;
    }

    /**
     * Returns the parameters built from the key's header bytes.
     */
    @Override
    public AlgorithmParams getParams() {
        // Built from the payload header on each call, not from the stored params field.
        return AlgorithmParams.of(key.getHeader().getBytes());
    }

    /*
     * (non-Javadoc)
     *
     * @see Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrivateKeyWrapper4) {
            PrivateKeyWrapper4 that = (PrivateKeyWrapper4) obj;
            // Only payload bytes are compared, so two wrappers with different params still count
            // as equal.
            return ByteArrays3.equalBytes(this.key.getPayload(), that.key.getPayload());
        }
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see PrivateKey#getAlgorithm()
     */
    @Override
    final public String getAlgorithm() {
        // The name is built at runtime by XOR. Each call fills a new array, but intern returns one
        // pooled String.
        char[] cs = new char[6];
        cs[4] = (char) (0xfffffb31 ^ 0xfffffb58);
        cs[2] = (char) (cs[4] ^ 0xa);
        cs[0] = (char) (cs[4] ^ 0x39);
        cs[3] = (char) (cs[4] ^ 7);
        cs[1] = (char) (cs[4] ^ 0);
        cs[5] = (char) (cs[4] ^ 0xa);
        return new String(cs).intern();
    }

    /*
     * (non-Javadoc)
     *
     * @see PrivateKey#getEncoded()
     */
    @Override
    public byte[] getEncoded() {
        try {
            // Encodes the key together with params. An IOException becomes a null return instead
            // of being thrown.
            return KeyEncoder.encode(key, params)
                    .toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see PrivateKey#getFormat()
     */
    @Override
    public String getFormat() {
        // Built the same way as the algorithm name, from XOR'd constants, each slot set from an
        // earlier one.
        char[] cs = new char[6];
        cs[2] = (char) (0xffffc065 ^ 0xffffc026);
        cs[4] = (char) (cs[2] ^ 0x60);
        cs[0] = (char) (cs[4] ^ 0x73);
        cs[5] = (char) (cs[0] ^ 0x68);
        cs[1] = (char) (cs[2] ^ 8);
        cs[3] = (char) (cs[4] ^ 0x70);
        return new String(cs).intern();
    }

    /*
     * (non-Javadoc)
     *
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same payload bytes that equals compares, so equal wrappers share a hash code.
        return ByteArrays3.hashBytes(key.getPayload());
    }

}
