/*
 * Holds a root directory; subclasses supply an optional storage directory.
 */
package solretia

import java.io.File

abstract class FileRoot(val root: File) {

    abstract val storageDir: File?
}
