/*
 * Function object that resolves the datastore file in the given context, using the file spec's
 * name, on every call.
 */
package solretia

import android.content.Context
import java.io.File

class CacheFileProvider(
    val context: Context,
    val fileSpec: DataStoreDelegate
) : () -> File {
    override fun invoke(): File {
        return DataStoreFiles.datastoreFile(context, DataStoreDelegate.getFileName(fileSpec))
    }
}
