/*
 * Presents parsed private key parameters as a java.security.PrivateKey. Built from a
 * PrivateKeyInfo3, it keeps that info's attribute set and parses the key through KeyBlobParser.
 * Built from PrivateKeyParams, it leaves the attributes null. Both fields are transient, so Java
 * serialization writes the getEncoded bytes and rebuilds both fields through load. equals and
 * hashCode compare only the key parameters' own encoding, ignoring attributes.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

public class EncodedPrivateKey2 implements PrivateKey, ExportableKey {
    private static final long serialVersionUID = 1;
    /**
     * Stays null when the key was built from PrivateKeyParams, and is passed to KeyEncoder as it
     * is.
     */
    private transient AbstractAsnSet parameters;
    private transient PrivateKeyParams keyInfo;

    public EncodedPrivateKey2(PrivateKeyInfo3 privateKeyInfo3) throws IOException {
        load(privateKeyInfo3);
    }

    public EncodedPrivateKey2(PrivateKeyParams privateKeyParams) {
        this.keyInfo = privateKeyParams;
    }

    private void load(PrivateKeyInfo3 privateKeyInfo3) throws IOException {
        this.parameters = privateKeyInfo3.getAttributes();
        // The cast throws ClassCastException when the parsed key is not a PrivateKeyParams.
        PrivateKeyParams params = (PrivateKeyParams) KeyBlobParser.createKey(privateKeyInfo3);
        this.keyInfo = params;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Reads in the order writeObject wrote: the default fields first, then the encoded byte
        // array that load parses.
        load(PrivateKeyInfo3.getInstance((byte[]) in.readObject()));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(getEncoded());
    }

    @Override
    public ProfileSpec getProfile() {
        // The profile comes from the value held in the key parameters' parameter object.
        return ProfileSpec.fromValue(keyInfo.getParameters().getValue());
    }

    PrivateKeyParams getKeyInfo() {
        return this.keyInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EncodedPrivateKey2)) {
            return false;
        }
        EncodedPrivateKey2 that = (EncodedPrivateKey2) other;
        return ByteArrays3.areEqual(this.keyInfo.getEncoded(), that.keyInfo.getEncoded());
    }

    @Override
    public final String getAlgorithm() {
        // Builds the four-character algorithm name on each call from char constants chained by
        // XOR.
        char[] cArr = new char[4];
        cArr[1] = (char) (0xedb ^ 0xe92);
        cArr[0] = (char) (cArr[1] ^ 11);
        cArr[3] = (char) (cArr[0] ^ 7);
        cArr[2] = (char) (cArr[3] ^ 14);
        return new String(cArr).intern();
    }

    @Override
    public byte[] getEncoded() {
        try {
            // An IOException while encoding yields null instead of an exception, so writeObject
            // and callers can receive null.
            return KeyEncoder.toKeyInfo(this.keyInfo, this.parameters).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        // Builds the six-character format name on each call from chained XORs, in the same way as
        // getAlgorithm.
        char[] cArr = new char[6];
        cArr[0] = (char) (0x7e1e ^ 0x7e4e);
        cArr[3] = (char) (cArr[0] ^ 3);
        cArr[5] = (char) (cArr[3] ^ 107);
        cArr[2] = (char) (cArr[0] ^ 19);
        cArr[4] = (char) (cArr[3] ^ 112);
        cArr[1] = (char) (cArr[3] ^ 24);
        return new String(cArr).intern();
    }

    @Override
    public int hashCode() {
        // Hashes the same keyInfo encoding that equals compares, which keeps equal keys at equal
        // hash codes.
        return ByteArrays3.hash(this.keyInfo.getEncoded());
    }
}
