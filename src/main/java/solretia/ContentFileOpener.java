package solretia;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

/**
 * Opens a content URI as a file descriptor in the given mode ("r" to read); the signal can
 * cancel the open while the provider works on it.
 */
final class ContentFileOpener {
    private ContentFileOpener() {}

    static ParcelFileDescriptor open(ContentResolver resolver, Uri uri, String mode,
            CancellationSignal cancellationSignal) throws FileNotFoundException {
        return resolver.openFileDescriptor(uri, mode, cancellationSignal);
    }
}
