/*
 * Presents key data as a `java.security.PublicKey`. The key lives in a transient `KeyData`, filled
 * either directly or by parsing a `PublicKeyInfo` through `FormatReader`. Java serialization
 * stores the encoded key from `getEncoded` and rebuilds from those bytes on read. `equals` and
 * `hashCode` both work from `keyData.encode()` and fall back to false or -1 if encoding fails. The
 * algorithm and format names are built from character arithmetic rather than literals.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class PublicKeyWrapper implements PublicKey, KeyWithLength {
    private static final long serialVersionUID = -5617456225328969766L;
    /**
     * `keyData` is transient, so default serialization skips it and `writeObject`/`readObject`
     * carry it as encoded bytes.
     */
    private transient KeyData keyData;

    public PublicKeyWrapper(KeyData publicKey) {
        this.keyData = publicKey;
    }

    public PublicKeyWrapper(PublicKeyInfo publicKeyInfo) throws IOException {
        loadKey(publicKeyInfo);
    }

    private void loadKey(PublicKeyInfo publicKeyInfo) throws IOException {
        this.keyData = (KeyData) FormatReader.read(publicKeyInfo);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        // Reads the byte array that `writeObject` wrote after the default fields. The two methods
        // must keep the same order.
        loadKey(PublicKeyInfo.fromBytes((byte[]) in.readObject()));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();

        // If `getEncoded` hit an `IOException`, null is written here and reading it back fails in
        // `fromBytes`.
        out.writeObject(getEncoded());
    }

    /**
     * Sets one character from `k`, then derives the rest by XOR from earlier ones, so the
     * assignment order is fixed.
     */
    private char[] decodeChars(int k) {
        char[] chars = new char[5];
        chars[0] = (char)(0x531f ^ k);
        chars[4] = (char)(chars[0] ^ 0x61);
        chars[2] = (char)(chars[4] ^ 0xc);
        chars[3] = (char)(chars[4] ^ 9);
        chars[1] = (char)(chars[3] ^ 0x1e);

        return chars;
    }

    CipherParameters2 getKeyData() { return keyData; }

    @Override
    public int getLength() {
        // An `EncryptedEnvelope` counts as length 1. Any other type is cast to `CertificateChain`,
        // and a type that is neither throws `ClassCastException`.
        if (keyData instanceof EncryptedEnvelope) return 1;
        else return ((CertificateChain)keyData).getLength();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        if (obj instanceof PublicKeyWrapper) {
            PublicKeyWrapper that = (PublicKeyWrapper) obj;

            try {
                // Two wrappers are equal when their keys encode to the same bytes, even if they
                // hold different objects.
                return ByteArrays3.areEqual(this.keyData.encode(), that.keyData.encode());
            } catch (IOException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final String getAlgorithm() { return new String(new char[]
            {
                    (char)(((0xbf2 ^ 0xba1) ^ 0x1e) ^ 1),
                    (char)((0xbf2 ^ 0xba1) ^ 0x1e),
                    (char)(0xbf2 ^ 0xba1)
            }).intern();
    }

    @Override
    public byte[] getEncoded() {
        try {
            // Encodes through `DescriptorConverter`, which is not the same call `equals` and
            // `hashCode` use. Null is returned on `IOException`.
            return DescriptorConverter.convert(keyData).encode();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() { return new String(decodeChars((0x391652f5 ^ 0x2e80003b) + 121)).intern(); }

    @Override
    public int hashCode() {
        try {
            // Uses the same encoding as `equals`, so wrappers that are equal also hash equally.
            return ByteArrays3.hash(keyData.encode());
        } catch (IOException e) {
            return -1;
        }
    }
}
