/*
 * Carries a tag, a size and a running count for one structure, together with the ProtocolContext
 * it belongs to. A new struct starts with size Integer.MAX_VALUE (2147483647) and count 0. The
 * copy constructor copies tag, size and count but takes the session passed to it.
 */
package solretia;

public class TLStruct
{
    final ProtocolContext session;
    private int tag;
    private int size;
    private int count;

    public TLStruct(ProtocolContext session, int tag)
    {
        this(session, tag, 2147483647, 0);
    }

    public TLStruct(ProtocolContext session, TLStruct tl)
    {
        this(session, tl.tag, tl.size, tl.count);
    }

    public TLStruct(ProtocolContext session, int tag, int size, int count)
    {
        this.session = session;
        this.tag = tag;
        this.size = size;
        this.count = count;
    }

    public void setSize(int size)
    {
        this.size = size;
    }

    public int getTag()
    {
        return tag;
    }

    public int getSize()
    {
        return size;
    }

    public int getCount()
    {
        return count;
    }

    public void addCount(int i)
    {
        // Plain int addition: a large total wraps around to negative instead of failing.
        count = count + i;
    }

    @Override
    public String toString()
    {
        // Prints the tag in hex and the size and count in decimal. For example, tag 26, size 5 and
        // count 2 print as "[TLStruct 1a, 5, 2]".
        return (new StringBuilder())
            .append("[TLStruct ").append(Integer.toHexString(tag)).append(", ").append(size).append(", ").append(count).append("]")
            .toString();
    }
}
