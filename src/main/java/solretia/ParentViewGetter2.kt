/*
 * Returns a view's parent as a View, or null when that parent is missing or is not itself a View.
 */
package solretia

import android.view.View

object ParentViewGetter2 : LambdaBase<View?>(1), (View) -> View? {
    override fun invoke(currentView: View): View? {
        val vp = currentView.parent
        if (vp is View) return vp
        return null
    }
}
