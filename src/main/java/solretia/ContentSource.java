/*
 * Describes content that exposes an ArchiveEntry2 descriptor, opens a stream, and reports
 * availability.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;

/**
 * Interface of represent a content.
 *
 */
public interface ContentSource {
    ArchiveEntry2 getDescriptor();

    InputStream openStream() throws IOException;

    boolean isAvailable() throws IOException;
}
