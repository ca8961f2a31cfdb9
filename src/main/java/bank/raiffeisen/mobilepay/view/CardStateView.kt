/*
 * Shows a banner message in one of two looks, info or warning, each set by a theme-resolved
 * background colour and an icon. Clicks and clickability go to an inner container rather than to
 * this view. The arrow is hidden whenever the banner is not clickable. The starting clickability
 * comes from a styled attribute that is read once, during construction.
 */
package bank.raiffeisen.mobilepay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import solretia.CardFormatter
import solretia.CardStateBinding
import solretia.R
import solretia.setGoneIf

class CardStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so it already exists when init reaches the overridden
     * setClickable.
     */
    private val binding: CardStateBinding =
        CardStateBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.card_state_view, defStyleAttr, 0)
            .apply {
                // Assigning isClickable goes through the override below, so this attribute
                // (default true) sets both the arrow's visibility and the container's
                // clickability.
                isClickable = getBoolean(
                    R.styleable.card_state_view_cardStateArrowVisible,
                    true
                )
            }
            .recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.cardStateContainer.setOnClickListener(l)
    }

    /**
     * super is not called, so only the container's flag changes; false hides the arrow.
     */
    override fun setClickable(clickable: Boolean) {
        binding
            .cardStateArrow
            .setGoneIf(!clickable)

        binding
            .cardStateContainer
            .isClickable = clickable
    }

    fun setMessage(@StringRes message: Int) {
        binding.cardStateMessage.setText(message)
    }

    /**
     * COLLAPSED (the card's lock banners) shows the info look, EXPANDED (the activation banners) the
     * warning look.
     */
    fun setState(state: Mode) {
        when (state) {
            Mode.COLLAPSED -> setInfoState()
            Mode.EXPANDED -> setWarningState()
        }
    }

    private fun setInfoState() {
        val backgroundColor =
            CardFormatter.resolveThemeData(context, R.attr.colorInfoBackground)
        binding
            .root
            .setBackgroundColor(backgroundColor)
        binding.cardStateIcon.setImageResource(R.drawable.ic_close_circle_24)
    }

    private fun setWarningState() {
        val backgroundColor =
            CardFormatter.resolveThemeData(context, R.attr.colorWarningBackground)
        binding
            .root
            .setBackgroundColor(backgroundColor)
        binding.cardStateIcon.setImageResource(R.drawable.ic_warning_circle_24)
    }

    /** The banner's look, as the card detail screen sets it (CardDetailFragment2.setBannerMessage). */
    enum class Mode {
        COLLAPSED,
        EXPANDED
    }

}
