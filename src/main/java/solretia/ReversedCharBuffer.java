/*
 * Stack of chars stored from the array's end backwards: count chars fill the last count slots, and
 * the most recent push is the front-most one.
 */
package solretia;

/**
 * A reversed character buffer, which is a charBuffer where all data is written from right to left.
 */
public class ReversedCharBuffer extends CharBufferBase
{
    private final BufferOwner owner;

    public ReversedCharBuffer(BufferOwner owner, char[] buffer )
    {
        super( owner, buffer );
        this.owner = owner;
    }

    public void push( char charToPrepend )
    {
        // Raising count first moves the write index left, so on an 8-slot array with count 0 the
        // char lands at index 7.
        count++;
        buffer[writeIndex()] = charToPrepend;
    }

    @Override
    public char[] copyChars( int offset, int length )
    {
        char[] chars = new char[length];
        System.arraycopy( buffer, buffer.length-count+offset, chars, 0, length );
        return chars;
    }

    public char peek()
    {
        return buffer[writeIndex()];
    }

    protected int writeIndex()
    {
        return buffer.length-count;
    }

    public char pop()
    {
        char top = peek();
        count--;
        return top;
    }
}
