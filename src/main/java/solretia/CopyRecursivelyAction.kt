/*
 * Copies one entry during a recursive path copy: a directory landing on an existing directory is
 * kept so the walk continues into it, any other directory target is deleted, and the source is
 * then copied with REPLACE_EXISTING using the constructor's link-following choice.
 */
@file:OptIn(kotlin.io.path.ExperimentalPathApi::class)

package solretia

import java.nio.file.CopyOption
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlin.io.path.CopyActionResult
import kotlin.io.path.deleteRecursively
import kotlin.jvm.internal.SpreadBuilder

class CopyRecursivelyAction(private val followLinks: Boolean) : TriFunction<FileTransfer, Path, Path, CopyActionResult> {

    override operator fun invoke(copyToRecursively: FileTransfer, src: Path, dst: Path): CopyActionResult {
        val linkOptions = FileVisitConfig.linkOptions(followLinks)
        // The target is probed without following links, so a link to a directory is overwritten
        // rather than merged.
        val directory = Files.isDirectory(dst, LinkOption.NOFOLLOW_LINKS)
        val sourceIsDirectory = Files.isDirectory(src, *linkOptions.copyOf())
        // An existing target directory is kept when the source is a directory as well
        if (sourceIsDirectory && directory) {
            return CopyActionResult.CONTINUE
        }
        if (directory) {
            // Deleting first is needed because REPLACE_EXISTING cannot replace a non-empty
            // directory.
            dst.deleteRecursively()
        }
        val copyOptions = SpreadBuilder(2)
        copyOptions.addSpread(linkOptions)
        copyOptions.add(StandardCopyOption.REPLACE_EXISTING)
        Files.copy(src, dst, *(copyOptions.toArray(arrayOfNulls<CopyOption>(copyOptions.size())) as Array<CopyOption>))
        return CopyActionResult.CONTINUE
    }
}
