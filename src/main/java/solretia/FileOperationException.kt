package solretia

import java.io.File
import java.io.IOException

/**
 * An [IOException] that captures the [File] that failed to be operated on.
 */
open class FileOperationException(
    val file: File,
    val other: File? = null,
    val reason: String? = null
) : IOException(create(file, other, reason))
