/*
 * Returns a view's parent only when that parent is itself a View, otherwise null.
 */
package solretia

import android.view.View

object ParentViewLookup : (View) -> View? {
    override fun invoke(view: View): View? {
        val parent = view.parent
        return parent as? View
    }
}
