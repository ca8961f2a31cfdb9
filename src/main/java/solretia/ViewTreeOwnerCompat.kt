/*
 * Gives View access to Ua.get through a static-style function.
 */
package solretia

import android.view.View
import kotlin.ReplaceWith

object ViewTreeOwnerCompat {
    /**
     * HIDDEN keeps the function in compiled output for existing callers but hides it from Kotlin
     * source, which must use the replacement.
     */
    @Deprecated(
        message = "Replaced by View.findViewTreeViewModelStoreOwner in ViewTreeViewModelStoreOwner",
        replaceWith = ReplaceWith("View.findViewTreeViewModelStoreOwner", "solretia.Ua"),
        level = DeprecationLevel.HIDDEN
    )
    @JvmStatic
    public fun findViewTreeViewModelStoreOwner(view: View): bSQ? {
        return Ua.get(view)
    }
}
