/*
 * Hosts an inflated card layout and loads a parent card image from a URL into it, with a corner
 * transformation and a placeholder.
 */
package bank.telvoro.mobilepay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import solretia.AttrIds2
import solretia.CardBinding2
import solretia.CardCornerTransformation
import solretia.CardFormatter
import solretia.GlideHelper

/**
 * JvmOverloads generates the shorter constructors, including the (Context, AttributeSet) one that
 * layout inflation calls.
 */
class OneTimeTokenCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes

) {

    private val binding =
        CardBinding2.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * The placeholder comes from a theme attribute resolved on the image's context, so it follows
     * the active theme while the image loads.
     */
    fun setParentCardImage(parentCardImageUrl: String?) {
        GlideHelper
            .with(this)
            .load(parentCardImageUrl)
            .transform(CardCornerTransformation(binding.ottCardParentImage.context))
            .placeholder(
                CardFormatter.resolveThemeResourceId(
                    binding.ottCardParentImage.context,
                    AttrIds2.cardPlaceholder
                )
            )
            .into(binding.ottCardParentImage)
    }

}
