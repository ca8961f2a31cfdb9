/*
 * Returns a view's parent when that parent is a View, otherwise null.
 */
package solretia

import android.view.View

object ParentViewGetter : Function1<View, View?> {

        override operator fun invoke(p1: View): View? = p1.parent as? View
}
