/*
 * File filter that accepts a file when File.canWrite reports it writable, with shared instances
 * for accepting and for rejecting.
 */
package solretia;

import java.io.File;
import java.io.Serializable;
import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;

public class WritableFileFilter extends AbstractFileFilter implements Serializable {

    private static final long serialVersionUID = 5132005214688990379L;

    public static final IOFileFilter WRITABLE
            = new WritableFileFilter();

    /**
     * Wraps the shared WRITABLE instance and accepts exactly the files it rejects.
     */
    public static final IOFileFilter NOT_WRITABLE =
            new InvertedFileFilter(WRITABLE);

    @Override
    public boolean accept(File file) {
        return file.canWrite();
    }
}
