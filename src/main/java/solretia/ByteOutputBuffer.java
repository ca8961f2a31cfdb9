/*
 * Collects written bytes in an in-memory stream and hands them out in one piece. write and
 * writeByte append to the stream, and size reports how many bytes it holds. read copies everything
 * into the caller's array and then calls flush(), which resets the stream.
 */
package solretia;

public class ByteOutputBuffer implements ByteStream {
    private CopyableByteArrayOutputStream buffer;
    
    public ByteOutputBuffer() {
        this.buffer = new CopyableByteArrayOutputStream();
    }
    
    @Override
    public void write(final byte[] array, final int n, final int n2) {
        this.buffer.write(array, n, n2);
    }
    
    @Override
    public int read(final byte[] array, final int n) {
        // The size is captured before flush() resets the stream, so the returned count reflects
        // what was held at copy time.
        final int size = this.buffer.size();
        this.buffer.copyTo(array, n);
        this.flush();
        return size;
    }
    
    @Override
    public String describe() {
        // Builds a fixed four-character name by character arithmetic and interns it, so every call
        // returns the same String instance.
        final char[] chars = new char[4];
        chars[0] = (char) (0xffffc439 ^ 0xffffc477);
        chars[3] = (char) (chars[0] ^ 2);
        chars[2] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[2] ^ 0x19);
        return new String(chars).intern();
    }
    
    @Override
    public void writeByte(final byte b) {
        this.buffer.write(b);
    }
    
    @Override
    public void flush() {
        this.buffer.reset();
    }
    
    @Override
    public int size() {
        return this.buffer.size();
    }
}
