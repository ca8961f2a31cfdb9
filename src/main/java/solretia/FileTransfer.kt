@file:OptIn(kotlin.io.path.ExperimentalPathApi::class)

package solretia

import java.nio.file.Path

/**
 * Has a single abstract method, so a lambda can implement it directly.
 */
fun interface FileTransfer {
    fun transfer(source: Path, target: Path, replaceExisting: Boolean): CopyResult
}
