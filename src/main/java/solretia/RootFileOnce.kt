package solretia

import java.io.File

/**
 * Yields the root file on the first call and null afterwards.
 */
class RootFileOnce(
    private val root2: FileTreeIterator2,
    rootFile: File,
) : FileRoot(
    rootFile,
) {

    private var consumed = false

    /**
     * Every read sets consumed, so even a null check uses up the single non-null result.
     */
    override val storageDir: File?
        get() = if (consumed) null else root.also { consumed = true }
}
