/*
 * Renders a round card badge: a tinted filled circle that shows either a retailer logo loaded from
 * a URL or two capital letters taken from the card's display name. Construction inflates the
 * layout and binds three views. initWithBssCard then picks a branch from the card's other-card
 * flag, its card type primary color and its logo URL. Each branch sets the circle tint first, then
 * shows or hides the letters and, for logos, starts a circular image load into the same ImageView.
 */
package com.telvoro.raipay.loyalty.gui.card.detail.roundlogoline

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.extensions.isOtherCard
import at.calnoren.bssbase.image.BssImageLoadingHelper

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.utils.BssUtils

import androidx.core.graphics.ColorUtils

class BssRoundLogoCircleLayout(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private lateinit var imageLogo: ImageView
    private lateinit var layoutCircleBorder: FrameLayout
    private lateinit var textTwoLetters: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.bss_layout_round_logo_circle, this)
        // Each lookup must find its id in the inflated layout, or the non-null assertion throws
        // during construction.
        imageLogo = view.findViewById(R.id.bss_layout_round_logo_circle_image)!!
        layoutCircleBorder = view.findViewById(R.id.bss_layout_round_logo_circle_image_layout)!!
        textTwoLetters = view.findViewById(R.id.bss_layout_round_logo_circle_tv_two_letters)!!
    }

    /**
     * Checks run in order, so an other card always gets branding colors and letters even when it
     * has a type color or logo. A card with a type color but no logo still reaches setLogoImage,
     * which then shows letters.
     */
    fun initWithBssCard(card: BssCard) {
        when {
            card.isOtherCard -> {
                setOtherCardAttributes(card)
            }

            getCardTypeColor(card) != null -> {
                setLogoImage(card)
            }

            card.cardType?.retailerHints?.logoUrl != null -> {
                setLogoImage(card)
            }

            else -> {
                setOtherCardAttributes(card)
            }
        }
    }

    private fun getCardTypeColor(card: BssCard) = card.cardType?.colorScheme?.primaryColor

    private fun setOtherCardAttributes(card: BssCard) {
        setCircleColor(BssUtils.getPrimaryColorBranding(context))
        setTwoLettersTextWithColor(card, BssUtils.getOnPrimaryColorBranding(context))
        showTextTwoLetters()
    }

    private fun setLogoImage(card: BssCard) {
        val cardTypeColor = getCardTypeColor(card)

        var circleColor = BssUtils.getPrimaryColorBranding(this.context)
        // An empty color string is treated like null and keeps the branding color.
        if (!cardTypeColor.isNullOrEmpty()) {
            // A one-character prefix derived from the two constants is prepended before parsing. A
            // malformed stored value makes Color.parseColor throw IllegalArgumentException.
            val prefix = String(charArrayOf((0xffff8e76.toInt() xor 0xffff8e55.toInt()).toChar())).intern()
            circleColor = Color.parseColor(prefix + cardTypeColor)
        }

        setCircleColor(circleColor)

        val logoUrl = card.cardType?.retailerHints?.logoUrl
        if (logoUrl != null) {
            // retailer image
            hideTextTwoLetters()
            setRetailerImage(card.cardType?.retailerHints?.logoUrl)
        } else {
            // two letters
            setTwoLettersTextWithColorDependingOnDarkOrLight(card, circleColor)
            showTextTwoLetters()
        }
    }

    private fun setTwoLettersTextWithColor(card: BssCard, color: Int) {
        // displayName must be non-null here or the assertion throws.
        textTwoLetters.text = BssUtils.getTwoCapitalLettersFromFirstTwoWordsFromString(card.displayName!!)
        textTwoLetters.setTextColor(color)
    }

    private fun setTwoLettersTextWithColorDependingOnDarkOrLight(card: BssCard, colorCardType: Int) {
        // Luminance runs from 0 for black to 1 for white. For example, pure yellow gives about
        // 0.93, so the letters are black.
        val brightness = ColorUtils.calculateLuminance(colorCardType)
        val textColor = when {
            brightness > 0.5 -> Color.BLACK // light background, so we want to apply black text
            else -> Color.WHITE // dark background, so we want to apply white text
        }
        setTwoLettersTextWithColor(card, textColor)
    }

    private fun setCircleColor(color: Int) {
        // The circle lives in the ImageView's background, so a loaded logo draws on top of the
        // tinted circle.
        imageLogo.background = context!!.getDrawable(R.drawable.bss_circle_filled_primary)
        imageLogo.background.setTint(color)
    }

    private fun hideTextTwoLetters() {
        textTwoLetters.visibility = View.GONE
    }

    private fun showTextTwoLetters() {
        textTwoLetters.visibility = View.VISIBLE
    }

    private fun setRetailerImage(logoUrl: String?) {
        // A null URL leaves the image view's current content unchanged.
        if (logoUrl != null) {
            val option = BssImageLoadingHelper.BssImageLoadOptions.getCircularOption()
            BssBase.bssImageLoadingHelper.loadIntoImageView(
                    imageLogo,
                    logoUrl,
                    option
            );
        }
    }
}
