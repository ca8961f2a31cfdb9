/*
 * Wraps a byte array in a CipherConfig built with false and the given params, passing the array
 * through ByteArrays3.copy on construction and on each read.
 */
package solretia;

public class EncodedData extends CipherConfig {
	
	public EncodedData(CipherParams cipherParams,byte[] data) {
		super(false, cipherParams);
		this.data = ByteArrays3.copy(data);
		
		}

	public byte[] data;
	
	public byte[] getData() {
		return readData();
	}
	public byte[] readData() {
		return ByteArrays3.copy(data);
	}

	

}
