package solretia;

import com.google.common.io.ByteSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * The byte source of a SpillingOutputStream made with resetOnFinalize (Guava FileBackedOutputStream's):
 * reads what was written, and resets the stream, deleting any spill file, when it is finalized.
 */
final class ResetOnFinalizeSource extends ByteSource {
    final SpillingOutputStream owner;

    ResetOnFinalizeSource(SpillingOutputStream owner) {
        this.owner = owner;
    }

    @Override
    public InputStream openStream() throws IOException {
        return owner.getInputStream();
    }

    @SuppressWarnings("removal")
    @Override
    protected void finalize() {
        try {
            owner.reset();
        } catch (Throwable t) {
            t.printStackTrace(System.err);
        }
    }
}
