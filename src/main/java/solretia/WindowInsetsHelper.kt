package solretia

import android.view.View
import android.view.WindowInsets

/**
 * Passes a view and its insets to the given listener, returning whatever insets that listener
 * produces.
 */
object WindowInsetsHelper {

    fun applyInsets(
        onApplyWindowInsetsListener: View.OnApplyWindowInsetsListener,
        v: View,
        insets: WindowInsets
    ): WindowInsets {
        return onApplyWindowInsetsListener.onApplyWindowInsets(v, insets)
    }
}
