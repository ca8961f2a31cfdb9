/*
 * Wraps an input stream and deletes the holder's file once the stream is closed.
 */
package solretia;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TempFileInputStream extends FilterInputStream {
    final TempFileHolder tempFile;

    TempFileInputStream(TempFileHolder tempFile, InputStream in)
    {
        super(in);
        this.tempFile = tempFile;
    }

    @Override
    public void close()
        throws IOException
    {
        // The finally block runs the delete even when closing the wrapped stream throws, and that
        // exception still propagates.
        try {
            super.close();
        }
        finally {
            tempFile.file.delete();
        }
    }
}
