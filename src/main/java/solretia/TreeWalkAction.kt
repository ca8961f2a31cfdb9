/*
 * Sets up a recursive directory copy by registering four visit handlers on a FileVisitCallbacks
 * builder when invoked. All four share the same source, destination and error callback. Only the
 * pre-visit directory and file visitors receive the copy action; the post-visit and visit-failure
 * handlers get just the error callback and paths.
 */
package solretia

import java.nio.file.Path
import kotlin.io.path.CopyActionResult

class TreeWalkAction internal constructor(
    private val copyAction: TriFunction<FileTransfer, Path, Path, CopyActionResult>,
    private val source: Path,
    private val destination: Path,
    private val onError: TriFunction<Path, Path, Exception, ToggleMode2>
) : Function1<FileVisitCallbacks, Unit> {

    override fun invoke(p1: FileVisitCallbacks) {
        p1.onPreVisitDirectory(CopyDirectoryVisitor(copyAction, source, destination, onError))
        p1.onVisitFile(CopyRecursivelyVisitor(copyAction, source, destination, onError))
        p1.onPostVisitDirectory(CopyErrorHandler(onError, source, destination))
        p1.onVisitFileFailed(VisitFailedHandler(onError, source, destination))
    }
}
