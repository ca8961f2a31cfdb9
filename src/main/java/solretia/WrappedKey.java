/*
 * Pairs a certificate descriptor with key bytes, which go through ByteArrays2.copyOf both when
 * stored and when returned; the descriptor is kept as given.
 */
package solretia;

public class WrappedKey {
	private final Descriptor7 certificate;
	private final byte[] keyBytes;
	
	public WrappedKey(Descriptor7 cert, byte[] keyBytes) {
		this.certificate = cert;
		this.keyBytes = ByteArrays2.copyOf(keyBytes);
	}
	
	public Descriptor7 getCertificate() {
		return certificate;
	}
	
	public byte[] getKeyBytes() {
		return ByteArrays2.copyOf(keyBytes);
	}
}
