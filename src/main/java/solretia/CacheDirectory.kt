package solretia

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * The image loader's URI helpers. An asset URI (file:///android_asset/...) is special: it is read
 * from the APK's assets, not from the file system.
 */
internal object CacheDirectory {
    private const val ASSET_FILE_PATH_ROOT = "android_asset"

    /** The first segment of the URI's path, or null when the path has none. */
    fun pathSegment(uri: Uri): String? = uri.pathSegments.firstOrNull()

    fun isSpecialUri(uri: Uri): Boolean =
        uri.scheme == ContentResolver.SCHEME_FILE && pathSegment(uri) == ASSET_FILE_PATH_ROOT

    /** The app's cache directory, created when it is missing. */
    fun get(context: Context): File = context.cacheDir.apply { mkdirs() }
}
