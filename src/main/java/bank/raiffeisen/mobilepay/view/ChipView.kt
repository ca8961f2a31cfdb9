/*
 * A chip with a title and an icon. The title comes from android:text in XML or from either
 * setTitle overload; activating the chip shows the icon, and disabling it dims the whole chip to
 * half opacity.
 */
package bank.raiffeisen.mobilepay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import solretia.ChipBinding

class ChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding: ChipBinding =
        ChipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The attribute array holds only android:text, so it sits at index 0; if it is missing,
        // the title keeps whatever the layout gave it.
        context.obtainStyledAttributes(attrs, arrayOf(android.R.attr.text).toIntArray())
            .apply { getString(0)?.let { setTitle(it) } }
            .recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) {
            1.0f
        } else {
            0.5f
        }
    }

    fun setTitle(@StringRes title: Int) {
        binding.chipTitle.setText(title)
    }

    fun setTitle(title: String) {
        binding.chipTitle.text = title
    }

    override fun setActivated(activated: Boolean) {
        binding.chipIcon.isVisible = activated
        super.setActivated(activated)
    }

}
