/*
 * Copies everything readable from a channel into a file channel starting at position 0, forces the
 * file content to storage, and closes both channels even when the copy fails.
 */
package solretia;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public class ChannelUtils
{

    private ChannelUtils()
    {
    }

    public static void copyChannel(ReadableByteChannel from, FileChannel to)
        throws IOException
    {
        try
        {
            to.transferFrom(from, 0L, 0x7fffffffffffffffL);
            to.force(false);
        }
        finally
        {
            from.close();
            to.close();
        }
    }
}
