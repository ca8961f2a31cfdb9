/*
 * Error callback that never recovers: it rethrows the given IOException and ignores the file.
 */
package solretia

import java.io.File
import java.io.IOException

object FileErrorHandler {
    fun onError(file: File, exception: IOException): Nothing {
        throw exception
    }
}
