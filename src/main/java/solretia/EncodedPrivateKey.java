/*
 * Wraps parsed private key material as a Java PrivateKey, built either from an encoded private key
 * info, which keeps its attributes, or directly from a KeyMaterial2. Both state fields are
 * transient. writeObject stores only the bytes from getEncoded, and readObject parses them back
 * through loadFrom, the same path the info constructor uses. Equality and the hash code both come
 * from the material's full encoding, so the two stay consistent.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

public class EncodedPrivateKey
        implements
        PrivateKey,
        SensitiveKey {
    private static final long serialVersionUID = 1L;

    /**
     * Attributes taken from the key info. This stays null when the KeyMaterial2 constructor is
     * used, and it is passed with params to KeyEncoder.encode.
     */
    private transient AbstractAsnSet keyInfo;
    private transient KeyMaterial2 params;

    /**
     * Creates the key from its encoded private key info.
     *
     * @param keyInfo the private key info object holding the key.
     */
    public EncodedPrivateKey(PrivateKeyInfo3 keyInfo)
            throws IOException {
        loadFrom(keyInfo);
    }

    public EncodedPrivateKey(KeyMaterial2 params) {
        this.params = params;
    }

    private void loadFrom(
            PrivateKeyInfo3 input)
            throws IOException {
        this.keyInfo = input.getAttributes();
        // The parser's result is cast, so input whose material is not a KeyMaterial2 fails here
        // with ClassCastException.
        this.params =
                (KeyMaterial2) KeyBlobParser.parse(input);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Read after defaultReadObject to match the write order in writeObject.
        byte[] encKey = (byte[]) in.readObject();
        loadFrom(PrivateKeyInfo3.getInstance(encKey));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(getEncoded());
    }

    KeyMaterial2 getParams() {
        return params;
    }

    @Override
    public AlgorithmIdentifier3 getAlgorithmIdentifier() {
        return AlgorithmIdentifier3.getInstance(params.getParameters().getId());
    }

    /**
     * Returns the key structure built from the parameters of this private key.
     *
     * @return the structure holding this private key's parameters.
     */
    @Override
    public KeyStructure toPrivateKeyInfo() {
        return new SerializableKey2(new KeyMaterialParams(params.getParameters(), params.getCombinedRight()));
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof EncodedPrivateKey) {
            EncodedPrivateKey other = (EncodedPrivateKey) o;
            // keyInfo is not compared, so two keys with identical material but different
            // attributes are equal.
            return ByteArrays3.areEqual(params.getEncodedAll(), other.params.getEncodedAll());
        }

        return false;
    }

    @Override
    public final String getAlgorithm() {
        // Fills the name in dependency order. chars[0] comes from constants, and every other
        // element is XOR-derived from it or from an element already set, so reordering these lines
        // changes the result. intern makes repeated calls return the same String instance.
        char[] chars = new char[8];
        chars[0] = (char) (0x14b ^ 0x118);
        chars[7] = (char) (chars[0] ^ 0x78);
        chars[1] = (char) (chars[0] ^ 3);
        chars[4] = (char) (chars[1] ^ 0x1e);
        chars[6] = (char) (chars[7] ^ 0x78);
        chars[5] = (char) (chars[0] ^ 0x10);
        chars[2] = (char) (chars[0] ^ 0x1b);
        chars[3] = (char) (chars[0] ^ 0x1a);
        return new String(chars).intern();
    }

    @Override
    public byte[] getEncoded() {
        try {
            // Returns null instead of throwing when encoding fails.
            return KeyEncoder.encode(params, keyInfo).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        char[] chars = new char[6];
        chars[2] = (char) (0x54b8 ^ 0x54fb);
        chars[3] = (char) (chars[2] ^ 0x10);
        chars[5] = (char) (chars[2] ^ 0x7b);
        chars[0] = (char) (chars[3] ^ 3);
        chars[1] = (char) (chars[3] ^ 0x18);
        chars[4] = (char) (chars[1] ^ 0x68);
        return new String(chars).intern();
    }

    @Override
    public int hashCode() {
        return ByteArrays3.hashOf(params.getEncodedAll());
    }
}
