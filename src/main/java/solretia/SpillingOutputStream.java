package solretia;


import com.google.common.io.ByteSource;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * An output stream that buffers data in memory and moves it to a temporary file
 * once a configurable threshold is exceeded.
 * <p>The data written can be read back through {@link #asByteSource()}.
 */
@ElementTypesAreNonnullByDefault
public final class SpillingOutputStream extends OutputStream {

    private final int fileThreshold;
    private final boolean resetOnFinalize;
    private final ByteSource byteSource;
    @CheckForNull
    private final File parentDirectory;
    @CheckForNull
    private BufferAccessStream memory;
    @CheckForNull
    private File file;

    /*
     * The output stream to which data is currently being written.
     */
    private OutputStream delegate;

    /**
     * Returns the temporary file, or null while the data is held in memory.
     */
    @CheckForNull
    synchronized File getFile() {
        return file;
    }

    public SpillingOutputStream(int fileThreshold) {
        this(fileThreshold, /* resetOnFinalize= */ false);
    }

    public SpillingOutputStream(int fileThreshold, boolean resetOnFinalize) {
        this(fileThreshold, resetOnFinalize, /* parentDirectory= */ null);
    }

    private SpillingOutputStream(int fileThreshold, boolean resetOnFinalize, @CheckForNull File parentDirectory) {
        this.fileThreshold = fileThreshold;
        this.resetOnFinalize = resetOnFinalize;
        this.parentDirectory = parentDirectory;
        memory = new BufferAccessStream();
        this.delegate = memory;

        if (resetOnFinalize) {
            byteSource = new ResetOnFinalizeSource(this);
        } else {
            byteSource = new InputStreamSource2(this);
        }
    }

    /**
     * Returns a readable view of the data that has been written to this stream.
     */
    public ByteSource asByteSource() {
        return byteSource;
    }

    final synchronized InputStream getInputStream() throws IOException {
        if (file != null) {
            return new FileInputStream(file);
        } else {
            return new ByteArrayInputStream(
                Objects.requireNonNull(memory).getBuffer(), /* offset= */ 0,
                memory.getCount()
            );
        }
    }

    /**
     * Resets this output stream, deleting the underlying temporary file if any,
     * so that the whole stream can be reused.
     */
    public synchronized void reset() throws IOException {
        try {
            close();
        } finally {
            if (memory == null) {
                memory = new BufferAccessStream();
            } else {
                memory.reset();
            }
            delegate = memory;
            if (file != null) {
                File deleteMe = file;
                file = null;
                if (!deleteMe.delete()) {
                    throw new IOException("Could not delete: " + deleteMe);
                }
            }
        }
    }

    @Override
    public synchronized void write(int b) throws IOException {
        spillToDisk(1);
        delegate.write(b);
    }

    @Override
    public synchronized void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public synchronized void write(byte[] bytes, int off, int len) throws IOException {
        spillToDisk(len);
        delegate.write(bytes, off, len);
    }

    // Externally synchronized by the public `write` methods on this class.
    private void spillToDisk(int maxLength) throws IOException {
        BufferAccessStream currentMemory = memory;
        if (currentMemory == null || currentMemory.getCount() + maxLength <= fileThreshold) {
            return;
        }

        File temp =
            File.createTempFile("FileBackedOutputStream", /* suffix= */ null, parentDirectory);
        if (resetOnFinalize) {
            temp.deleteOnExit();
        }

        try {
            FileOutputStream transfer = new FileOutputStream(temp);
            transfer.write(memory.getBuffer(), 0, memory.getCount());
            transfer.flush();
            delegate = transfer;
        } catch (IOException e) {
            temp.delete();
            throw e;
        }

        file = temp;
        memory = null;
    }

    @Override
    public synchronized void close() throws IOException {
        delegate.close();
    }

    @Override
    public synchronized void flush() throws IOException {
        delegate.flush();
    }
}
