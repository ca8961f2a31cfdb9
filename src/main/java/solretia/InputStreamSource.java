/*
 * Adapts an InputStream to IntReader by forwarding each read to the stream, so -1 at end of stream
 * and any IOException pass through unchanged.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamSource implements IntReader
{
    private final InputStream is;
    
    public InputStreamSource(InputStream is)
    {
        this.is = is;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int read()
        throws IOException
    {
        return is.read();
    }
}
