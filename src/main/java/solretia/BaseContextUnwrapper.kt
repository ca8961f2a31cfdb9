/*
 * Returns the base context when the given Context is a ContextWrapper, and null otherwise.
 */
package solretia

import android.content.Context
import android.content.ContextWrapper

object BaseContextUnwrapper : (Context) -> Context? {
    override fun invoke(it: Context): Context? {
        return when (it) {
            is ContextWrapper -> it.baseContext
            else -> null
        }
    }
}
