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

/** The message: the file, then " -> other" and ": reason" when they are given. */
private fun create(file: File, other: File?, reason: String?): String {
    val sb = StringBuilder(file.toString())
    if (other != null) {
        sb.append(" -> $other")
    }
    if (reason != null) {
        sb.append(": $reason")
    }
    return sb.toString()
}
