/*
 * Registers optional handlers for each stage of a file tree walk, each returning a
 * FileVisitResult.
 */
package solretia

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

interface FileVisitCallbacks {
    fun onPreVisitDirectory(block: ComposableFunction2<Path, BasicFileAttributes, FileVisitResult>?)
    /**
     * The nullable IOException matches FileVisitor.postVisitDirectory, where null means the
     * directory's entries were iterated without error.
     */
    fun onPostVisitDirectory(block: ComposableFunction2<Path, IOException?, FileVisitResult>?)
    fun onVisitFile(block: ComposableFunction2<Path, BasicFileAttributes, FileVisitResult>?)
    fun onVisitFileFailed(block: ComposableFunction2<Path, IOException, FileVisitResult>?)
}
