/*
 * A concrete FileOperationException that passes file, other and reason straight through.
 */
package solretia

import java.io.File

class FileOperationFailure(
    file: File,
    other: File? = null,
    reason: String? = null
) : FileOperationException(file, other, reason)
