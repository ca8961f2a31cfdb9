/*
 * Holds a byte array and returns it through ByteArrays3.clone instead of directly.
 */
package solretia;

public class BytesHolder implements CipherParameters2
{
	byte[] bytes;
	
	public byte[] getBytes()
	{
		return ByteArrays3.clone(bytes);
	}
}
