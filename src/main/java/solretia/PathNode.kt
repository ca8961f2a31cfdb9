/*
 * A tree node for a path that is walked with its own child iterator.
 */
package solretia

import java.nio.file.Path

class PathNode(val path: Path, val value: Any?, val parent: PathNode?) {
    var childIterator: Iterator<PathNode>? = null
}
