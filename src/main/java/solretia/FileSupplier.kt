/*
 * Wraps a fixed File in a zero-argument function that returns that same file on every call.
 */
package solretia

import java.io.File
import kotlin.jvm.internal.Lambda

class FileSupplier internal constructor(private val file: File) : Lambda<File>(0), () -> File {
    override fun invoke(): File {
        return file
    }
}
