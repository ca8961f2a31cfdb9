/*
 * Factory functions that build an ImageSource from an okio path or buffered source. Paths become a
 * CachedFileSource with the chosen file system, optional media type and closeable. Buffered
 * sources become an OkioFileSource whose cache directory comes from a Context or a File. Each form
 * exists both without a validity listener and with an optional ValidityListener2.
 */
package solretia

import android.content.Context
import java.io.Closeable
import java.io.File
import okio.BufferedSource
import okio.FileSystem
import okio.Path

/**
 * Behaves like the next overload with a null validity listener.
 */
fun fromPath(
	path: Path,
	fileSystem: FileSystem = FileSystem.SYSTEM,
	mediaType: String? = null,
	closeable: Closeable? = null
): ImageSource = CachedFileSource(path, fileSystem, mediaType, closeable, null)

fun fromPath(
	path: Path,
	fileSystem: FileSystem = FileSystem.SYSTEM,
	mediaType: String? = null,
	closeable: Closeable? = null,
	validityListener: ValidityListener2? = null
): ImageSource = CachedFileSource(path, fileSystem, mediaType, closeable, validityListener)

internal fun BufferedSource.fromContext(
	context: Context
): ImageSource = OkioFileSource(this, context.cacheDirSupplier)

fun BufferedSource.fromContext(
	context: Context,
	validityListener: ValidityListener2? = null
): ImageSource = OkioFileSource(this, context.cacheDirSupplier2, validityListener)

internal fun BufferedSource.fromFile(
	file: File,
): ImageSource = OkioFileSource(this, file.cacheDirSupplier)

fun BufferedSource.fromFile(
	file: File,
	validityListener: ValidityListener2? = null
): ImageSource = OkioFileSource(this, file.cacheDirSupplier2, validityListener)
