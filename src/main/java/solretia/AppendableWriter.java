/*
 * Adapts an Appendable to the Writer API: every write and append call goes straight to the target
 * with no buffering here, so flush and close have nothing to do.
 */
package solretia;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class AppendableWriter extends Writer
{
    private final Appendable target;
    /**
     * One reusable wrapper, re-pointed at each char array passed to write, so no new CharSequence
     * is made per call.
     */
    private final CharArraySequence buffer = new CharArraySequence();
    AppendableWriter( Appendable target )
    {
        this.target = target;
    }
    @Override
    public void write( char[] cbuf, int off, int len )
          throws IOException
    {
        buffer.setChars( cbuf );
        // Appendable takes start and end indexes, so the Writer length becomes the end index off +
        // len.
        target.append( buffer, off, off + len );
    }
    @Override
    public void write( int c )
          throws IOException
    {
        target.append( ( char ) c );
    }
    @Override
    public void write( String str, int off, int len )
          throws IOException
    {
        Objects.requireNonNull( str );
        target.append( str, off, off + len );
    }
    @Override
    public Writer append( CharSequence str )
          throws IOException
    {
        target.append( str );
        return this;
    }
    @Override
    public Writer append( CharSequence str, int start, int end )
          throws IOException
    {
        target.append( str, start, end );
        return this;
    }
    @Override
    public void flush()
    {
    }
    @Override
    public void close()
    {
    }
}
