/*
 * Reads from an underlying stream while holding two bytes back, so it can stop at a pair of zero
 * bytes before handing them out. While end detection is on, a held-back pair 00 00 makes reads
 * return -1 and calls setParentEofDetect(true). Turning detection off lets those zeros through as
 * data. A source that runs dry before such a pair throws EOFException.
 */
package solretia;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class EndOfContentStream
    extends FilterStream
{
    private boolean atEnd = false;
    private boolean detectEnd = true;
    private int firstByte;
    private int secondByte;

    public EndOfContentStream(InputStream in, int bindingDepth)
        throws IOException
    {
        super(in, bindingDepth);

        // Fills the two-byte lookahead; a source shorter than two bytes throws EOFException.
        firstByte = in.read();
        secondByte = in.read();
        if (secondByte < 0)
        {
            throw new EOFException();
        }

        isAtEnd();
    }

    private boolean isAtEnd()
    {
        if (!atEnd && detectEnd && firstByte == 0 && secondByte == 0)
        {
            atEnd = true;
            setParentEofDetect(true);
        }
        return atEnd;
    }

    void setDetectEnd(boolean detectEnd)
    {
        this.detectEnd = detectEnd;
        isAtEnd();
    }

    @Override
    public int read()
        throws IOException
    {
        if (isAtEnd())
        {
            return -1;
        }

        int ch = source.read();
        if (ch < 0)
        {
            throw new EOFException();
        }

        int b = firstByte;

        firstByte = secondByte;
        secondByte = ch;

        return b;
    }

    @Override
    public int read(byte[] b, int off, int len)
        throws IOException
    {
        if (detectEnd || len < 3)
        {
            return super.read(b, off, len);
        }

        if (atEnd)
        {
            return -1;
        }

        // Without end detection the held bytes go first and the source fills from off + 2, e.g.
        // len 10 reads at most 8 new bytes and returns that count plus 2; two fresh lookahead
        // bytes are then read.
        int numRead = source.read(b, off + 2, len - 2);

        if (numRead < 0)
        {
            throw new EOFException();
        }

        b[off] = (byte)firstByte;
        b[off + 1] = (byte)secondByte;

        firstByte = source.read();
        secondByte = source.read();

        if (secondByte < 0) // hit end.
        {
            throw new EOFException();
        }

        return numRead + 2;
    }
}
