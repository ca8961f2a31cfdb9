/*
 * Walks a file tree depth-first and yields files lazily through PeekingIterator's computeNext
 * contract. A stack of per-directory nodes holds the walk position. nextFile looks at the top
 * node, pops it once it is exhausted, and pushes a new node for each subdirectory until it reaches
 * something to return. The kind of root decides the starting state: a directory node, a
 * single-file node, or immediate completion.
 */
package solretia

import java.io.File
import java.util.ArrayDeque

/**
 * 按深度优先顺序遍历文件树的迭代器。
 */
class FileTreeIterator2(private val options: FileTreeOptions) : PeekingIterator<File>() {

    /* 尚未遍历完的节点栈，栈顶为当前节点 */
    private val stack = ArrayDeque<FileRoot>()

    /**
     * This runs at construction, so a root that is neither a directory nor a file ends iteration
     * before the first computeNext.
     */
    init {

        when {
            /* 根为目录时展开，为文件时只返回它本身，否则直接结束 */
            options.root.isDirectory -> stack.push(createNode(options.root))
            options.root.isFile -> stack.push(RootFileOnce(this, options.root))
            else -> markDone()
        }
    }

    /** 取下一个文件，没有时结束迭代 */
    public override fun computeNext() {

        val next = nextFile()
        if (next != null) {
            setNext(next)
        } else {
            markDone()
        }
    }

    /** 按遍历模式为目录创建节点 */
    private fun createNode(rootFile: File): RootDirectoryBase {
        // The when covers every ModeKind3 value, so a new mode needs its own branch here.
        return when (options.mode) {
            ModeKind3.ON -> FileTreeIteratorOn(this, rootFile)
            ModeKind3.OFF -> FileTreeIterator(this, rootFile)
        }
    }


    /** 返回下一个未访问的文件，没有时返回 null。展开的目录压入栈顶，其子项随后被访问 */
    private fun nextFile(): File? {

        // It loops because pushing or popping a node yields no file, so only a returned file or an
        // empty stack leaves the loop.
        while (true) {
            /* 栈为空时遍历结束 */
            val node = stack.peek() ?: return null

            val nextClosestFile = node.storageDir

            if (nextClosestFile == null) {
                /* 当前节点已无文件，出栈 */
                stack.pop()
            } else {
                // The node's own root is returned rather than pushed, so its directory is not
                // expanded a second time. For example, with maxDepth 1 the root node alone fills
                // the stack, so a subdirectory is returned as an entry instead of being expanded.
                if (
                    nextClosestFile == node.root ||
                    !nextClosestFile.isDirectory ||
                    stack.size >= options.maxDepth
                ) {
                    /* 节点自身的根、非目录或已达最大深度时直接返回 */
                    return nextClosestFile
                } else {
                    /* 否则压栈展开该目录 */
                    stack.push(createNode(nextClosestFile))
                }
            }
        }
    }
}
