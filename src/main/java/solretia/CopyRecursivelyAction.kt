package solretia

import java.nio.file.CopyOption
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.StandardCopyOption

class CopyRecursivelyAction(private val followLinks: Boolean) : TriFunction<FileTransfer, Path, Path, CopyResult> {

    override operator fun invoke(copyToRecursively: FileTransfer, src: Path, dst: Path): CopyResult {
        val linkOptions = FileVisitConfig.linkOptions(followLinks)
        // The target is tested without following links, so a link there is replaced rather than
        // treated as a directory.
        val directory = Files.isDirectory(dst, LinkOption.NOFOLLOW_LINKS)
        val sourceIsDirectory = Files.isDirectory(src, *linkOptions.copyOf())
        // An existing target directory is kept when the source is a directory as well
        if (sourceIsDirectory && directory) {
            return CopyResult.CONTINUE
        }
        // A directory target is deleted first because REPLACE_EXISTING fails on a non-empty
        // directory.
        if (directory) {
            FileDeleter.deleteRecursively(dst)
        }
        val copyOptions = CopyOptionBuilder(2)
        copyOptions.addSpread(linkOptions)
        copyOptions.add(StandardCopyOption.REPLACE_EXISTING)
        Files.copy(src, dst, *copyOptions.toArray(arrayOfNulls<CopyOption>(copyOptions.size())))
        return CopyResult.CONTINUE
    }
}
