/*
 * Holds a path split into a root File and ordered segment Files, and rebuilds a File from a chosen
 * run of segments.
 */
package solretia

import java.io.File

internal data class FilePathComponents(
    val root: File,
    val segments: List<File>,
) {
    val rootPath: String
        get() = root.path
    val hasRootPath: Boolean
        get() = root.path.isNotEmpty()
    val segmentCount: Int
        get() = segments.size

    @Throws(IllegalArgumentException::class)
    fun subPath(
        startIndex: Int,
        endIndex: Int,
    ): File {
        // Indices are half-open as in subList: startIndex inclusive, endIndex exclusive, so equal
        // indices give an empty range.
        if (startIndex < 0 ||
            startIndex > endIndex ||
            endIndex > segmentCount
        ) {
            throw IllegalArgumentException()
        }

        val subSegments = segments.subList(startIndex, endIndex)
        // The root is not included; for example, segments a, b, c with range 1 to 3 give b/c on
        // Unix.
        val path = subSegments.joinToString(separator = File.separator)
        return File(path)
    }
}
