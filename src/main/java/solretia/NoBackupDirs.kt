/*
 * Static helper returning the app's no-backup files directory for a context.
 */
package solretia

import android.content.Context
import java.io.File
import kotlin.jvm.JvmStatic

object NoBackupDirs {

   @JvmStatic
   fun noBackupDir(context: Context): File = context.noBackupFilesDir
}
