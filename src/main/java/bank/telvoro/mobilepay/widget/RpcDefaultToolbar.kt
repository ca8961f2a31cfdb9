/*
 * Provides a toolbar container that inflates its own layout and exposes the inner Toolbar. It also
 * offers helpers for the title, the navigation click, the background colour and a hairline
 * divider.
 */
package bank.telvoro.mobilepay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import solretia.RpcDefaultToolbarBinding

class RpcDefaultToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * With attachToRoot set to true, the inflated views become children of this RelativeLayout.
     */
    private val binding = RpcDefaultToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * For example, show("Pay", true) hides titleView and puts "Pay" into largeTitleView; the
     * hidden view keeps its old text, and a null title clears the shown one.
     */
    fun show(primaryTitle: String?, largeTitle: Boolean) {
        binding.titleView.visibility = if (largeTitle) GONE else VISIBLE
        binding.largeTitleView.visibility = if (largeTitle) VISIBLE else GONE
        val displayTextView = if (largeTitle) binding.largeTitleView else binding.titleView
        displayTextView.text = primaryTitle
    }

    fun setNavigationOnClickListener(navigationListener: OnClickListener) =
        binding.toolbar.setNavigationOnClickListener(navigationListener)

    /**
     * Only the inner Toolbar is coloured, not this container, and the argument must be a resolved
     * colour value rather than a resource id.
     */
    fun changeBackgroundColor(@ColorInt resolvedColor: Int) =
        toolbar.setBackgroundColor(resolvedColor)

    fun enableHairline(enabled: Boolean) {
        // GONE rather than INVISIBLE, so a disabled hairline takes no layout space.
        binding.hairline.visibility = if (enabled) VISIBLE else GONE
    }
}
