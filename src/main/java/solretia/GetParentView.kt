package solretia

import android.view.View

/**
 * Nhận một [View], trả về parent nếu có, hoặc null.
 */
internal object GetParentView : (View) -> View? {
    /**
     * Returns null when detached or when the parent is not a View.
     */
    override fun invoke(it: View): View? = it.getParent() as? View
}
