/*
 * Renders a retailer-contact row as a custom ConstraintLayout: each constructor inflates one
 * layout into this view and caches its child views, and the public methods then change their
 * content and visibility. fillWithData is the main entry point; it sets the header, picks either a
 * local drawable or a URL-loaded retailer image for the left slot, and sets the right icon. It
 * also calls setDescription, which moves the header through ConstraintSet edits depending on
 * whether a description is present. Badge, loading and max-lines methods can be called on their
 * own afterwards.
 */
package com.telvoro.raipay.loyalty.gui.card.detail.retailercontact

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.image.BssImageLoadingHelper

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView
import com.telvoro.raipay.loyalty.utils.BssImageUtils
import com.telvoro.raipay.loyalty.utils.BssUtils

public class BssRetailerContactCell : ConstraintLayout {
    /**
     * Root of the inflated layout; both ConstraintSet helpers clone and re-apply its constraints,
     * so the header's id must belong to one of its children.
     */
    private var constraintLayout: ConstraintLayout
    private var tvHeader: TextView
    private var tvDesc: TextView
    private var imgLeft: ImageView
    private var imgRight: ImageView
    private var imgRetailer: BssLoadableImageView
    private var imgBadge: ImageView
    private var tvBadge: TextView
    private var loadingIndicator: ProgressBar

    /**
     * Each lookup uses !!, so a view id missing from the layout throws here during construction.
     */
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.bss_layout_cell_retailer_contact, this)
        constraintLayout = view.findViewById(R.id.bss_layout_cell_reatiler_contact)!!
        tvHeader = view.findViewById(R.id.bss_layout_cell_retailer_contact_tv_header)!!
        tvDesc = view.findViewById(R.id.bss_layout_cell_retailer_contact_tv_desc)!!
        imgLeft = view.findViewById(R.id.bss_layout_cell_retailer_contact_img)!!
        imgRight = view.findViewById(R.id.bss_layout_cell_retailer_contact_img_chevron)!!
        imgRetailer = view.findViewById(R.id.bss_layout_cell_retailer_contact_retailer_img)!!
        imgBadge = view.findViewById(R.id.bss_layout_cell_retailer_img_badge)!!
        tvBadge = view.findViewById(R.id.bss_layout_cell_retailer_tv_badge)!!
        loadingIndicator = view.findViewById(R.id.bss_layout_cell_retailer_contact_loading)!!
    }

    /**
     * Used for XML inflation; it repeats the other constructor's lookups, so a new child view must
     * be wired in both.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.bss_layout_cell_retailer_contact, this)
        constraintLayout = view.findViewById(R.id.bss_layout_cell_reatiler_contact)!!
        tvHeader = view.findViewById(R.id.bss_layout_cell_retailer_contact_tv_header)!!
        tvDesc = view.findViewById(R.id.bss_layout_cell_retailer_contact_tv_desc)!!
        imgLeft = view.findViewById(R.id.bss_layout_cell_retailer_contact_img)!!
        imgRight = view.findViewById(R.id.bss_layout_cell_retailer_contact_img_chevron)!!
        imgRetailer = view.findViewById(R.id.bss_layout_cell_retailer_contact_retailer_img)!!
        imgBadge = view.findViewById(R.id.bss_layout_cell_retailer_img_badge)!!
        tvBadge = view.findViewById(R.id.bss_layout_cell_retailer_tv_badge)!!
        loadingIndicator = view.findViewById(R.id.bss_layout_cell_retailer_contact_loading)!!
    }

    @JvmOverloads
    fun fillWithData(header: String?, desc: String?, logoLeft: Drawable?, logoRight: Drawable? = null, imgUrlRetailer: String? = null) {
        tvHeader.background.setTint(Color.TRANSPARENT)
        tvDesc.background.setTint(Color.TRANSPARENT)

        tvHeader.text = header
        // Any non-null URL, even an empty one, switches to retailer-image mode; the local logoLeft
        // is then ignored.
        if (imgUrlRetailer != null) {
            val loadOption = BssImageLoadingHelper.BssImageLoadOptions.getCircularOption()
            imgLeft.setVisibility(View.INVISIBLE)
            imgRetailer.setVisibility(View.VISIBLE)
            // The trailing lambda sets both left image views to GONE, removing the whole image
            // slot from the layout.
            BssBase.getBssImageLoadingHelper().loadIntoImageView(imgRetailer, imgUrlRetailer, loadOption) {
                imgRetailer.setVisibility(View.GONE)
                imgLeft.setVisibility(View.GONE)
            }
        } else {
            // In drawable mode the retailer image is set to INVISIBLE rather than GONE, so it
            // still takes up layout space.
            imgLeft!!.setImageDrawable(logoLeft)
            imgLeft!!.setVisibility(View.VISIBLE)
            imgRetailer.setVisibility(View.INVISIBLE)
        }

        // This runs after the header text is set because it rewrites the header's vertical
        // constraints.
        setDescription(desc)

        if (logoRight != null) {
            imgRight!!.setImageDrawable(logoRight)
        } else {
            // When no right logo is given, a tinted chevron is used by default.
            imgRight!!.setImageDrawable(BssImageUtils.getTintedDrawable(getContext(), R.drawable.bss_ic_chevron_right, R.color.tpmw_color_on_background_54))
        }
    }

    /**
     * Clears the header's top and bottom constraints and ties both to the parent, which centres it
     * vertically; with the default 16 dp, each side gets BssUtils.dpToPixel(16) pixels of margin.
     */
    private fun centerTvHeader(marginDp: Int = 16) {
        val et = ConstraintSet()
        et.clone(constraintLayout)
        et.clear(tvHeader.id, ConstraintSet.TOP)
        et.clear(tvHeader.id, ConstraintSet.BOTTOM)
        val dpToPixel = BssUtils.dpToPixel(marginDp)
        et.connect(tvHeader.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, dpToPixel)
        et.connect(tvHeader.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, dpToPixel)
        et.applyTo(constraintLayout)
    }

    fun setDescription(text: String?) {
        // A null and an empty string are handled the same way: the description is hidden and the
        // header is centred.
        if (text.isNullOrEmpty()) {
            tvDesc.visibility = View.GONE
            centerTvHeader()
        } else {
            tvDesc.setText(text)
            tvDesc.visibility = View.VISIBLE
            // Only the bottom link is removed, so a header that was centred before keeps its top
            // link to the parent.
            deleteBottomConstrainOfHeader()
        }
    }

    private fun deleteBottomConstrainOfHeader() {
        val et = ConstraintSet()
        et.clone(constraintLayout)
        et.clear(tvHeader.id, ConstraintSet.BOTTOM)
        et.applyTo(constraintLayout)
    }

    /**
     * Counts from 1 to 9 are shown as a digit. Counts above 9 get one fixed two-character label,
     * and counts below 1 hide the badge, so every Int value has a case.
     */
    fun handleBadge(number: Int) {
        imgBadge.visibility = View.VISIBLE
        tvBadge.visibility = View.VISIBLE

        // The badge drawable and its text are recoloured on every call, using the branding's
        // primary and on-primary colours.
        imgBadge.drawable.setTint(BssUtils.getPrimaryColorBranding(getContext()))
        tvBadge.setTextColor(BssUtils.getOnPrimaryColorBranding(getContext()))

        when {
            number in 1..9 -> {
                tvBadge.setText(number.toString())
            }
            number > 9 -> {
                val cs1 = CharArray(2)
                cs1[1] = (0x35ad xor 0x3586).toChar()
                cs1[0] = (cs1[1].code xor 0x12).toChar()
                tvBadge.setText(String(cs1).intern())
            }
            // INVISIBLE keeps the badge's space, so the row layout does not shift when the count
            // drops to zero.
            number < 1 -> {
                imgBadge.visibility = View.INVISIBLE
                tvBadge.visibility = View.INVISIBLE
            }
        }
    }

    fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
        loadingIndicator.isActivated = true
        imgLeft.visibility = View.INVISIBLE
    }

    fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
        loadingIndicator.isActivated = false
        // The left image is always made VISIBLE, even if retailer-image mode had set it to
        // INVISIBLE.
        imgLeft.visibility = View.VISIBLE
    }

    fun hideRightLogo() {
        imgRight.visibility = View.INVISIBLE
    }

    fun setDescTextViewMaxLines(count: Int) {
        tvDesc.maxLines = count
    }

    /**
     * Hiding the description does not clear its text, so this can return text that was set earlier
     * and is no longer shown.
     */
    fun getDescriptionString(): String {
        return tvDesc.getText().toString()
    }
}
