package solretia;

import java.io.File;

/**
 * Holds a temporary file that is deleted once the stream reading it is closed.
 */
public class TempFileHolder {
    final File file;

    public TempFileHolder(File file) {
        this.file = file;
    }
}
