/*
 * Frame layout that hosts the loyalty article list fragment inside a bottom sheet and reshapes its
 * header and shadow as the sheet opens. initItemsView must run first, because it supplies the
 * FragmentManager that showIfEnabled and remove need and sets the header to its semi-opened size.
 * showIfEnabled checks a client configuration flag, then either reattaches or creates the
 * fragment, or calls remove. updateViewHeight takes the sheet's opened fraction from 0 to 1 and
 * drives the header height, the shadow and the scroll reset from it.
 */
package com.telvoro.raipay.loyalty.gui.article

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import at.calnoren.bssbase.BssBase

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssLayoutBottomItemsBinding

import androidx.fragment.app.FragmentManager
import androidx.core.content.ContextCompat

import kotlin.math.roundToInt

/**
 * Bottom sheet view that hosts the loyalty article list fragment.
 */
class BssLoyaltyArticleBottomView : FrameLayout {
    companion object {
        const val ITEMS_FRAGMENT_TAG = "ITEMS"
        /**
         * Opened fraction treated as semi-open; the header-height interpolation pivots at this
         * value.
         */
        const val SEMI_OPENED_HEIGHT = 0.23f
        const val FULL_CLOSED_STATE = 0f
        const val FULL_OPENED_STATE = 1f
        /**
         * Header height as a fraction of the full sheet height when the sheet is semi-open.
         */
        private const val SEMI_OPENED_HEADER_HEIGHT = 0.4
    }

    private val binding: BssLayoutBottomItemsBinding
    private var onExpandClicked: (() -> Unit)? = null
    /**
     * Starts true, so a first update that still wants the shadow changes nothing.
     */
    private var previousShowShadow = true
    private var itemFragment: BssLoyaltyArticleFragment? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Last opened fraction; the fragment's callback reads it to decide whether a tap should expand
     * the sheet.
     */
    private var openedState = -0f

    /**
     * Inflates the layout and attaches it to this view as its child.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = BssLayoutBottomItemsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initItemsView(
        fragmentManager: FragmentManager,
        onExpandClicked: () -> Unit
    ) {
        this.fragmentManager = fragmentManager
        this.onExpandClicked = onExpandClicked

        binding.itemListHeader.setOnClickListener { onExpandClicked.invoke() }
        updateViewHeight(SEMI_OPENED_HEIGHT)
    }

    fun showIfEnabled(reload: Boolean = false) {
        // Builds the configuration key at runtime from chained XOR values before passing it to
        // BssBase's configuration util.
        val configKeyChars = CharArray(22)
        configKeyChars[18] = (0x3360 xor 0x3302).toChar()
        configKeyChars[16] = (configKeyChars[18].code xor 0xc).toChar()
        configKeyChars[19] = (configKeyChars[16].code xor 2).toChar()
        configKeyChars[20] = (configKeyChars[19].code xor 9).toChar()
        configKeyChars[15] = (configKeyChars[19].code xor 9).toChar()
        configKeyChars[13] = (configKeyChars[20].code xor 0xb).toChar()
        configKeyChars[14] = (configKeyChars[16].code xor 0x31).toChar()
        configKeyChars[6] = (configKeyChars[13].code xor 0x31).toChar()
        configKeyChars[11] = (configKeyChars[18].code xor 0xb).toChar()
        configKeyChars[8] = (configKeyChars[19].code xor 9).toChar()
        configKeyChars[0] = (configKeyChars[14].code xor 0x30).toChar()
        configKeyChars[4] = (configKeyChars[16].code xor 0x1c).toChar()
        configKeyChars[2] = (configKeyChars[13].code xor 8).toChar()
        configKeyChars[3] = (configKeyChars[18].code xor 7).toChar()
        configKeyChars[7] = (configKeyChars[16].code xor 0x1d).toChar()
        configKeyChars[21] = (configKeyChars[4].code xor 0x16).toChar()
        configKeyChars[17] = (configKeyChars[14].code xor 0x3e).toChar()
        configKeyChars[9] = (configKeyChars[20].code xor 6).toChar()
        configKeyChars[12] = (configKeyChars[20].code xor 0xa).toChar()
        configKeyChars[10] = (configKeyChars[0].code xor 0x1b).toChar()
        configKeyChars[1] = (configKeyChars[16].code xor 8).toChar()
        configKeyChars[5] = (configKeyChars[3].code xor 0x16).toChar()
        val showBssLoyaltyArticleView =
            BssBase.bssConfigurationUtil.getClientConfigValue(String(configKeyChars).intern())
        if (showBssLoyaltyArticleView) {
            // If initItemsView has not run, there is no FragmentManager and nothing is shown.
            val fragmentManager: FragmentManager = fragmentManager ?: return
            var itemFragment = this.itemFragment
            // The tag is built the same way and is used both for the lookup and for add, so a
            // fragment added earlier can be found after the field was cleared.
            val tagChars = CharArray(5)
            tagChars[4] = (0x60e6 xor 0x60b5).toChar()
            tagChars[3] = (tagChars[4].code xor 0x1e).toChar()
            tagChars[1] = (tagChars[4].code xor 7).toChar()
            tagChars[0] = (tagChars[3].code xor 4).toChar()
            tagChars[2] = (tagChars[3].code xor 8).toChar()
            val tag = String(tagChars).intern()
            if (itemFragment == null) {
                // Look the fragment up again by its tag when the reference is missing
                itemFragment = fragmentManager.findFragmentByTag(tag) as? BssLoyaltyArticleFragment?
            }
            if (itemFragment != null) {
                if (reload) {
                    itemFragment.reloadItems()
                }
                // Attach reverses the detach done by remove(), so a fragment found by its tag is
                // reused rather than added a second time.
                fragmentManager.beginTransaction().attach(itemFragment).show(itemFragment).commit()
            } else {
                itemFragment =
                    BssLoyaltyArticleFragment.newInstance {
                        if (openedState == FULL_OPENED_STATE) {
                            false
                        } else {
                            onExpandClicked?.invoke()
                            true
                        }
                    }
                fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, itemFragment, tag)
                    .show(itemFragment)
                    .commit()
            }

            this@BssLoyaltyArticleBottomView.itemFragment = itemFragment
            visibility = View.VISIBLE
        } else {
            remove()
        }
    }

    /**
     * Detaches rather than removes, so the fragment stays in the FragmentManager under its tag and
     * showIfEnabled can reattach it; commitNow applies the detach before the reference is dropped.
     */
    fun remove() {
        var itemFragment = this.itemFragment
        if (itemFragment != null) {
            val fragmentManager: FragmentManager? = fragmentManager
            if (fragmentManager != null) {
                val beginTransaction = fragmentManager.beginTransaction()
                if (beginTransaction != null) {
                    val detachResult = beginTransaction.detach(itemFragment)
                    detachResult?.commitNow()
                }
            }
            itemFragment = null
            this.itemFragment = itemFragment
        }
        visibility = View.GONE
    }

    fun reloadItems() {
        itemFragment?.reloadItems()
    }

    fun updateViewHeight(openedState: Float) {
        this.openedState = openedState
        updateHeaderHeight(openedState)
        updateShadow(openedState)
        // Reaching the fully closed state resets the list to its top.
        if (openedState == FULL_CLOSED_STATE) {
            itemFragment?.scrollToTop()
        }
    }

    private fun updateShadow(openedState: Float) {
        // The shadow shows at every fraction except fully open, and the background is replaced
        // only when that flips.
        val showShadow = openedState != FULL_OPENED_STATE
        if (showShadow == previousShowShadow) {
            return
        }
        val context: Context = getContext() ?: return
        previousShowShadow = showShadow
        val background: Drawable? = if (showShadow) {
            ContextCompat.getDrawable(context, R.drawable.bss_bottom_sheet_shadow)
        } else {
            // Fully open uses a plain background colour in place of the shadow drawable.
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.tpmw_color_background
                )
            )
        }
        binding.bottomSheetShadowView.setBackground(background)
    }

    /**
     * Header height runs from the full sheet height when closed, to 40% at the semi-open fraction,
     * down to zero when fully open. With a 1000 px sheet: 0 gives 1000; 0.115 gives ratio 0.5 and
     * 0.4 + 0.5 * 0.6 = 0.7, so 700; 0.23 gives 400; 0.615 gives ratio 0.5 and 200; 1 gives 0.
     */
    private fun updateHeaderHeight(openedState: Float) {
        val fullSheetHeight: Int = resources.getDimensionPixelSize(R.dimen.bss_home_bottom_sheet_height)
        val layoutParams: ViewGroup.LayoutParams = binding.itemListHeader.getLayoutParams()
        when {
            openedState < SEMI_OPENED_HEIGHT -> {
                var ratio = (SEMI_OPENED_HEIGHT - openedState) / SEMI_OPENED_HEIGHT
                val headerPercentage = SEMI_OPENED_HEADER_HEIGHT + ratio * (1 - SEMI_OPENED_HEADER_HEIGHT)
                layoutParams.height = (fullSheetHeight * headerPercentage).roundToInt()
            }
            openedState == SEMI_OPENED_HEIGHT -> {
                layoutParams.height = (fullSheetHeight * SEMI_OPENED_HEADER_HEIGHT).roundToInt()
            }
            openedState > SEMI_OPENED_HEIGHT -> {
                var ratio = (openedState - SEMI_OPENED_HEIGHT) / (1 - SEMI_OPENED_HEIGHT)
                layoutParams.height = (fullSheetHeight * SEMI_OPENED_HEADER_HEIGHT * (1 - ratio)).roundToInt()
            }
        }
        // Reassigning the params makes the header request a new layout with the changed height.
        binding.itemListHeader.layoutParams = layoutParams
    }

}
