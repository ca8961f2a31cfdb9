/*
 * A contract for writing one ArchiveEntry2 to an output stream.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWriter {
    void write(ArchiveEntry2 entry, OutputStream output) throws IOException;
}
