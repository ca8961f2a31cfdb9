/*
 * Removes one wrapper layer from a Context, giving null when the context is not a ContextWrapper.
 */
package solretia

import android.content.Context
import android.content.ContextWrapper

internal object ContextUnwrapper : (Context) -> Context? {
    override fun invoke(context: Context): Context? =
        if (context is ContextWrapper) context.baseContext else null
}
