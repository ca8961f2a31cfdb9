/*
 * Passes the byte array through ByteArrays3.copy both when storing it and when returning it.
 */
package solretia;

public class BinaryPayload extends KeyOptions2 {
	private byte[] data;

	public BinaryPayload(Config10 messageType, byte[] data) {
		super(false, messageType);
		this.data = ByteArrays3.copy(data);
	}

	public byte[] getData() {
		return ByteArrays3.copy(data);
	}
}
