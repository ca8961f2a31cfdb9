/*
 * Binds a copy's source and target roots to an error callback. Each failing path and exception
 * goes to CopyRecursiveHelper.error, whose FileVisitResult decides how the traversal proceeds.
 */
package solretia

import java.nio.file.FileVisitResult
import java.nio.file.Path

class CopyErrorHandler(
    private val action: (Path, Path, Exception) -> CopyErrorResult,
    private val source: Path,
    private val target: Path,
) : (Path, Exception) -> FileVisitResult {

    override fun invoke(
        path: Path,
        exception: Exception,
    ): FileVisitResult {
        return CopyRecursiveHelper.error(
            action = action,
            source = source,
            target = target,
            file = path,
            exc = exception
        )
    }
}
