/*
 * Holds a byte array as NamedDigestParams, passing true and an algorithm name (null in the
 * one-argument constructor) to the superclass. The array goes through ByteArrays3.copy both when
 * it is stored and in getBytes.
 */
package solretia;

/**
 * Parameters holding just a byte array.
 */
public class ByteBlob
    extends NamedDigestParams
{
    private final byte[] data;

    public ByteBlob(byte[] data)
    {
        super(true, null);
        this.data = ByteArrays3.copy(data);
    }

    public ByteBlob(byte[] data, String algorithm)
    {
        super(true, algorithm);
        this.data = ByteArrays3.copy(data);
    }

    public byte[] getBytes()
    {
        return ByteArrays3.copy(data);
    }
}
