package bank.telvoro.mobilepay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import solretia.AttrIds
import solretia.CardFormatter
import solretia.GlideHelper
import common.OneTimeTokenCardBinding
import solretia.RoundedCornersTransformation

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
        OneTimeTokenCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    fun setParentCardImage(parentCardImageUrl: String?) {
        // The placeholder is resolved from a theme attribute, so it follows the current theme. The
        // rounded corners are applied to the loaded image.
        GlideHelper
            .with(this)
            .load(parentCardImageUrl)
            .transform(RoundedCornersTransformation(binding.ottCardParentImage.context))
            .placeholder(
                CardFormatter.resolveThemeResourceId(
                    binding.ottCardParentImage.context,
                    AttrIds.cardPlaceholder
                )
            )
            .into(binding.ottCardParentImage)
    }

}
