package solretia

import java.io.File
import java.io.File.separatorChar

/**
 * Length of the root prefix of [path], or 0 when the path has none.
 */
private fun getRootLength(path: String): Int {
    // A path like "//host/share/x" with separator '/' gives 13, and the root is "//host/share/".
    // "//host/share" gives its full length. "//host" and "/a" give 1.
    return if (path.startsWith(separatorChar)) {
        if (path.length > 1 && path[1] == separatorChar) path.indexOf(
            separatorChar, 2
        ).takeIf { it >= 0 }
            ?.run { path.indexOf(separatorChar, this + 1).takeIf { it >= 0 }?.plus(1) ?: path.length }
            ?: 1 else 1
    } else if (path.indexOf(separatorChar, 0).takeIf { it > 0 }
            ?.takeIf {
                path[it - 1] == ':'
            }?.let { it + 1 } != null
    ) {
        // This repeats the condition above, so the !! cannot fail here.
        path.indexOf(separatorChar, 0).takeIf { it > 0 }?.takeIf {
            path[it - 1] == ':'
        }?.let { it + 1 }!!
    } else if (path.indexOf(separatorChar, 0) == -1 && path.endsWith(':')) path.length else 0
}

/**
 * Returns the root component of the path of [file].
 */
fun getRootName(file: File): String {
    val path = file.path
    return path.substring(0, getRootLength(path))
}

/**
 * Returns the root component of [file] as a [File].
 */
fun normalize(file: File): File {
    // Only the root is kept, so "/a/b" becomes "/".
    return File(getRootName(file))
}

internal val File.isRooted get() = getRootLength(path) > 0

/**
 * Splits the path of [file] into its root and the segments after it.
 */
internal fun splitPath(file: File): FilePathComponents {
    val absolutePath = file.path
    val rootLength = getRootLength(absolutePath)

    val rootName = absolutePath.substring(0, rootLength)
    val subPath = absolutePath.substring(rootLength)
    // split keeps empty strings, so "/a//b" gives the segments "a", "", "b", and a trailing
    // separator adds an empty last segment.
    val segments: List<File> = if (subPath.isEmpty()) {
        emptyList()
    } else {
        subPath
            .split(separatorChar)
            .map(::File)
    }

    return FilePathComponents(File(rootName), segments)
}

internal fun subPath(
    file: File,
    startIndex: Int,
    endIndex: Int,
): File {
    return splitPath(file).subPath(startIndex, endIndex)
}
