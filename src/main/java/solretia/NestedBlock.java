/*
 * Holds its own copy of a byte range together with a parent parameter object. Only the parent
 * reference is stored; the parent itself is not copied.
 */
package solretia;

/**
 * Container class for a cipher parameter with byte array data.
 */
public class NestedBlock implements CipherParameters2
{
    private byte[] data;
    private CipherParameters2 parent;

    public NestedBlock(CipherParameters2 parent, byte[] data)
    {
        // Copies the whole array; a null data array throws NullPointerException here.
        this(parent, data, 0, data.length);
    }

    public NestedBlock(CipherParameters2 parent, byte[] data, int offset, int length)
    {
        this.data = new byte[length];
        this.parent = parent;

        // If offset or length falls outside data, this throws IndexOutOfBoundsException.
        System.arraycopy(data, offset, this.data, 0, length);
    }

    public byte[] getBytes()
    {
        // Returns the internal array, not a copy.
        return data;
    }

    public CipherParameters2 getParent()
    {
        return parent;
    }
}
