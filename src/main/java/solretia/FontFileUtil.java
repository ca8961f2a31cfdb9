/*
 * Gets font data as read-only memory-mapped ByteBuffers from a content Uri, a raw resource, or a
 * list of font-provider results. A resource is copied by copyResource and copyToFile into a
 * uniquely named file in the app cache dir made by createTempFile, mapped by mapFile, and the file
 * is then deleted. I/O failures come back as null or false instead of being thrown.
 */
package solretia;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FontFileUtil {

    /**
     * Log tag used by copyToFile when a copy fails.
     */
    private static final String logTag = "TypefaceCompatUtil";

    /**
     * Name prefix for cache files; createTempFile appends pid, tid and a counter to it.
     */
    private static final String cachePrefix = ".font";

    /**
     * Static helpers only, so no instances.
     */
    private FontFileUtil() { }

    public static File createTempFile(Context context) {
        final File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Example: pid 1234 and tid 5678 give names ".font1234-5678-0", ".font1234-5678-1" and so
        // on, so processes and threads sharing the cache dir try different names.
        final String prefix = FontFileUtil.cachePrefix + android.os.Process.myPid() + '-'
                + android.os.Process.myTid() + '-';
        // Tries up to 100 suffixes: createNewFile returns false when the name already exists, and
        // an IOException just moves on to the next suffix.
        for (int i = 0; i < 100; ++i) {
            final File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignore) {
            }
        }
        // All 100 names failed; mapResource treats null as failure.
        return null;
    }

    /**
     * The mapping stays valid after the stream and its channel are closed, which is why
     * mapResource can delete the file as soon as this returns.
     */
    private static ByteBuffer mapFile(final File file ) {
        try (final FileInputStream inStream = new FileInputStream(file)) {
            FileChannel channel = inStream.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Opens the Uri read-only through ContentFileOpener with the cancellation signal. A null
     * descriptor or any IOException gives null. Both resources are closed after mapping, and the
     * mapped buffer does not depend on them.
     */
    public static ByteBuffer mapUri(final Context context, final CancellationSignal cancellationSignal, final Uri uri) {
        final ContentResolver resolver = context.getContentResolver();
        try (final ParcelFileDescriptor pfd =
                     ContentFileOpener.open(resolver, uri, "r", cancellationSignal)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream inStream = new FileInputStream(pfd.getFileDescriptor())) {
                final FileChannel channel = inStream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The finally deletes the temp file on every path, including a failed copy, so nothing stays
     * in the cache dir.
     */
    public static ByteBuffer mapResource(final Context context, final Resources resources, final int id) {
        final File file = FontFileUtil.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!FontFileUtil.copyResource(file, resources, id)) {
                return null;
            }
            return FontFileUtil.mapFile(file);
        } finally {
            file.delete();
        }
    }

    public static boolean copyToFile(File file, final InputStream inStream) {
        // Lifts the StrictMode disk-write check for this thread during the copy. The finally
        // restores the previous policy even when the copy fails.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outStream = null;
        try {
            // false means truncate, so a reused file holds only the new bytes.
            outStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int bytesRead;
            // read returns -1 only at end of stream. An empty stream writes nothing and still
            // returns true.
            while ((bytesRead = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, bytesRead);
            }
            return true;
        } catch (IOException e) {
            Log.e(FontFileUtil.logTag, "Error copying resource contents to temp file: "
                    + e.getMessage());
            return false;
        } finally {
            FontFileUtil.closeQuietly(outStream);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * The resource stream is closed in the finally, even when copyToFile fails. openRawResource
     * throws Resources.NotFoundException for an unknown id, and that is not caught here.
     */
    public static boolean copyResource(final File file, final Resources resources, final int id) {
        InputStream inStream = null;
        try {
            inStream = resources.openRawResource(id);
            return copyToFile(file, inStream);
        } finally {
            FontFileUtil.closeQuietly(inStream);
        }
    }

    /**
     * Null is ignored and close errors are dropped, so this can run in finally blocks without
     * masking the original outcome.
     */
    public static void closeQuietly(Closeable closeable) {
         if (closeable != null) {
             try {
                 closeable.close();
             } catch (IOException e) {
                 // ignore
             }
        }
    }

    /**
     * Only results with code 0 are mapped, and a Uri that appears twice is mapped once. A failed
     * mapUri still stores null under its Uri, so containsKey stays true and it is not retried. The
     * returned map cannot be modified.
     */
    public static Map<Uri, ByteBuffer> mapFonts(final Context context, final FontInfo[] fonts, final CancellationSignal cancellationSignal) {
        final Map<Uri, ByteBuffer> map = new HashMap<>();
        for (FontInfo font : fonts) {
            if (font.getResultCode() != 0) {
                continue;
            }
            final Uri uri = font.getUri();
            if (map.containsKey(uri)) {
                continue;
            }
            map.put(uri, FontFileUtil.mapUri(context, cancellationSignal, uri));
        }
        return Collections.unmodifiableMap(map);
    }

}
