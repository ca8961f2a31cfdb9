package solretia

import android.view.View
import android.view.ViewGroup

/**
 * The private constructor means instances can be created only inside this class.
 */
class ViewHelpers private constructor() {
    companion object {
        /**
         * A tile of the dashboard's card carousel is one page wide: the screen width less the
         * carousel's start and end padding (card_divider_padding, as DashboardCardDivider insets
         * the first and last card), so that scrollToCard's offsets put the card in the middle.
         */
        @JvmStatic
        fun setupView(view: View) {
            val padding = view.resources.getDimensionPixelSize(DimenRes.card_divider_padding)
            val width = view.resources.displayMetrics.widthPixels - 2 * padding
            val params = view.layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.width = width
            view.layoutParams = params
        }

        /** The same page width for a tile's content view. */
        @JvmStatic
        fun applyDefaults(view: View) {
            setupView(view)
        }
    }
}
