/*
 * Each invocation asks CacheDirectory for the directory of the captured context.
 */
package solretia

import android.content.Context
import java.io.File

class CacheDirProvider(private val context: Context) : () -> File {
    override fun invoke(): File {
        return CacheDirectory.get(context)
    }
}
