/*
 * Private key wrapper that keeps parsed key data plus optional attributes and derives its
 * algorithm name from the key's parameter identifier. Every field is transient: serialization
 * writes only the encoded form, and deserialization parses it back through the same loadFrom path
 * the constructor uses. The encoding is built lazily and cached, and equality and hashing both
 * rest on it.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class EncodedKey implements SigningPrivateKey {

	private static final long serialVersionUID = 1L;

	private transient AbstractAsnSet params;
	private transient byte[] encodedCache;
	private transient String algorithm;
	private transient KeyInfo3 keyData;

	public EncodedKey(PrivateKeyInfo3 privKeyInfo) throws IOException {
		loadFrom(privKeyInfo);
	}

	public EncodedKey(KeyInfo3 keyData) {
		// Keys built straight from KeyInfo3 carry no attributes, so params stays null and is
		// handed to the encoder as such.
		setKeyInfo(keyData, null);
	}

	private void loadFrom(PrivateKeyInfo3 keyInfo) throws IOException {
		setKeyInfo((KeyInfo3) KeyBlobParser.parse(keyInfo), keyInfo.getAttributes());
	}

	private void setKeyInfo(KeyInfo3 keyInfo, AbstractAsnSet params) {
		this.params = params;
		this.keyData = keyInfo;
		// Reads keyInfo's parameters, so a null keyInfo throws NullPointerException here.
		this.algorithm = AlgorithmNames2.getName(keyInfo.getParams().getIdentifier());
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Default fields are read first to match writeObject, then the encoded bytes are parsed,
		// which rebuilds params, keyData and algorithm.
		in.defaultReadObject();
		loadFrom(PrivateKeyInfo3.fromBytes((byte[])in.readObject()));
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(getEncoded());
	}

	KeyInfo3 getKeyData() {
		return keyData;
	}

	@Override
	public NamedParameterSpec2 getParameters() {
		return NamedParameterSpec2.fromName(this.keyData.getParams().getIdentifier());
	}

	@Override
	public KeySpecSource getCertificate() {
		return new KeySpecWrapper2(new PackedCubeTable(this.keyData.getParams(), this.keyData.getPublicKeyData()));
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof EncodedKey) {
			EncodedKey other = (EncodedKey)o;
			// Two keys are equal when their encodings match byte for byte.
			return ByteArrays3.areEqual(getEncoded(), other.getEncoded());
		}
		return false;
	}

	@Override
	public final String getAlgorithm() {
		return algorithm;
	}

	@Override
	public byte[] getEncoded() {
		if (this.encodedCache == null) {
			// Encoding runs once per instance; the key fields are set only at construction or
			// deserialization, and the cache is transient, so it starts empty again after
			// deserialization.
			this.encodedCache = ByteReader.encode(keyData, params);
		}
		// The cached bytes pass through ByteArrays3.copy before they are returned.
		return ByteArrays3.copy(encodedCache);
	}

	@Override
	public String getFormat() {
		// Builds a fixed six-character string: slot 0 comes from two constants and each other slot
		// is XORed from one already set, then the result is interned.
		char buff[] = new char[6];
		buff[0] = (char) (0x314d ^ 0x311d);
		buff[3] = (char) (buff[0] ^ 0x03);
		buff[4] = (char) (buff[3] ^ 0x70);
		buff[2] = (char) (buff[3] ^ 0x10);
		buff[5] = (char) (buff[0] ^ 0x68);
		buff[1] = (char) (buff[4] ^ 0x68);
		return (new String(buff)).intern();
	}

	@Override
	public int hashCode() {
		// Hashes the same encoding that equals compares, so equal keys hash alike.
		return ByteArrays3.hash(getEncoded());
	}
}
