/*
 * Presents the file tree under start as a lazy Sequence of paths, shaped by ItemKind flags.
 * Tertiary follows symbolic links, Primary yields a directory before its children, and Secondary
 * chooses breadth-first instead of depth-first order. visitEntry yields paths to a
 * SuspendingConsumer and passes a directory's children, read through a PathChildrenCache, to an
 * enqueue function supplied by the walker.
 */
package solretia

import java.nio.file.FileSystemLoopException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path

internal class WalkOptions(private val start: Path, private val options: Array<ItemKind>) :
    Sequence<Path> {

    private fun isFollowLinks(): Boolean = options.contains(ItemKind.Tertiary)

    private fun isEnterFirst(): Boolean = options.contains(ItemKind.Primary)

    private fun isBreadthFirst(): Boolean = options.contains(ItemKind.Secondary)

    // Yields the entry (directories only when entered first) and hands a directory's children on.
    private suspend fun visitEntry(
        consumer: SuspendingConsumer<in Path>,
        node: PathNode,
        cache: PathChildrenCache,
        enqueueChildren: (List<PathNode>) -> Unit
    ) {
        val path = node.path
        val linkOptions: Array<LinkOption> = this.linkOptions
        if (Files.isDirectory(path, *linkOptions)) {
            if (isLoop(node)) {
                // When isLoop reports a cycle, the walk aborts with FileSystemLoopException naming
                // the path instead of skipping it.
                throw FileSystemLoopException(path.toString())
            }

            if (isEnterFirst()) {
                consumer.consume(path)
            }

            val currentLinkOptions: Array<LinkOption> = this.linkOptions
            if (Files.isDirectory(path, *currentLinkOptions)) {
                enqueueChildren(cache.childrenOf(node))
            }
            return
        }

        // A non-directory, including a symlink whose target is missing, is still yielded if the
        // link or file itself exists.
        if (Files.exists(path, LinkOption.NOFOLLOW_LINKS)) {
            consumer.consume(path)
        }
    }

    private val linkOptions: Array<LinkOption>
        get() = FileVisitConfig.linkOptions(isFollowLinks())

    /**
     * Each call builds a new walker object, so the sequence can be iterated more than once.
     */
    override fun iterator(): Iterator<Path> =
        if (isBreadthFirst()) {
            walkBreadthFirst()
        } else {
            walkDepthFirst()
        }

    private fun walkDepthFirst(): Iterator<Path> = iterator(DirectoryWalkLambda(this))

    private fun walkBreadthFirst(): Iterator<Path> = iterator(DirectoryWalkBuilder(this))
}
