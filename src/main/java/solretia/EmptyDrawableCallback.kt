package solretia

import android.graphics.drawable.Drawable

/** Callback rỗng dùng khi không cần xử lý Drawable */
object EmptyDrawableCallback : (Drawable?) -> Unit {
    /**
     * Ignores the drawable, null included, so it fits any drawable slot.
     */
    override fun invoke(drawable: Drawable?) {
        /* no-op */
    }
}
