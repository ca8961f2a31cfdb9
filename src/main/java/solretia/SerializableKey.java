/*
 * Holds a public key as a BinaryPayload whose header supplies the algorithm name, and serializes
 * it as encoded key bytes rather than as fields. Every instance field is transient: writeObject
 * stores getEncoded, and readObject parses those bytes back through PublicKeyInfo and
 * FormatReader, which also recomputes the algorithm name. Equality and hash codes compare encoded
 * bytes, so two instances with the same encoding are equal.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializableKey implements ParameterizedKey {
	private static final long serialVersionUID = 1L;
	private transient String algorithm;
	private transient BinaryPayload key;
	/**
	 * Filled on the first getEncoded call and reused afterwards; after deserialization it starts
	 * null again because it is transient.
	 */
	private transient byte[] encodedCache;

	public SerializableKey(BinaryPayload key) {
		this.setKey(key);
	}

	public SerializableKey(PublicKeyInfo publicKey) throws IOException {
		this.setKeyFromBytes(publicKey);
	}

	private void setKey(BinaryPayload key) {
		this.key = key;
		this.algorithm = AlgorithmNameMapper.toName(key.getHeader().getAlgorithmName());
	}

	private void setKeyFromBytes(PublicKeyInfo publicKeyInfo) throws IOException {
		// Throws ClassCastException if FormatReader yields something other than a BinaryPayload.
		BinaryPayload key = (BinaryPayload) FormatReader.read(publicKeyInfo);
		this.setKey(key);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Called first to keep the stream order that defaultWriteObject set, before the encoded
		// bytes are read.
		in.defaultReadObject();
		byte[] encoded = (byte[]) in.readObject();
		setKeyFromBytes(PublicKeyInfo.fromBytes(encoded));
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(this.getEncoded());
	}


	/**
	 * Builds a five-character array from idx by chained XORs; getFormat is its caller.
	 */
	private char[] decodeChars(final int idx) {
	    final char[] chars = new char[5];
      chars[1] = (char) (0xfffff80a ^ idx);
      chars[2] = (char) (chars[1] ^ 27);
      chars[4] = (char) (chars[2] ^ 12);
      chars[3] = (char) (chars[1] ^ 30);
      chars[0] = (char) (chars[3] ^ 104);
	    return chars;
	}

	BinaryPayload getKey() {
		return this.key;
	}

	@Override
  public KeyParameterSpec getParameterSpec() {
		return KeyParameterSpec.fromName(key.getHeader().getAlgorithmName());
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof SerializableKey) {
			return ByteArrayUtils.areEqual(this.getEncoded(), ((SerializableKey) obj).getEncoded());
		}
		return false;
	}


	@Override
  public final String getAlgorithm() {
		return this.algorithm;
	}

	@Override
  public byte[] getEncoded() {
		if (this.encodedCache == null) {
			this.encodedCache = ByteReader.readBytes(this.key);
		}
		// A copy is returned so callers cannot change the cached bytes through the returned array.
		return ByteArrayUtils.copyOf(this.encodedCache);
	}

	@Override
  public String getFormat() {
      char[] chars = decodeChars((0x199c3b4e ^ 0x6831c324) - 70);
		return new String(chars).intern();
	}

	@Override
	public int hashCode() {
		// Hashes the encoded bytes, matching the comparison equals uses.
		return ByteArrayUtils.hash(this.getEncoded());
	}

}
