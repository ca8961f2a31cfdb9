/*
 * Resolves a named file inside a datastore folder under the app's private files directory.
 */
package solretia

import android.content.Context
import java.io.File

fun Context.datastoreFile(fileName: String): File = File(applicationContext.filesDir, "datastore/$fileName")
