package solretia

import android.view.View
import kotlin.coroutines.Continuation

// Static bridges to the default implementations declared in ViewHolder.

@java.lang.Deprecated
fun <T : View> isLaidOut(holder: ViewHolder<T>): Boolean {
    return ViewHolder.isLaidOut(holder)
}

/**
 * Returns Any? because this takes the continuation directly, following the suspend calling
 * convention.
 */
@java.lang.Deprecated
fun <T : View> awaitLayout(holder: ViewHolder<T>, continuation: Continuation<in LayoutResult>): Any? {
    return ViewHolder.awaitLayout(holder, continuation)
}
