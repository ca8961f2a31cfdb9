/*
 * Single-method contract for copying one path to another during path copy operations.
 */
@file:OptIn(kotlin.io.path.ExperimentalPathApi::class)

package solretia

import java.nio.file.Path
import kotlin.io.path.CopyActionResult

fun interface FileTransfer {
    fun transfer(source: Path, target: Path, replaceExisting: Boolean): CopyActionResult
}
