/*
 * Shows one loyalty article, a BssItem read from the starting intent, in a screen with a
 * collapsing toolbar. The screen holds the issuer name, the headline, an optional subline and
 * description, a header image scaled to screen width, an optional voucher cell, and one tappable
 * cell for each supported content element. onCreate finds the views and calls fillContent, which
 * runs handleVoucher and fillContentElements. onResume starts a redemption request; its result is
 * kept in redemptionInformation and fillContent runs again, while isArticleVoucherRequestRunning
 * decides whether the voucher cell shows its checking state. Taps go from onClick to
 * openContentElement, which picks a browser, web view, email chooser, dialer or barcode dialog by
 * element type.
 */
package com.telvoro.raipay.loyalty.gui.article

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssBarcodeImage
import at.calnoren.bssbase.data.entities.BssBarcodeTypeEnum
import at.calnoren.bssbase.data.entities.BssContentElement
import at.calnoren.bssbase.data.entities.BssContentElementTypeEnum
import at.calnoren.bssbase.data.entities.BssItem
import at.calnoren.bssbase.data.entities.BssLog
import at.calnoren.bssbase.data.entities.BssRedemptionInformation
import at.calnoren.bssbase.image.BssImageLoadingHelper

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.telvoro.raipay.loyalty.BssRaiPayLoyalty
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.article.voucher.BssArticleVoucherActivity
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.card.detail.dialogs.BssDetailsDialogFragment
import com.telvoro.raipay.loyalty.gui.card.detail.dialogs.BssDetailsDialogFragmentHorizontal
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactCell
import com.telvoro.raipay.loyalty.gui.widgets.BottomCropImageView
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssArticleUtils
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssImageUtils
import com.telvoro.raipay.loyalty.utils.BssLifecycleAsyncWrapper
import com.telvoro.raipay.loyalty.utils.BssUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import java.io.Serializable
import java.util.Date

/**
 * This class represents a redeemable article which is displayed in a native android Activity. This
 * Class displays the retailer name, a headline, an image, the content elements and a redeem button.
 */
open class BssArticleDetailNativeActivity : BssBaseActivity(), View.OnClickListener {
    /**
     * The root view to get the header layout
     */
    lateinit var headerLayout: LinearLayout

    /**
     * The application / item.
     */
    lateinit var mItem: BssItem

    /**
     * The title of the article.
     */
    private lateinit var offerTitle: TextView

    /**
     * The short headline of the article.
     */
    private lateinit var offerHeadline: TextView

    /**
     * The whole description container.
     */
    private lateinit var offerDescriptionContainer: View

    /**
     * The serviced benefit.
     */
    private lateinit var offerSubline: TextView

    /**
     * The offer description.
     */
    private lateinit var offerDescription: TextView

    /**
     * The divider.
     */
    private lateinit var offerDivider: View

    /**
     * The image.
     */
    lateinit var imageView: BottomCropImageView

    /**
     * The calculated height of the article image.
     */
    var imageHeight = 0

    /**
     * The view for all or additional content elements.
     */
    private lateinit var contentElementsLayout: ViewGroup

    /**
     * The voucher button for redeem an article redemption.
     */
    private lateinit var voucherLayout: BssRetailerContactCell

    /**
     * The information whether a request to check the remaining redemptions of a article voucher is
     * currently running.
     */
    private var isArticleVoucherRequestRunning = true

    /**
     * The information about the article voucher.
     */
    private var redemptionInformation: BssRedemptionInformation? = null

    /**
     * Holds this activity. It is assigned first in onCreate because setStatusBarColor reads it,
     * and that method is called from onCreate and from the app bar offset listener.
     */
    private lateinit var mActivity: Activity

    /**
     * The order of steps matters. The layout is set first so the lookups work, mItem is read next,
     * and fillContent runs last because it needs mItem and every lateinit view assigned above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bss_activity_article_detail_native)
        // Must come before the first setStatusBarColor call below, or that call would read an
        // uninitialized lateinit property and throw.
        mActivity = this

        // mItem is assigned only inside this branch. fillContent reads it unconditionally, so the
        // screen relies on being started with an intent that carries the item.
        if (intent != null) {
            // The extra key is built one character at a time. Index 3 comes from an XOR of two
            // constants, and every other slot XORs a slot that is already filled. Keep the order
            // of assignments as it is, because each right-hand side must read an entry set
            // earlier.
            val itemKeyChars = CharArray(10)
            itemKeyChars[3] = (0xffffc3f5.toInt() xor 0xffffc3b4.toInt()).toChar()
            itemKeyChars[4] = (itemKeyChars[3].code xor 0xc).toChar()
            itemKeyChars[9] = (itemKeyChars[4].code xor 0).toChar()
            itemKeyChars[7] = (itemKeyChars[3].code xor 0x15).toChar()
            itemKeyChars[6] = (itemKeyChars[7].code xor 0x1d).toChar()
            itemKeyChars[5] = (itemKeyChars[9].code xor 0x12).toChar()
            itemKeyChars[8] = (itemKeyChars[6].code xor 0xc).toChar()
            itemKeyChars[1] = (itemKeyChars[4].code xor 0xc).toChar()
            itemKeyChars[2] = (itemKeyChars[8].code xor 0x17).toChar()
            itemKeyChars[0] = (itemKeyChars[3].code xor 0x11).toChar()
            val itemKey = String(itemKeyChars).intern()
            // The key is checked for length before any lookup. With a non-empty key, API 33 and
            // newer use the typed getSerializableExtra overload, and older releases use the
            // untyped one with a safe cast, so the wrong type yields null rather than an exception
            // there.
            val serializable: Serializable? = if (itemKey.length == 0) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(itemKey, BssItem::class.java)
            } else {
                intent.getSerializableExtra(itemKey) as? BssItem
            }
            // The cast to non-null BssItem throws when the extra is absent or of another type, so
            // the activity cannot get past onCreate without a valid item.
            mItem = serializable as BssItem
        }

        // Set up the toolbar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Setting the toolbar as the support action bar is what makes supportActionBar non-null,
        // which the !! calls on the next lines depend on.
        setSupportActionBar(toolbar)

        val ab = supportActionBar
        ab!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The back arrow is tinted with the on-primary color so it stays visible on both the image
        // header and the branded collapsed bar.
        val drawableResId = R.drawable.bss_ic_actionbar_back
        val drawableTintResource = R.color.tpmw_color_on_primary
        val homeDrawable = BssImageUtils.getTintedDrawable(
            this,
            drawableResId,
            drawableTintResource
        )
        supportActionBar!!.setHomeAsUpIndicator(homeDrawable)
        // Int.MIN_VALUE is the single bit 0x80000000, the window flag that lets the window draw
        // the system bar backgrounds. Without it, the colors passed to setStatusBarColor would not
        // be applied.
        window.setFlags(Int.MIN_VALUE, Int.MIN_VALUE)
        // Starts transparent because the toolbar is fully expanded on first layout, with the
        // article image behind the status bar.
        setStatusBarColor(true)
        // Each lookup is asserted with !!, so a layout without one of these ids fails at once here
        // rather than later inside fillContent.
        headerLayout = findViewById(R.id.header_layout)!!

        offerTitle = findViewById<TextView>(R.id.activity_scrolling_offer_issuer_name)!!
        offerHeadline = findViewById<TextView>(R.id.activity_scrolling_offer_headline)!!
        offerDescriptionContainer =
            findViewById<View>(R.id.activity_scrolling_offer_description_container)!!
        offerSubline = findViewById<TextView>(R.id.activity_scrolling_offer_subline)!!
        offerDescription = findViewById<TextView>(R.id.activity_scrolling_offer_description)!!
        offerDivider = findViewById<View>(R.id.activity_scrolling_offer_divider)!!
        imageView = findViewById<BottomCropImageView>(R.id.activity_scrolling_offer_image)!!
        contentElementsLayout = findViewById(R.id.activity_article_details_content_elements)!!

        val collapsingToolbarLayout =
            findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)!!

        // The collapsing toolbar title is a one-character string computed from two constants. The
        // article's text is shown in offerTitle and offerHeadline instead of the toolbar title.
        val titleChars = charArrayOf((0xfffff9d3.toInt() xor 0xfffff9f3.toInt()).toChar())
        collapsingToolbarLayout.title = String(titleChars).intern()
        collapsingToolbarLayout.setCollapsedTitleTextColor(
            BssUtils.getOnPrimaryColorBranding(
                this
            )
        )

        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)!!
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. With height 600 and scrim trigger 200, an offset of -350 gives 250 > 200, so
        // the bar stays transparent. An offset of -450 gives 150, so it switches to the branded
        // primary color.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // The status bar is transparent until the collapsing toolbar shows its scrim
            setStatusBarColor(
                collapsingToolbarLayout.height + verticalOffset > collapsingToolbarLayout.scrimVisibleHeightTrigger
            )
        })

        // Runs only after every view field above is assigned, since fillContent writes into all of
        // them.
        fillContent()
    }

    /**
     * true picks the transparent status bar resource color, and false picks the branding primary
     * color from BssUtils. The call is repeated on every app bar offset change, so it must stay
     * cheap.
     */
    fun setStatusBarColor(transparent: Boolean) {
        getWindow().setStatusBarColor(
            if (transparent)
                ContextCompat.getColor(
                    mActivity,
                    R.color.bss_colorStatusBarTransparent
                )
            else
                BssUtils.getPrimaryColorBranding(this)
        )
    }

    /**
     * Fills the data to the views.
     */
    private fun fillContent() {
        // Set article specific data
        offerTitle.setText(mItem.issuer!!.name)
        // The line above asserts that issuer is non-null, so an item without an issuer throws
        // there. The headline is passed through as it is.
        offerHeadline.setText(mItem.headline)

        // Hide whole description if there are neither a subline nor a description.
        if (mItem.subHeadline.isNullOrEmpty() && mItem.description.isNullOrEmpty()) {
            // Subline and description are the only children that matter here, so when both are
            // null or empty the whole container is removed from layout rather than leaving empty
            // padding.
            offerDescriptionContainer.setVisibility(View.GONE)
        } else {
            // Show subline if there is a subline set.
            if (!mItem.subHeadline.isNullOrEmpty()) {
                // fillContent runs again after each redemption request, but mItem does not change,
                // so the visibility set in these branches comes out the same on every pass.
                offerSubline.setText(mItem.subHeadline)
            } else {
                offerSubline.setVisibility(View.GONE)
            }

            // Show description if there is a description set.
            if (!mItem.description.isNullOrEmpty()) {
                offerDescription.setText(mItem.description)
            } else {
                offerDescription.setVisibility(View.GONE)
            }
        }

        // Hide divider between description and voucher/content elements if there neither a description nor a voucher/content elements.
        if (mItem.subHeadline.isNullOrEmpty() && mItem.description.isNullOrEmpty()) {
            // Without any text above, there is nothing to separate, so the divider is hidden no
            // matter what follows below.
            offerDivider.setVisibility(View.GONE)
        } else {
            // Hide divider between description and voucher/content elements if there are neither a voucher nor content elements.
            if (mItem.contentElements!!.size == 0 && !mItem.hasVoucher()) {
                // With text present, the divider shows only when something follows it. For
                // example, a subline with zero content elements and no voucher hides it, while the
                // same subline plus a voucher shows it. contentElements is asserted non-null.
                offerDivider.setVisibility(View.GONE)
            } else {
                offerDivider.setVisibility(View.VISIBLE)
            }
        }

        // Image and placeholder have the same height.
        val image = mItem.image
        // Missing image metadata or a width of 0 or less hides the image. This also keeps the
        // width out of the division below.
        if (image == null || image.width <= 0) {
            imageView.setVisibility(View.GONE)
        } else if (mItem.imageUrl != null) {
            // The image is scaled to the full screen width while keeping its aspect ratio. For
            // example, a 1080 px screen and a 540×300 image give scale 2.0 and a height of 600.
            val scale =
                resources.displayMetrics.widthPixels.toFloat() / image.width.toFloat()
            val heightWithRatio = (scale * image.height).toInt()

            // Set image and placeholder to the outer frame layout attribute (heightWithRatio). So that image and placeholder has the same height.
            imageView.layoutParams.height = heightWithRatio
            // The computed height is kept in the public imageHeight field. It stays 0 when the
            // image is hidden.
            imageHeight = heightWithRatio
            // The placeholder view under the image gets the same height, so content below does not
            // jump when the loaded bitmap replaces it.
            findViewById<View>(R.id.activity_scrolling_offer_image_place)!!.layoutParams.height =
                heightWithRatio

            // Load the image with a fade animation and the color of the image.
            BssBase.bssImageLoadingHelper.loadIntoImageView(
                imageView,
                mItem.imageUrl,
                BssImageLoadingHelper.BssImageLoadOptions.getFadeOption(),
                image.color
            )
        } else {
            // Metadata alone is not enough to show the image; without an imageUrl there is nothing
            // to load, so the view is hidden.
            imageView.setVisibility(View.GONE)
        }

        // Show voucher layout.
        handleVoucher()
        // Called on every fillContent pass, so the content element cells are rebuilt after each
        // redemption request as well as on creation.
        fillContentElements()
    }

    /**
     * Runs on every return to this screen, including coming back from the voucher activity, so the
     * remaining-redemption count is fetched again each time.
     */
    override fun onResume() {
        super.onResume()

        // Refresh data
        if (mItem.hasVoucher()) {
            // The id is asserted non-null for voucher items because the request is keyed by it.
            startUpdateRemainingRedemptionsOfArticleVoucherTask(mItem.id!!)
        }
    }

    /**
     * Shows and initializes the voucher button.
     */
    private fun handleVoucher() {
        // voucherLayout is a lateinit that is assigned only inside this branch, so code for items
        // without a voucher must never touch it.
        if (mItem.hasVoucher()) {
            voucherLayout = findViewById<BssRetailerContactCell>(R.id.activity_scrolling_offer_voucher)!!
            voucherLayout.setVisibility(View.VISIBLE)
            voucherLayout.fillWithData(
                getString(R.string.bss_article_voucher_redeem),
                null,
                BssImageUtils.getTintedDrawable(
                    this,
                    R.drawable.bss_ic_publish,
                    R.color.tpmw_color_on_background_54
                )
            )

            // Show "checking availability" message.
            if (isArticleVoucherRequestRunning) {
                // isArticleVoucherRequestRunning starts as true, so the first pass from onCreate
                // already shows the disabled checking state before the request has even begun.
                voucherLayout.setEnabled(false)
                voucherLayout.showLoadingIndicator()
                voucherLayout.setDescription(getString(R.string.bss_article_voucher_checking))
            } else {
                // Hide loading indicator.
                voucherLayout.hideLoadingIndicator()

                // Disable voucher button if there are no redemptions available.
                val isAvailable =
                    redemptionInformation != null && (redemptionInformation!!.getRemainingRedemptions() == null || redemptionInformation!!.getRemainingRedemptions()!! > 0)
                // The cell is enabled only when the information is present and its count is either
                // null or positive. For example, a count of 0 disables it, a count of 2 enables
                // it, and a null count enables it.
                voucherLayout.setEnabled(isAvailable)

                // Set voucher subheadline depending on remaining redemptions of the article voucher.
                if (redemptionInformation == null) {
                    // redemptionInformation stays null until a request succeeds. On error the
                    // previous value is kept, so a later failure after an earlier success still
                    // shows the older result.
                    voucherLayout.setDescription(getString(R.string.bss_article_voucher_checking_failed))
                } else {
                    if (redemptionInformation!!.getRemainingRedemptions() == null) {
                        // A null remaining count is shown with the same many-available text as a
                        // hidden positive count.
                        voucherLayout.setDescription(getString(R.string.bss_article_voucher_checked_available_many))
                    } else {
                        val remainingRedemptions = redemptionInformation!!.getRemainingRedemptions()
                        // A count of zero is split by isRedeemed, which chooses between the
                        // redeemed text and the none-available text.
                        if (remainingRedemptions == 0) {
                            // 0 = no redemptions available
                            voucherLayout.setDescription(getString(if (redemptionInformation!!.isRedeemed()) R.string.bss_article_voucher_checked_redeemed else R.string.bss_article_voucher_checked_available_none))
                        } else if (!redemptionInformation!!.isShowRemainingRedemptions()) {
                            // A positive count is only shown as a number when the information
                            // allows it; otherwise the generic many-available text is used.
                            voucherLayout.setDescription(getString(R.string.bss_article_voucher_checked_available_many))
                        } else {
                            // Show the number of remaining redemptions.
                            val remainingRedemptionsInt = redemptionInformation!!.getRemainingRedemptions()!!
                            // Exactly 1 selects the singular resource, and any other positive
                            // value such as 3 selects the plural one. The count is turned into
                            // text before formatting.
                            voucherLayout.setDescription(
                                if (remainingRedemptionsInt == 1)
                                    String.format(
                                        getString(R.string.bss_article_voucher_checked_available_one),
                                        "" + remainingRedemptionsInt
                                    )
                                else
                                    String.format(
                                        getString(R.string.bss_article_voucher_checked_available_few),
                                        "" + remainingRedemptionsInt
                                    )
                            )
                        }
                    }
                }
            }
            // The listener is set again on every handleVoucher pass and replaces the earlier one.
            // It is attached even while the cell is disabled, so the enabled state decides whether
            // taps go through.
            voucherLayout.setOnClickListener { //on Clicked Voucher Button
                val i = Intent(
                    mActivity,
                    BssArticleVoucherActivity::class.java
                )

                // The key for the item id extra is built in the same chained way. The voucher
                // activity must read its id under this exact string.
                val itemIdKeyChars = CharArray(16)
                itemIdKeyChars[7] = (0xffff8e1a.toInt() xor 0xffff8e48.toInt()).toChar()
                itemIdKeyChars[9] = (itemIdKeyChars[7].code xor 0x1b).toChar()
                itemIdKeyChars[8] = (itemIdKeyChars[7].code xor 6).toChar()
                itemIdKeyChars[10] = (itemIdKeyChars[7].code xor 0x11).toChar()
                itemIdKeyChars[6] = (itemIdKeyChars[7].code xor 0x13).toChar()
                itemIdKeyChars[13] = (itemIdKeyChars[7].code xor 0xd).toChar()
                itemIdKeyChars[4] = (itemIdKeyChars[13].code xor 0x12).toChar()
                itemIdKeyChars[15] = (itemIdKeyChars[13].code xor 0x1b).toChar()
                itemIdKeyChars[0] = (itemIdKeyChars[13].code xor 0xf).toChar()
                itemIdKeyChars[12] = (itemIdKeyChars[4].code xor 8).toChar()
                itemIdKeyChars[11] = (itemIdKeyChars[9].code xor 5).toChar()
                itemIdKeyChars[1] = (itemIdKeyChars[15].code xor 5).toChar()
                itemIdKeyChars[5] = (itemIdKeyChars[6].code xor 0x1e).toChar()
                itemIdKeyChars[14] = (itemIdKeyChars[0].code xor 0x19).toChar()
                itemIdKeyChars[3] = (itemIdKeyChars[13].code xor 0x1e).toChar()
                itemIdKeyChars[2] = (itemIdKeyChars[13].code xor 0xd).toChar()
                val itemIdKey = String(itemIdKeyChars).intern()
                // mItem.id is passed as it is, without a non-null check.
                i.putExtra(itemIdKey, mItem.id)
                startActivity(i)
                // Passing 0 for both animations turns off the transition into the voucher screen.
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Fills the content elements.
     */
    private fun fillContentElements() {
        // Clearing first stops the repeated fillContent passes from stacking duplicate cells.
        this.contentElementsLayout.removeAllViews()
        // The list is walked by index in its stored order, so the cells appear in the same order.
        // contentElements is asserted non-null.
        for (i in 0..<mItem.contentElements!!.size) {
            val contentElement = mItem.contentElements!!.get(i)
            // Elements whose type maps to UNKNOWN get no cell at all.
            if (contentElement.getTypeEnum() == BssContentElementTypeEnum.UNKNOWN) {
                // Ignore unsupported content elements
                continue
            }

            // Fill content elements layout
            var contentElementView: View? = null
            // Each known type gets its own icon resource. HTML text, phone and email cells all go
            // through fillContentElement with the same arguments apart from the icon.
            if (contentElement.getTypeEnum() == BssContentElementTypeEnum.HTML_TEXT) {
                contentElementView = fillContentElement(contentElement, R.drawable.bss_ic_text, false)
            } else if (contentElement.getTypeEnum() == BssContentElementTypeEnum.PHONE) {
                contentElementView = fillContentElement(contentElement, R.drawable.bss_ic_call, false)
            } else if (contentElement.getTypeEnum() == BssContentElementTypeEnum.EMAIL) {
                contentElementView = fillContentElement(contentElement, R.drawable.bss_ic_mail, false)
            } else if (contentElement.getTypeEnum() == BssContentElementTypeEnum.EXTERNAL_LINK) {
                // External links must carry an externalUrl, because it is asserted before the
                // prefix comparison.
                val externalUrl = contentElement.externalUrl!!
                // The prefix is assembled in chained order like the other computed strings. URLs
                // that start with it get the store icon, and all others get the globe icon.
                val storeLinkPrefixChars = CharArray(9)
                storeLinkPrefixChars[4] = (0xffff8d55.toInt() xor 0xffff8d30.toInt()).toChar()
                storeLinkPrefixChars[8] = (storeLinkPrefixChars[4].code xor 0x4a).toChar()
                storeLinkPrefixChars[3] = (storeLinkPrefixChars[8].code xor 0x44).toChar()
                storeLinkPrefixChars[7] = (storeLinkPrefixChars[3].code xor 0x44).toChar()
                storeLinkPrefixChars[6] = (storeLinkPrefixChars[7].code xor 0x15).toChar()
                storeLinkPrefixChars[2] = (storeLinkPrefixChars[3].code xor 0x19).toChar()
                storeLinkPrefixChars[1] = (storeLinkPrefixChars[8].code xor 0x4e).toChar()
                storeLinkPrefixChars[0] = (storeLinkPrefixChars[7].code xor 0x42).toChar()
                storeLinkPrefixChars[5] = (storeLinkPrefixChars[2].code xor 6).toChar()
                if (!externalUrl.startsWith(String(storeLinkPrefixChars).intern())) {
                    contentElementView =
                        fillContentElement(contentElement, R.drawable.bss_ic_globe, true)
                } else {
                    contentElementView =
                        fillContentElement(contentElement, R.drawable.bss_ic_store, false)
                }
            } else if (contentElement.getTypeEnum() == BssContentElementTypeEnum.INTERNAL_LINK) {
                // Internal links get the same globe icon as external ones that do not match the
                // store prefix.
                contentElementView = fillContentElement(contentElement, R.drawable.bss_ic_globe, true)
            } else if (contentElement.getTypeEnum() == BssContentElementTypeEnum.VIDEO) {
                contentElementView =
                    fillContentElement(contentElement, R.drawable.bss_ic_videocam, false)
            } else if (contentElement.getTypeEnum() == BssContentElementTypeEnum.BARCODE) {
                contentElementView =
                    fillContentElement(contentElement, R.drawable.bss_ic_barcode, false)
            } else if (contentElement.getTypeEnum() != null) {
                // Show cells for content element types which are not handled.
                contentElementView =
                    fillContentElement(contentElement, R.drawable.bss_ic_chevron_right, false)
            }

            // Each element that is not skipped adds exactly one view here, in list order.
            this.contentElementsLayout.addView(contentElementView)
        }
    }

    /**
     * Converts a content element to a clickable generic retailer contact cell.
     *
     * @param contentElement: The content element to convert.
     * @return The retailer contact cell.
     */
    private fun fillContentElement(
        contentElement: BssContentElement,
        drawableResourceId: Int,
        tint: Boolean
    ): View {
        // A fresh cell is created on every call. The icon is always passed through
        // getTintedDrawable with the on-background-54 color.
        val cell = BssRetailerContactCell(this)

        // Fill cell with data
        if (tint) {
            val drawable = BssImageUtils.getTintedDrawable(
                this,
                drawableResourceId,
                R.color.tpmw_color_on_background_54
            )
            cell.fillWithData(
                contentElement.name,
                (if (contentElement.previewEnabled)
                    prepareHtmlPreview(contentElement.htmlText)
                else
                    null),
                drawable
            )
        } else {
            cell.fillWithData(
                contentElement.name,
                (if (contentElement.previewEnabled)
                    prepareHtmlPreview(contentElement.htmlText)
                else
                    null),
                BssImageUtils.getTintedDrawable(
                    this,
                    drawableResourceId,
                    R.color.tpmw_color_on_background_54
                )
            )
        }
        // The activity is the shared listener for every element cell. onClick tells the cells
        // apart only by the tag set on the next line.
        cell.setOnClickListener(this)
        // The tag carries the BssContentElement, which onClick reads back and casts.
        cell.setTag(contentElement)
        return cell
    }

    /**
     * Prepares a html of a content element for the preview of the retailer contact cell.
     *
     * @param html: The html to format (can be null).
     * @return Formatted result (null, if param parameter is null).
     */
    private fun prepareHtmlPreview(html: String?): String? {
        // Returns null for null input. Otherwise it replaces one substring in the raw HTML, parses
        // the result with legacy mode into plain text, and then applies two single-character
        // replacements to that text. Each search and replacement string comes from a helper fed a
        // seed computed from integer constants.
        var preview: String? = null
        // Check parameter
        if (html != null) {
            // The replacement is applied before parsing, so it changes markup, while the two later
            // replacements act only on the parsed text.
            val firstTarget = String(previewFirstTargetChars((0x29d16b96 xor 0x7448ec22) + 77)).intern()
            preview = Html.fromHtml(
                html.replace(
                    firstTarget,
                    String(previewFirstReplacementChars(1331552152 - 1328633233 - 121)).intern()
                ),
                Html.FROM_HTML_MODE_LEGACY
            ).toString().replace(
                String(previewSecondTargetChars((0x776e94b7 xor 0x53956790) + 48)).intern(),
                String(previewSecondReplacementChars(2024855908 - 817601053 - 89)).intern()
            ).replace(
                String(previewThirdTargetChars(1867312870 + 21955561 - 71)).intern(),
                String(previewThirdReplacementChars((18 - 2000636806) xor 0xdf9fe07c.toInt())).intern()
            )
        }
        return preview
    }

    /**
     * Handles a click on a content element cell.
     *
     * @param v The clicked view.
     */
    override fun onClick(v: View) {
        // Any exception, whether a view whose tag is not a content element or a failure while
        // opening one, is logged here rather than crashing the screen.
        try {
            // Handle click on content element
            val bssContentElement = v.getTag() as BssContentElement
            // false keeps this activity open after the action, because only shortcut callers ask
            // for the calling activity to finish.
            openContentElement(mItem, bssContentElement, false, mActivity as BssBaseActivity)
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e, true)
        }
    }

    /**
     * Handles a click on a content element cell.
     *
     * @param bssContentElement The clicked content element.
     */
    fun openContentElement(
        bssItem: BssItem?, bssContentElement: BssContentElement?,
        isShortcutLink: Boolean, activity: BssBaseActivity?
    ) {
        // Public so other screens can open an element directly, passing isShortcutLink true so
        // that activity finishes after the action. Any null argument makes the call a silent
        // no-op.
        if (bssItem == null || bssContentElement == null || activity == null) {
            return
        }
        // The log message is built in chained order and sent with the element id before any type
        // is dispatched, so every open that reaches this point is logged.
        val logChars = CharArray(29)
        logChars[8] = (0x69e0 xor 0x69a5).toChar()
        logChars[2] = (logChars[8].code xor 0xb).toChar()
        logChars[12] = (logChars[8].code xor 0).toChar()
        logChars[11] = (logChars[2].code xor 3).toChar()
        logChars[23] = (logChars[8].code xor 0x1a).toChar()
        logChars[18] = (logChars[8].code xor 0x11).toChar()
        logChars[4] = (logChars[2].code xor 0xb).toChar()
        logChars[7] = (logChars[2].code xor 0x11).toChar()
        logChars[3] = (logChars[7].code xor 0xb).toChar()
        logChars[27] = (logChars[12].code xor 0x12).toChar()
        logChars[6] = (logChars[23].code xor 0xb).toChar()
        logChars[28] = (logChars[11].code xor 3).toChar()
        logChars[17] = (logChars[3].code xor 0x11).toChar()
        logChars[19] = (logChars[7].code xor 0x1e).toChar()
        logChars[9] = (logChars[6].code xor 0x18).toChar()
        logChars[24] = (logChars[4].code xor 0x16).toChar()
        logChars[1] = (logChars[3].code xor 0x1b).toChar()
        logChars[14] = (logChars[11].code xor 0x19).toChar()
        logChars[22] = (logChars[6].code xor 7).toChar()
        logChars[21] = (logChars[27].code xor 0x1b).toChar()
        logChars[16] = (logChars[23].code xor 0x1b).toChar()
        logChars[15] = (logChars[28].code xor 0x11).toChar()
        logChars[10] = (logChars[16].code xor 1).toChar()
        logChars[26] = (logChars[7].code xor 0x10).toChar()
        logChars[5] = (logChars[2].code xor 0).toChar()
        logChars[20] = (logChars[16].code xor 0xd).toChar()
        logChars[25] = (logChars[22].code xor 0x1b).toChar()
        logChars[0] = (logChars[26].code xor 0xc).toChar()
        logChars[13] = (logChars[18].code xor 0x1a).toChar()
        BssLog.sendLog(String(logChars).intern(), bssContentElement.id)

        // The intent action for opening external and video links comes from a helper, with a seed
        // computed by subtraction.
        val linkAction = String(linkIntentActionChars(263374133 - 105876727 - 85)).intern()

        // Together with urlPrefix and unchangedUrlPart below, this decides whether a link URL is
        // used as it is or gets urlPrefix put in front.
        val unchangedUrlPrefixChars = CharArray(9)
        unchangedUrlPrefixChars[8] = (0x741d xor 0x7432).toChar()
        unchangedUrlPrefixChars[1] = (unchangedUrlPrefixChars[8].code xor 0x4e).toChar()
        unchangedUrlPrefixChars[5] = (unchangedUrlPrefixChars[8].code xor 0x5b).toChar()
        unchangedUrlPrefixChars[2] = (unchangedUrlPrefixChars[8].code xor 0x5d).toChar()
        unchangedUrlPrefixChars[3] = (unchangedUrlPrefixChars[1].code xor 0xa).toChar()
        unchangedUrlPrefixChars[4] = (unchangedUrlPrefixChars[3].code xor 0xe).toChar()
        unchangedUrlPrefixChars[0] = (unchangedUrlPrefixChars[8].code xor 0x42).toChar()
        unchangedUrlPrefixChars[7] = (unchangedUrlPrefixChars[1].code xor 0x4e).toChar()
        unchangedUrlPrefixChars[6] = (unchangedUrlPrefixChars[7].code xor 0x15).toChar()
        val unchangedUrlPrefix = String(unchangedUrlPrefixChars).intern()

        val urlPrefixChars = CharArray(7)
        urlPrefixChars[6] = (0xfffff2a3.toInt() xor 0xfffff28c.toInt()).toChar()
        urlPrefixChars[4] = (urlPrefixChars[6].code xor 0x15).toChar()
        urlPrefixChars[2] = (urlPrefixChars[4].code xor 0x4e).toChar()
        urlPrefixChars[3] = (urlPrefixChars[4].code xor 0x4a).toChar()
        urlPrefixChars[1] = (urlPrefixChars[6].code xor 0x5b).toChar()
        urlPrefixChars[0] = (urlPrefixChars[6].code xor 0x47).toChar()
        urlPrefixChars[5] = (urlPrefixChars[0].code xor 0x47).toChar()
        val urlPrefix = String(urlPrefixChars).intern()

        val unchangedUrlPartChars = CharArray(4)
        unchangedUrlPartChars[0] = (0x7247 xor 0x722f).toChar()
        unchangedUrlPartChars[1] = (unchangedUrlPartChars[0].code xor 0x1c).toChar()
        unchangedUrlPartChars[2] = (unchangedUrlPartChars[0].code xor 0x1c).toChar()
        unchangedUrlPartChars[3] = (unchangedUrlPartChars[0].code xor 0x18).toChar()
        val unchangedUrlPart = String(unchangedUrlPartChars).intern()

        if (bssContentElement.getTypeEnum() == BssContentElementTypeEnum.EXTERNAL_LINK) {
            // A URL that contains unchangedUrlPart, or that starts with unchangedUrlPrefix, is
            // used unchanged. Anything else gets urlPrefix in front. externalUrl is asserted
            // non-null at each use.
            val externalUrl = if (bssContentElement.externalUrl!!.contains(unchangedUrlPart)) {
                bssContentElement.externalUrl!!
            } else if (bssContentElement.externalUrl!!.startsWith(unchangedUrlPrefix)) {
                bssContentElement.externalUrl!!
            } else {
                urlPrefix + bssContentElement.externalUrl!!
            }

            //Check if is a market link
            if (!BssArticleUtils.handleMarketLink(activity, externalUrl)) {
                // handleMarketLink returns true when it has handled the URL itself. Only when it
                // returns false is a generic view intent started with the URL parsed as a Uri.
                val viewIntent = Intent(
                    linkAction,
                    Uri.parse(externalUrl)
                )
                activity.startActivity(viewIntent)
            }
            // This runs whichever way the link was handled, so shortcut callers close in both
            // cases.
            if (isShortcutLink) {
                activity.finish()
            }
        } else if (bssContentElement.getTypeEnum() == BssContentElementTypeEnum.INTERNAL_LINK) {
            // The URL is normalized with the same three rules as external links, but it is shown
            // inside BssHTMLActivity with IS_URL true rather than handed to another app.
            val internalUrl = if (bssContentElement.internalUrl!!.contains(unchangedUrlPart)) {
                bssContentElement.internalUrl!!
            } else if (bssContentElement.internalUrl!!.startsWith(unchangedUrlPrefix)) {
                bssContentElement.internalUrl!!
            } else {
                urlPrefix + bssContentElement.internalUrl!!
            }
            //Check if is a market link
            if (!BssArticleUtils.handleMarketLink(activity, internalUrl)) {
                // Show HTML page within integrated web view
                val htmlActivityIntent = Intent(
                    activity,
                    BssHTMLActivity::class.java
                )
                htmlActivityIntent.putExtra(
                    BssHTMLActivity.TITLE,
                    bssContentElement.name
                )
                htmlActivityIntent.putExtra(
                    BssHTMLActivity.URL_DATA,
                    internalUrl
                )
                htmlActivityIntent.putExtra(
                    BssHTMLActivity.IS_URL,
                    true
                )
                activity.startActivity(htmlActivityIntent)
            }
            if (isShortcutLink) {
                activity.finish()
            }
        } else if (bssContentElement.getTypeEnum() == BssContentElementTypeEnum.VIDEO) {
            // Videos only check for unchangedUrlPart. Unlike the link types, there is no
            // unchangedUrlPrefix test, so a URL without that part always gets urlPrefix in front.
            val videoUrl = if (bssContentElement.youtubeUrl!!.contains(unchangedUrlPart)) {
                bssContentElement.youtubeUrl
            } else {
                urlPrefix + bssContentElement.youtubeUrl!!
            }
            val viewIntent = Intent(linkAction, Uri.parse(videoUrl))
            activity.startActivity(viewIntent)
            if (isShortcutLink) {
                activity.finish()
            }
        } else if (bssContentElement.getTypeEnum() == BssContentElementTypeEnum.HTML_TEXT) {
            //Show static HTML page
            val htmlActivityIntent = Intent(
                activity,
                BssHTMLActivity::class.java
            )
            // Static HTML text is passed in URL_DATA with IS_URL false, so BssHTMLActivity renders
            // the content itself instead of loading an address.
            htmlActivityIntent.putExtra(
                BssHTMLActivity.URL_DATA,
                bssContentElement.htmlText
            )
            htmlActivityIntent.putExtra(
                BssHTMLActivity.TITLE,
                bssContentElement.name
            )
            htmlActivityIntent.putExtra(
                BssHTMLActivity.IS_URL,
                false
            )
            activity.startActivity(htmlActivityIntent)
            if (isShortcutLink) {
                activity.finish()
            }
        } else if (bssContentElement.getTypeEnum() == BssContentElementTypeEnum.EMAIL) {
            // When a presence update listener is registered, it must approve the redirect first.
            // Only after an accepted decision is onPrepareFocusChange called and the email opened.
            // A declined decision does nothing, so a shortcut caller is not finished either.
            if (BssRaiPayLoyalty.bssPresenceUpdateListener != null) {
                val bssPresenceUpdateListener = BssRaiPayLoyalty.bssPresenceUpdateListener
                if (bssPresenceUpdateListener != null) {
                    // ask presence update listener
                    bssPresenceUpdateListener.onPrepareCustomerRedirection(
                        object : BssRaiPayLoyalty.BssCustomerRedirectionDecisionCallback {
                            override fun onDecision(accepted: Boolean) {
                                // only open redirect, if allowed by presence update listener
                                if (accepted) {
                                    val focusListener =
                                        BssRaiPayLoyalty.bssPresenceUpdateListener
                                    focusListener?.onPrepareFocusChange()
                                    openEmail(
                                        activity, isShortcutLink,
                                        bssContentElement.email
                                    )
                                }
                            }
                        })
                }
            } else {
                // With no listener registered, the email opens right away.
                openEmail(activity, isShortcutLink, bssContentElement.email)
            }
        } else if (bssContentElement.getTypeEnum() == BssContentElementTypeEnum.PHONE) {
            val phoneNumber = bssContentElement.phoneNumber
            // A null phone number starts no intent, but shortcut callers are still finished below.
            if (phoneNumber != null) {
                // The call intent action and the URI scheme prefix put in front of the number are
                // both computed strings. The number itself is appended without changes.
                val callIntent = Intent(String(phoneIntentActionChars(352367940 - -701801102 - 77)).intern())
                val phoneUriPrefixChars = CharArray(4)
                phoneUriPrefixChars[3] = (0x78bd xor 0x7887).toChar()
                phoneUriPrefixChars[1] = (phoneUriPrefixChars[3].code xor 0x5f).toChar()
                phoneUriPrefixChars[2] = (phoneUriPrefixChars[1].code xor 9).toChar()
                phoneUriPrefixChars[0] = (phoneUriPrefixChars[3].code xor 0x4e).toChar()
                callIntent.setData(Uri.parse(String(phoneUriPrefixChars).intern() + phoneNumber))
                activity.startActivity(callIntent)
            }
            if (isShortcutLink) {
                activity.finish()
            }
        } else if (bssContentElement.getTypeEnum() == BssContentElementTypeEnum.BARCODE) {
            // Barcode elements must carry a URI, a number and a type, each asserted non-null. The
            // image is loaded and shown on this activity rather than on the passed activity, and
            // the loader is given false for isShortcutLink.
            val barcodeImageUrl = bssContentElement.barcodeUri!!
            val barcodeNumber = bssContentElement.barcodeNumber!!

            startGetBarcodeImageTask(
                barcodeImageUrl,
                barcodeNumber,
                bssContentElement.barcodeType!!.ordinal,
                false
            )
        }
    }

    /**
     * Creates an intent to open the default email client with a mail address or text as parameter.
     *
     * @param txt The mail address or text of the content element.
     */
    private fun openEmail(
        activity: Activity, isShortcutLink: Boolean,
        txt: String?
    ) {
        // The intent action, MIME type, recipients extra key and chooser title are each computed
        // strings. The chooser lets the user pick the mail app, and shortcut callers are finished
        // right after it starts.
        val emailIntent = Intent(String(emailIntentActionChars((125 - 392490726) xor 0xc041bd8b.toInt())).intern())
        val typeChars = CharArray(9)
        typeChars[4] = (0xffffc64d.toInt() xor 0xffffc662.toInt()).toChar()
        typeChars[6] = (typeChars[4].code xor 0x5b).toChar()
        typeChars[2] = (typeChars[6].code xor 0xc).toChar()
        typeChars[3] = (typeChars[2].code xor 0xc).toChar()
        typeChars[5] = (typeChars[4].code xor 0x47).toChar()
        typeChars[8] = (typeChars[6].code xor 0x18).toChar()
        typeChars[0] = (typeChars[5].code xor 0x1c).toChar()
        typeChars[1] = (typeChars[5].code xor 0xd).toChar()
        typeChars[7] = (typeChars[1].code xor 8).toChar()
        emailIntent.setType(String(typeChars).intern())
        // A null address still yields a one-element recipients array holding an empty string.
        val recipients = arrayOf(txt ?: "")
        emailIntent.putExtra(
            String(emailExtraKeyChars((3 - 560172801) xor 0xfa1e097e.toInt())).intern(),
            recipients
        )
        val chooserTitleChars = CharArray(12)
        chooserTitleChars[11] = (0xffffc72b.toInt() xor 0xffffc705.toInt()).toChar()
        chooserTitleChars[10] = (chooserTitleChars[11].code xor 0).toChar()
        chooserTitleChars[3] = (chooserTitleChars[11].code xor 0x4a).toChar()
        chooserTitleChars[5] = (chooserTitleChars[11].code xor 0x43).toChar()
        chooserTitleChars[4] = (chooserTitleChars[10].code xor 0xe).toChar()
        chooserTitleChars[7] = (chooserTitleChars[3].code xor 0xd).toChar()
        chooserTitleChars[2] = (chooserTitleChars[4].code xor 0x4e).toChar()
        chooserTitleChars[9] = (chooserTitleChars[4].code xor 0xe).toChar()
        chooserTitleChars[6] = (chooserTitleChars[11].code xor 0x4f).toChar()
        chooserTitleChars[0] = (chooserTitleChars[5].code xor 0x3e).toChar()
        chooserTitleChars[8] = (chooserTitleChars[4].code xor 0x4c).toChar()
        chooserTitleChars[1] = (chooserTitleChars[6].code xor 4).toChar()
        activity.startActivity(
            Intent.createChooser(
                emailIntent,
                String(chooserTitleChars).intern()
            )
        )
        if (isShortcutLink) {
            activity.finish()
        }
    }

    /**
     * Starts the task to load the barcode image.
     *
     * @param barcodeImageUrl: Barcode image URL.
     * @param barcodeNumber: Barcode number.
     * @param barcodeType: Barcode type.
     * @param isShortcutLink: Is shortcut link (finish activity after action).
     */
    private fun startGetBarcodeImageTask(
        barcodeImageUrl: String, barcodeNumber: String,
        barcodeType: Int, isShortcutLink: Boolean
    ) {
        // The callbacks run in the order their labels name. A loading popup is shown first, and
        // the image bytes are fetched on the background step. A null body throws an IOException,
        // which sends control to the error path. On success the dialog opens, on error a top
        // message appears, and the popup is dismissed in the final step either way.
        BssLifecycleAsyncWrapper(
            this.lifecycle,
            {
                // onPreExecute
                BssAlertDialogUtils.showLoadingPopup(this)
            },
            {
                // doInBackground
                BssBase.bssWebservice.getBarcodeImageWithUriSync(barcodeImageUrl).body()?.bytes()
                    ?: throw java.io.IOException("Barcode image could not be loaded")
            },
            { result ->
                val bssBarcodeImage = BssBarcodeImage()
                // The barcode image is wrapped with the current time as lastModified before it is
                // handed to the dialog.
                bssBarcodeImage.lastModified = Date()
                bssBarcodeImage.barcodeImage = result

                // onPostExecute
                openDetailDialogFragment(
                    bssBarcodeImage,
                    barcodeNumber,
                    barcodeType
                )
                if (isShortcutLink) {
                    // Shortcut callers are finished after a successful load as well as on error.
                    finish()
                }
            },
            { ex ->
                // onError
                BssBase.bssLogger.logException(ex)

                BssDialogUtils.showTopMessage(
                    this,
                    this.getString(R.string.bss_common_unknown_error_msg),
                    this.getString(R.string.bss_common_unknown_error_msg_title)
                )
                if (isShortcutLink) {
                    finish()
                }
            },
            {
                // onFinally
                BssAlertDialogUtils.dismissLoadingPopup(this)
            }).execute()
    }

    /**
     * Opens a dialog which shows the barcode of the content element.
     *
     * @param barcodeImage: The image of the barcode.
     * @param barcodeNumber: The number of the barcode.
     * @param barcodeType: The type of the barcode.
     */
    private fun openDetailDialogFragment(
        barcodeImage: BssBarcodeImage, barcodeNumber: String,
        barcodeType: Int
    ) {
        // A horizontal detail dialog is opened if the barcode image is too big
        var dialog: DialogFragment = BssDetailsDialogFragment()
        // The default dialog is the normal one. BssUtils decides from the image and the type,
        // rebuilt with fromInt from the passed ordinal, whether to switch to the horizontal
        // dialog.
        if (BssUtils.isBarcodeImageToBig(
                barcodeImage,
                BssBarcodeTypeEnum.fromInt(barcodeType),
                this
            )
        ) {
            dialog = BssDetailsDialogFragmentHorizontal()
        }
        // A previous dialog under the same computed tag is removed in the same transaction, so at
        // most one barcode dialog exists. show commits the transaction with the back stack entry
        // added.
        val ft = supportFragmentManager.beginTransaction()
        val dialogTagChars = CharArray(6)
        dialogTagChars[5] = (0xf37 xor 0xf50).toChar()
        dialogTagChars[4] = (dialogTagChars[5].code xor 8).toChar()
        dialogTagChars[2] = (dialogTagChars[5].code xor 6).toChar()
        dialogTagChars[3] = (dialogTagChars[5].code xor 0xb).toChar()
        dialogTagChars[0] = (dialogTagChars[3].code xor 8).toChar()
        dialogTagChars[1] = (dialogTagChars[0].code xor 0xd).toChar()
        val dialogTag = String(dialogTagChars).intern()
        if (supportFragmentManager.findFragmentByTag(dialogTag) != null) {
            val prev = supportFragmentManager.findFragmentByTag(dialogTag)!!
            ft.remove(prev)
        }
        ft.addToBackStack(null)

        // Give information and barcode to fragment
        val args = Bundle()
        // The argument keys are built in chained order. The dialog fragments must read the image,
        // the number and the type under these same strings.
        val barcodeImageKeyChars = CharArray(13)
        barcodeImageKeyChars[8] = (0xffffaaad.toInt() xor 0xffffaae4.toInt()).toChar()
        barcodeImageKeyChars[7] = (barcodeImageKeyChars[8].code xor 0x16).toChar()
        barcodeImageKeyChars[2] = (barcodeImageKeyChars[8].code xor 0x1b).toChar()
        barcodeImageKeyChars[6] = (barcodeImageKeyChars[2].code xor 0x17).toChar()
        barcodeImageKeyChars[5] = (barcodeImageKeyChars[7].code xor 0x1b).toChar()
        barcodeImageKeyChars[12] = (barcodeImageKeyChars[7].code xor 0x1a).toChar()
        barcodeImageKeyChars[3] = (barcodeImageKeyChars[2].code xor 0x11).toChar()
        barcodeImageKeyChars[0] = (barcodeImageKeyChars[8].code xor 0xb).toChar()
        barcodeImageKeyChars[4] = (barcodeImageKeyChars[2].code xor 0x1d).toChar()
        barcodeImageKeyChars[11] = (barcodeImageKeyChars[3].code xor 4).toChar()
        barcodeImageKeyChars[9] = (barcodeImageKeyChars[3].code xor 0xe).toChar()
        barcodeImageKeyChars[1] = (barcodeImageKeyChars[2].code xor 0x13).toChar()
        barcodeImageKeyChars[10] = (barcodeImageKeyChars[12].code xor 4).toChar()
        val barcodeImageKey = String(barcodeImageKeyChars).intern()
        // The barcode image goes in as a Serializable under the first key.
        args.putSerializable(barcodeImageKey, barcodeImage as java.io.Serializable?)
        val barcodeNumberKeyChars = CharArray(14)
        barcodeNumberKeyChars[8] = (0x1087 xor 0x10c9).toChar()
        barcodeNumberKeyChars[11] = (barcodeNumberKeyChars[8].code xor 0xc).toChar()
        barcodeNumberKeyChars[2] = (barcodeNumberKeyChars[11].code xor 0x10).toChar()
        barcodeNumberKeyChars[5] = (barcodeNumberKeyChars[11].code xor 6).toChar()
        barcodeNumberKeyChars[1] = (barcodeNumberKeyChars[2].code xor 0x13).toChar()
        barcodeNumberKeyChars[3] = (barcodeNumberKeyChars[5].code xor 7).toChar()
        barcodeNumberKeyChars[4] = (barcodeNumberKeyChars[3].code xor 0xc).toChar()
        barcodeNumberKeyChars[7] = (barcodeNumberKeyChars[5].code xor 0x1b).toChar()
        barcodeNumberKeyChars[13] = (barcodeNumberKeyChars[1].code xor 0x13).toChar()
        barcodeNumberKeyChars[12] = (barcodeNumberKeyChars[1].code xor 4).toChar()
        barcodeNumberKeyChars[6] = (barcodeNumberKeyChars[13].code xor 0x17).toChar()
        barcodeNumberKeyChars[0] = (barcodeNumberKeyChars[3].code xor 1).toChar()
        barcodeNumberKeyChars[9] = (barcodeNumberKeyChars[12].code xor 0x10).toChar()
        barcodeNumberKeyChars[10] = (barcodeNumberKeyChars[11].code xor 0xf).toChar()
        val barcodeNumberKey = String(barcodeNumberKeyChars).intern()
        args.putString(barcodeNumberKey, barcodeNumber)
        val barcodeTypeKeyChars = CharArray(12)
        barcodeTypeKeyChars[0] = (0x2ea6 xor 0x2ee4).toChar()
        barcodeTypeKeyChars[8] = (barcodeTypeKeyChars[0].code xor 0x16).toChar()
        barcodeTypeKeyChars[4] = (barcodeTypeKeyChars[8].code xor 0x1b).toChar()
        barcodeTypeKeyChars[5] = (barcodeTypeKeyChars[4].code xor 0xb).toChar()
        barcodeTypeKeyChars[1] = (barcodeTypeKeyChars[0].code xor 3).toChar()
        barcodeTypeKeyChars[6] = (barcodeTypeKeyChars[1].code xor 4).toChar()
        barcodeTypeKeyChars[9] = (barcodeTypeKeyChars[1].code xor 0x18).toChar()
        barcodeTypeKeyChars[7] = (barcodeTypeKeyChars[0].code xor 0x1d).toChar()
        barcodeTypeKeyChars[3] = (barcodeTypeKeyChars[0].code xor 1).toChar()
        barcodeTypeKeyChars[11] = (barcodeTypeKeyChars[3].code xor 6).toChar()
        barcodeTypeKeyChars[10] = (barcodeTypeKeyChars[5].code xor 0x14).toChar()
        barcodeTypeKeyChars[2] = (barcodeTypeKeyChars[3].code xor 0x11).toChar()
        val barcodeTypeKey = String(barcodeTypeKeyChars).intern()
        // The type travels as the enum ordinal that was passed in, not as the enum itself.
        args.putInt(barcodeTypeKey, barcodeType)
        dialog.arguments = args

        // Show dialog
        dialog.show(ft, dialogTag)
    }

    /**
     * Starts a task to request remaining redemptions of a article voucher and show it next to the
     * voucher button.
     *
     * @param notificationMessageId: The id of the article whose redemptions are requested.
     */
    private fun startUpdateRemainingRedemptionsOfArticleVoucherTask(notificationMessageId: String?) {
        // The pre step sets the running flag, and the background step calls
        // RedemptionInformationTask with the asserted id. Success stores the result and refills
        // the screen, while error only logs and refills, keeping the last stored information. The
        // final step clears the running flag.
        BssLifecycleAsyncWrapper(
            this.lifecycle,
            {
                // Disable voucher button and initialize remaining redemptions information for start
                isArticleVoucherRequestRunning = true
            },
            {
                // The task object is invoked directly and its return value becomes the result
                // passed to the success step.
                RedemptionInformationTask(notificationMessageId!!)()
            },
            { result ->
                // Store result
                redemptionInformation = result

                fillContent()
            },
            { ex ->
                BssBase.bssLogger.logException(ex)
                fillContent()
            },
            {
                // Request is completed => Hide loading indicator
                isArticleVoucherRequestRunning = false
            }).execute()
    }

    /**
     * Returns 26 characters. Index 18 is the XOR of a constant with the seed, and each other slot
     * XORs an entry already set, so the caller's seed and this constant together fix every
     * character.
     */
    private fun phoneIntentActionChars(seed: Int): CharArray {
        val chars = CharArray(26)
        chars[18] = (0x57ec xor seed).toChar()
        chars[12] = (chars[18].code xor 7).toChar()
        chars[10] = (chars[18].code xor 0x1d).toChar()
        chars[14] = (chars[10].code xor 0x5a).toChar()
        chars[25] = (chars[18].code xor 0x25).toChar()
        chars[1] = (chars[14].code xor 0x40).toChar()
        chars[13] = (chars[14].code xor 0x5a).toChar()
        chars[0] = (chars[10].code xor 0x15).toChar()
        chars[15] = (chars[10].code xor 0x15).toChar()
        chars[3] = (chars[15].code xor 0x13).toChar()
        chars[7] = (chars[13].code xor 0x5a).toChar()
        chars[9] = (chars[1].code xor 0).toChar()
        chars[21] = (chars[10].code xor 0x5a).toChar()
        chars[8] = (chars[0].code xor 8).toChar()
        chars[20] = (chars[21].code xor 0x40).toChar()
        chars[16] = (chars[15].code xor 2).toChar()
        chars[6] = (chars[20].code xor 0xa).toChar()
        chars[2] = (chars[0].code xor 5).toChar()
        chars[17] = (chars[0].code xor 0x15).toChar()
        chars[19] = (chars[13].code xor 0x1b).toChar()
        chars[24] = (chars[9].code xor 0x2f).toChar()
        chars[11] = (chars[10].code xor 0x11).toChar()
        chars[5] = (chars[0].code xor 8).toChar()
        chars[4] = (chars[19].code xor 0).toChar()
        chars[23] = (chars[13].code xor 0x3d).toChar()
        chars[22] = (chars[15].code xor 0x25).toChar()
        return chars
    }

    /**
     * Same scheme as phoneIntentActionChars, with index 9 taken from the seed. The result is used
     * as the view action for links and videos.
     */
    private fun linkIntentActionChars(seed: Int): CharArray {
        val chars = CharArray(26)
        chars[9] = (0x3787 xor seed).toChar()
        chars[20] = (chars[9].code xor 0).toChar()
        chars[5] = (chars[9].code xor 7).toChar()
        chars[19] = (chars[5].code xor 6).toChar()
        chars[15] = (chars[20].code xor 0xf).toChar()
        chars[12] = (chars[5].code xor 7).toChar()
        chars[18] = (chars[5].code xor 0).toChar()
        chars[17] = (chars[19].code xor 0x1b).toChar()
        chars[23] = (chars[19].code xor 0x26).toChar()
        chars[25] = (chars[5].code xor 0x3e).toChar()
        chars[0] = (chars[25].code xor 0x36).toChar()
        chars[11] = (chars[9].code xor 0xb).toChar()
        chars[8] = (chars[18].code xor 0).toChar()
        chars[10] = (chars[19].code xor 0x1b).toChar()
        chars[16] = (chars[17].code xor 0x17).toChar()
        chars[24] = (chars[25].code xor 0x12).toChar()
        chars[22] = (chars[5].code xor 0x3f).toChar()
        chars[7] = (chars[10].code xor 0x5a).toChar()
        chars[6] = (chars[24].code xor 0x21).toChar()
        chars[4] = (chars[5].code xor 6).toChar()
        chars[3] = (chars[9].code xor 0x1c).toChar()
        chars[1] = (chars[17].code xor 0x1a).toChar()
        chars[14] = (chars[15].code xor 0x4f).toChar()
        chars[13] = (chars[9].code xor 0x1a).toChar()
        chars[21] = (chars[25].code xor 0x79).toChar()
        chars[2] = (chars[21].code xor 0x4a).toChar()
        return chars
    }

    /**
     * Index 10 is taken from the seed and the rest chain from it. openEmail uses the result as the
     * extra key for the recipients array.
     */
    private fun emailExtraKeyChars(seed: Int): CharArray {
        val chars = CharArray(26)
        chars[10] = (0x7808 xor seed).toChar()
        chars[15] = (chars[10].code xor 0x11).toChar()
        chars[9] = (chars[15].code xor 0xb).toChar()
        chars[8] = (chars[15].code xor 0xc).toChar()
        chars[7] = (chars[9].code xor 0x40).toChar()
        chars[22] = (chars[15].code xor 0x28).toChar()
        chars[3] = (chars[22].code xor 0x3f).toChar()
        chars[12] = (chars[7].code xor 0x40).toChar()
        chars[24] = (chars[12].code xor 0x27).toChar()
        chars[25] = (chars[24].code xor 5).toChar()
        chars[18] = (chars[10].code xor 6).toChar()
        chars[6] = (chars[22].code xor 0x29).toChar()
        chars[0] = (chars[25].code xor 0x2d).toChar()
        chars[5] = (chars[25].code xor 0x25).toChar()
        chars[20] = (chars[3].code xor 0x5c).toChar()
        chars[4] = (chars[12].code xor 1).toChar()
        chars[16] = (chars[10].code xor 0xc).toChar()
        chars[13] = (chars[5].code xor 0x1d).toChar()
        chars[2] = (chars[25].code xor 0x28).toChar()
        chars[19] = (chars[4].code xor 0xe).toChar()
        chars[1] = (chars[9].code xor 0).toChar()
        chars[14] = (chars[22].code xor 0x63).toChar()
        chars[11] = (chars[13].code xor 0x11).toChar()
        chars[23] = (chars[0].code xor 0x20).toChar()
        chars[17] = (chars[7].code xor 0x5a).toChar()
        chars[21] = (chars[16].code xor 0x3d).toChar()
        return chars
    }

    /**
     * Returns one character, the XOR of a constant with the seed. prepareHtmlPreview uses it as
     * the replacement in its second text substitution.
     */
    private fun previewSecondReplacementChars(seed: Int): CharArray {
        return charArrayOf((0x3ece xor seed).toChar())
    }

    /**
     * Returns the single character that the third substitution in prepareHtmlPreview searches for.
     */
    private fun previewThirdTargetChars(seed: Int): CharArray {
        return charArrayOf((0xfffff282.toInt() xor seed).toChar())
    }

    /**
     * Builds the four-character string that prepareHtmlPreview replaces in the raw HTML. Index 0
     * comes from the seed and the other slots chain from it.
     */
    private fun previewFirstTargetChars(seed: Int): CharArray {
        val chars = CharArray(4)
        chars[0] = (0xffff883d.toInt() xor seed).toChar()
        chars[3] = (chars[0].code xor 2).toChar()
        chars[2] = (chars[0].code xor 0x55).toChar()
        chars[1] = (chars[3].code xor 0x52).toChar()
        return chars
    }

    /**
     * Builds the two-character replacement for the first substitution. Index 1 comes from the seed
     * and index 0 XORs it.
     */
    private fun previewFirstReplacementChars(seed: Int): CharArray {
        val chars = CharArray(2)
        chars[1] = (0xffff89ae.toInt() xor seed).toChar()
        chars[0] = (chars[1].code xor 0xa).toChar()
        return chars
    }

    /**
     * Returns the single replacement character for the third substitution in prepareHtmlPreview.
     */
    private fun previewThirdReplacementChars(seed: Int): CharArray {
        return charArrayOf((0x54d0 xor seed).toChar())
    }

    /**
     * Index 18 is taken from the seed and the other 25 slots chain from it. openEmail uses the
     * result as the action of its email intent.
     */
    private fun emailIntentActionChars(seed: Int): CharArray {
        val chars = CharArray(26)
        chars[18] = (0xffffac75.toInt() xor seed).toChar()
        chars[6] = (chars[18].code xor 0xd).toChar()
        chars[13] = (chars[6].code xor 0x10).toChar()
        chars[1] = (chars[13].code xor 0x1a).toChar()
        chars[15] = (chars[6].code xor 5).toChar()
        chars[9] = (chars[15].code xor 0xf).toChar()
        chars[2] = (chars[9].code xor 0xa).toChar()
        chars[11] = (chars[1].code xor 0xb).toChar()
        chars[10] = (chars[11].code xor 0x11).toChar()
        chars[3] = (chars[13].code xor 6).toChar()
        chars[22] = (chars[13].code xor 0x27).toChar()
        chars[23] = (chars[15].code xor 0x24).toChar()
        chars[0] = (chars[10].code xor 0x15).toChar()
        chars[12] = (chars[22].code xor 0x3d).toChar()
        chars[17] = (chars[9].code xor 0x1a).toChar()
        chars[14] = (chars[6].code xor 0x4a).toChar()
        chars[24] = (chars[17].code xor 0x3a).toChar()
        chars[25] = (chars[15].code xor 0x25).toChar()
        chars[16] = (chars[23].code xor 0x26).toChar()
        chars[5] = (chars[2].code xor 0xd).toChar()
        chars[20] = (chars[11].code xor 0xb).toChar()
        chars[8] = (chars[9].code xor 7).toChar()
        chars[21] = (chars[23].code xor 0x6b).toChar()
        chars[7] = (chars[17].code xor 0x5a).toChar()
        chars[19] = (chars[18].code xor 6).toChar()
        chars[4] = (chars[15].code xor 0xe).toChar()
        return chars
    }

    /**
     * Returns the single character that the second substitution in prepareHtmlPreview searches
     * for.
     */
    private fun previewSecondTargetChars(seed: Int): CharArray {
        return charArrayOf((0xfffff35a.toInt() xor seed).toChar())
    }

    companion object {
        /**
         * Intent extra starter for Item.
         */
        const val PARAM_ITEM: String = "PARAM_ITEM"

        private const val GOOGLE_STORE_PREFIX = "market://"

        /**
         * Finishes the activity with a result which contains the removed item.
         *
         * @param item: The removed article.
         */
        private fun finishActivityAndRemoveDeletedItem(
            item: BssItem,
            activity: BssBaseActivity
        ) {
            // The result intent carries the whole item under a computed key, so the receiving
            // screen can find which article was removed.
            val result = Intent()

            val removedItemKeyChars = CharArray(10)
            removedItemKeyChars[3] = (0x710e xor 0x714f).toChar()
            removedItemKeyChars[4] = (removedItemKeyChars[3].code xor 0xc).toChar()
            removedItemKeyChars[0] = (removedItemKeyChars[3].code xor 0x11).toChar()
            removedItemKeyChars[1] = (removedItemKeyChars[4].code xor 0xc).toChar()
            removedItemKeyChars[6] = (removedItemKeyChars[3].code xor 8).toChar()
            removedItemKeyChars[8] = (removedItemKeyChars[6].code xor 0xc).toChar()
            removedItemKeyChars[9] = (removedItemKeyChars[1].code xor 0xc).toChar()
            removedItemKeyChars[5] = (removedItemKeyChars[6].code xor 0x16).toChar()
            removedItemKeyChars[7] = (removedItemKeyChars[9].code xor 0x19).toChar()
            removedItemKeyChars[2] = (removedItemKeyChars[7].code xor 6).toChar()
            val removedItemKey = String(removedItemKeyChars).intern()
            result.putExtra(removedItemKey, item as java.io.Serializable?)

            // The caller must check for result code 11 before reading the item from the result
            // intent. The activity is finished right after the result is set.
            activity.setResult(11, result)

            // Finish this activity
            activity.finish()
        }

        /**
         * Checks if the item has a shortcut link.
         *
         * @param bssItem: The clicked article.
         * @return True if shortcut link exists, false otherwise.
         */
        fun hasShortcutLink(bssItem: BssItem): Boolean {
            // true exactly when getShortcutLink finds a matching element. Lookup failures count as
            // false because they return null.
            return getShortcutLink(bssItem) != null
        }

        /**
         * Returns the shortcut link of the item.
         *
         * @param bssItem: The clicked article.
         * @return The shortcut link if it exists. Otherwise null will be returned.
         */
        fun getShortcutLink(bssItem: BssItem): BssContentElement? {
            // Returns the first element whose id equals primaryContentElementId. For example,
            // primary id "b" with elements "a" and "b" yields "b". A null primary id, no match, or
            // any exception, such as a null element list, gives null, and exceptions are logged.
            try {
                if (bssItem.primaryContentElementId != null) {
                    for (contentElement in bssItem.contentElements!!) {
                        if (contentElement.id == bssItem.primaryContentElementId) {
                            return contentElement
                        }
                    }
                }
            } catch (e: Exception) {
                // Log exception
                BssBase.bssLogger.logException(e, true)
            }

            return null
        }
    }
}
