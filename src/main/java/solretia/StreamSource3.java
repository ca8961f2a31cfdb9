/*
 * Pairs a zip archive entry with a supplier of its content stream, recording the entry's
 * compression method at creation.
 */
package solretia;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.parallel.InputStreamSupplier;

import java.io.InputStream;

public class StreamSource3 {
    private final ZipArchiveEntry source;
    private final InputStreamSupplier opener;
    private final int method;

    private StreamSource3(ZipArchiveEntry source, InputStreamSupplier opener) {
        this.source = source;
        this.opener = opener;
        // Read once, so later changes to the entry's method are not seen by getMethod.
        this.method = source.getMethod();
    }

    public static StreamSource3 of(ZipArchiveEntry source, InputStreamSupplier opener) {
        return new StreamSource3(source, opener);
    }

    public InputStream openStream() {
        // Each call asks the supplier again; whether that returns a new stream depends on the
        // supplier.
        return this.opener.get();
    }

    public int getMethod() {
        return this.method;
    }

    ZipArchiveEntry getSource() {
        return this.source;
    }
}
