/*
 * Returns a view's parent when that parent is a View, otherwise null.
 */
package solretia

import android.view.View

object ParentViewLookup2 : (View) -> View? {


    override fun invoke(it: View): View? {
        return it.parent as? View
    }
}
