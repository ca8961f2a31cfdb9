/*
 * Shows a two-stage voucher sheet over a half-dimmed background: the first stage offers redeem and
 * cancel buttons, and a successful redemption replaces it with a second stage that presents the
 * redeemed coupon. onCreate reads the article id from the launching intent, binds every view and
 * slides the sheet in. Tapping redeem runs startRedeemVoucherTask, whose webservice call passes
 * its response to handleOnResult or its exception to handleOnError. handleOnResult stores the
 * response in mArticleCouponResult, which initContentOfSecondView and every second-stage click
 * handler then read, so that field must be set before the second stage is built. Every exit goes
 * through finishAnimated, which plays the closing animations before finishing without a system
 * transition.
 */
package com.telvoro.raipay.loyalty.gui.article.voucher

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssRedeemedCouponResponse
import at.calnoren.bssbase.data.entities.BssRedemptionTypeEnum
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssImageHelper
import com.telvoro.raipay.loyalty.utils.BssLifecycleAsyncWrapper
import com.telvoro.raipay.loyalty.utils.BssUtils
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class BssArticleVoucherActivity : BssBaseActivity() {
    /**
     * Lets lambdas and anonymous objects below pass the activity as a context without a qualified
     * this.
     */
    private val activity = this

    /**
     * Dimmed backdrop behind the sheet. It fades in when the sheet opens and fades out when it
     * closes.
     */
    private lateinit var mBlackBackgroundView: View

    /**
     * Holds both stages. It slides up when the sheet opens and slides down when it closes.
     */
    private lateinit var mContentViewContainer: RelativeLayout

    /**
     * Views of the stage shown before redemption. The container slides out and is set GONE once a
     * redemption succeeds.
     */
    private lateinit var mFvContentViewElements: RelativeLayout
    private lateinit var mFvBtnRedeem: Button
    private lateinit var mFvBtnCancel: Button

    /**
     * Views of the stage shown after redemption. initContentOfSecondView fills them and makes
     * visible only the result block that matches the coupon type.
     */
    private lateinit var mSvContentViewElements: RelativeLayout
    private lateinit var mSvTxtTop: TextView
    private lateinit var mSvTxtDate: TextView
    private lateinit var mSvTxtDescr: TextView
    private lateinit var mSvResultCustomCode: LinearLayout
    private lateinit var mSvTxtCustomCode: TextView
    private lateinit var mSvresultBarcode: LinearLayout
    private lateinit var mSvIvBarcode: BssLoadableImageView
    private lateinit var mSvTxtBarcodeNumber: TextView
    private lateinit var mSvresultWeb: LinearLayout
    private lateinit var mSvTxtWeb: TextView
    private lateinit var mSvBtnWeb: Button
    private lateinit var mSvresultPhone: LinearLayout
    private lateinit var mSvTxtPhoneCode: TextView
    private lateinit var mSvBtnPhone: Button
    private lateinit var mSvresultImage: LinearLayout
    private lateinit var mSvIvImage: BssLoadableImageView
    private lateinit var mSvBtnDone: Button

    /**
     * Read from the launching intent in onCreate and null when the extra is absent. The redeem
     * task dereferences it with !!, so it must be present before redeem is tapped.
     */
    private var mArticleId: String? = null
    /**
     * Assigned only in handleOnResult, and only from a non-null response. Every reader below runs
     * after that assignment.
     */
    private lateinit var mArticleCouponResult: BssRedeemedCouponResponse

    /**
     * Display width in pixels, sent with the redeem request. It is 0 until onCreate fills it.
     */
    private var mScreenWidth: Int = 0

    /**
     * Set when a redeem call starts, then dismissed in handleOnResult or handleOnError. The field
     * keeps the dismissed dialog afterwards.
     */
    private var mProgressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bss_activity_articlevoucher)

        // Read once here, before any redeem request can use it.
        mScreenWidth = BssBase.getBssDisplayUtil().getDisplayWidthinPx()

        val intent = intent
        // Builds the 16-character extra key at runtime. cs[1] comes from XORing two literals, and
        // every later slot is XORed from a slot filled earlier, so these assignments must keep
        // their order.
        val cs = CharArray(16)
        cs[1] = (0x17f6 xor 0x17b7).toChar()
        cs[10] = (cs[1].code xor 2).toChar()
        cs[13] = (cs[10].code xor 0x1c).toChar()
        cs[6] = (cs[1].code xor 0).toChar()
        cs[12] = (cs[10].code xor 6).toChar()
        cs[9] = (cs[13].code xor 0x16).toChar()
        cs[7] = (cs[13].code xor 0xd).toChar()
        cs[4] = (cs[10].code xor 0xe).toChar()
        cs[8] = (cs[7].code xor 6).toChar()
        cs[5] = (cs[6].code xor 0x1e).toChar()
        cs[3] = (cs[10].code xor 2).toChar()
        cs[11] = (cs[9].code xor 5).toChar()
        cs[14] = (cs[5].code xor 0x16).toChar()
        cs[0] = (cs[8].code xor 4).toChar()
        cs[15] = (cs[9].code xor 0xd).toChar()
        cs[2] = (cs[0].code xor 2).toChar()
        // getStringExtra returns null when the intent has no extra under the key built above.
        mArticleId = intent.getStringExtra(cs.concatToString().intern())

        // The !! turns a view id missing from the layout into an immediate NullPointerException
        // here, instead of a failure later.
        mBlackBackgroundView = findViewById(R.id.activity_articleVoucher_backgroundView)!!
        mContentViewContainer = findViewById(R.id.activity_articleVoucher_contentViewContainer)!!

        mFvContentViewElements = findViewById(R.id.activity_articleVoucher_fv_contentViewElements)!!
        mFvBtnRedeem = findViewById(R.id.activity_articleVoucher_fv_btn_redeem)!!
        mFvBtnCancel = findViewById(R.id.activity_articleVoucher_fv_btn_cancel)!!
        // Cancel and the back button close the sheet through the same animated path.
        mFvBtnCancel.setOnClickListener { finishAnimated() }

        mSvContentViewElements = findViewById(R.id.activity_articleVoucher_sv_contentViewElements)!!
        mSvTxtTop = findViewById(R.id.activity_articleVoucher_sv_txt_top)!!
        mSvTxtDate = findViewById(R.id.activity_articleVoucher_sv_txt_date)!!
        mSvTxtDescr = findViewById(R.id.activity_articleVoucher_sv_txt_descr)!!
        mSvResultCustomCode = findViewById(R.id.activity_articleVoucher_sv_result_customcode)!!
        mSvTxtCustomCode = findViewById(R.id.activity_articleVoucher_sv_txt_customcode)!!
        mSvresultBarcode = findViewById(R.id.activity_articleVoucher_sv_result_barcode)!!
        mSvIvBarcode = findViewById(R.id.activity_articleVoucher_sv_iv_barcode)!!
        mSvTxtBarcodeNumber = findViewById(R.id.activity_articleVoucher_sv_txt_barcodeNumber)!!
        mSvresultWeb = findViewById(R.id.activity_articleVoucher_sv_result_web)!!
        mSvTxtWeb = findViewById(R.id.activity_articleVoucher_sv_txt_web)!!
        mSvBtnWeb = findViewById(R.id.activity_articleVoucher_sv_btn_web)!!
        mSvresultPhone = findViewById(R.id.activity_articleVoucher_sv_result_phone)!!
        mSvTxtPhoneCode = findViewById(R.id.activity_articleVoucher_sv_txt_phone_code)!!
        mSvBtnPhone = findViewById(R.id.activity_articleVoucher_sv_btn_phone)!!
        mSvresultImage = findViewById(R.id.activity_articleVoucher_sv_result_image)!!
        mSvIvImage = findViewById(R.id.activity_articleVoucher_sv_iv_image)!!
        mSvBtnDone = findViewById(R.id.activity_articleVoucher_sv_btn_done)!!
        // Shows the coupon description, or an empty string if it is null. finishAnimated(2000)
        // waits 2000 ms before finishing so the message stays readable; the 200 ms close
        // animations end long before that.
        mSvBtnDone.setOnClickListener {
            BssDialogUtils.showTopMessage(
                activity,
                mArticleCouponResult.description ?: CharArray(0).concatToString().intern()
            )
            finishAnimated(2000)
        }

        // Only the redeem action is wired here. The second stage is built later, from the server
        // response.
        initContentOfFirstView()

        // Both opening animations start together and run for ANIMATION_DURATION_LONG, 400 ms.
        fadeInBlackBackground()
        slideUpVoucherView()
    }

    /**
     * Routes the back button through the animated close instead of an immediate finish.
     */
    override fun onBackPressed() {
        finishAnimated()
    }

    /**
     * Starts the close animations on the UI thread, then finishes after duration ms. The default
     * of 200 ms matches the closing animations; callers pass 2000 so that a top message stays
     * visible first.
     */
    private fun finishAnimated(duration: Int = ANIMATION_DURATION_SHORT) {
        runOnUiThread {
            fadeOutBlackBackground()
            slideDownVoucherView()
            // A one-shot Timer runs the finish. The task cancels its own timer so the timer thread
            // ends after that single run.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    finish()
                    // Passing 0 for both resources suppresses the system exit transition, because
                    // the sheet has already animated out.
                    overridePendingTransition(0, 0)
                }
            }, duration.toLong())
        }
    }

    /**
     * The first stage needs only this action; cancel was wired in onCreate.
     */
    private fun initContentOfFirstView() {
        mFvBtnRedeem.setOnClickListener { startRedeemVoucherTask() }
    }

    /**
     * Fills the second stage from mArticleCouponResult, which must already hold the response. The
     * title and date are set for every coupon. The when on couponType then sets the description,
     * fills one result block, attaches its listeners and makes only that block visible.
     */
    private fun initContentOfSecondView() {
        mSvTxtTop.setText(R.string.bss_article_voucher_redeemed_title)
        mSvTxtTop.setTextColor(ContextCompat.getColor(this, R.color.tpmw_color_on_background))

        // A missing timestamp falls back to the current time. The no-argument SimpleDateFormat
        // uses the default locale's pattern.
        mSvTxtDate.text = SimpleDateFormat().format(mArticleCouponResult.timestamp ?: Date())
        mSvTxtDate.setTextColor(BssUtils.getPrimaryColorBranding(this))

        // Any type not listed reaches the empty else. All result blocks then stay hidden, and only
        // the title and date show.
        when (mArticleCouponResult.couponType) {
            BssRedemptionTypeEnum.CODE -> {
                mSvTxtCustomCode.text = mArticleCouponResult.customCode
                mSvTxtDescr.text = getString(R.string.bss_redemption_desc_code)
                mSvResultCustomCode.visibility = View.VISIBLE
            }

            BssRedemptionTypeEnum.BARCODE -> {
                // A barcode block appears only when a barcode number exists. Otherwise a message
                // is logged and no result block is made visible.
                if (mArticleCouponResult.barcodeNumber != null) {
                    mSvTxtDescr.text = getString(R.string.bss_redemption_desc_code)

                    // base64EncodedImage carries the barcode picture. Base64.decode throws
                    // IllegalArgumentException on malformed input.
                    val barcodeImageBytes =
                        Base64.decode(mArticleCouponResult.base64EncodedImage, Base64.DEFAULT)
                    // barcodeType is asserted non-null with !!. 2D codes keep their aspect ratio
                    // with CENTER_INSIDE, while other codes are stretched to the view bounds with
                    // FIT_XY.
                    val type = if (mArticleCouponResult.barcodeType!!.is2DBarcode)
                        ImageView.ScaleType.CENTER_INSIDE else ImageView.ScaleType.FIT_XY
                    BssImageHelper.setBarcodeImage(
                        mSvIvBarcode,
                        barcodeImageBytes,
                        type,
                        0f
                    )
                    mSvTxtBarcodeNumber.text = mArticleCouponResult.barcodeNumber
                    mSvIvBarcode.setOnClickListener {
                        if (mArticleCouponResult != null) {
                            barcodeImageBytes.size
                        }
                    }

                    mSvresultBarcode.visibility = View.VISIBLE
                } else {
                    // Builds a 66-character log message with the same chained XOR scheme, seeded
                    // at cs[47] from two literals, and logs it through the BssBase logger under
                    // this class name.
                    val cs = CharArray(66)
                    cs[47] = (0x48 xor 0x2a).toChar()
                    cs[42] = (cs[47].code xor 0x4e).toChar()
                    cs[53] = (cs[42].code xor 0x49).toChar()
                    cs[36] = (cs[47].code xor 0xa).toChar()
                    cs[0] = (cs[47].code xor 0x21).toChar()
                    cs[40] = (cs[47].code xor 0xe).toChar()
                    cs[63] = (cs[0].code xor 0x34).toChar()
                    cs[49] = (cs[47].code xor 0x10).toChar()
                    cs[9] = (cs[36].code xor 0xd).toChar()
                    cs[23] = (cs[47].code xor 0x17).toChar()
                    cs[56] = (cs[9].code xor 4).toChar()
                    cs[17] = (cs[42].code xor 0x5e).toChar()
                    cs[54] = (cs[0].code xor 0x63).toChar()
                    cs[46] = (cs[56].code xor 0x41).toChar()
                    cs[26] = (cs[63].code xor 0x12).toChar()
                    cs[25] = (cs[54].code xor 0x42).toChar()
                    cs[3] = (cs[49].code xor 6).toChar()
                    cs[50] = (cs[42].code xor 0x4f).toChar()
                    cs[57] = (cs[23].code xor 1).toChar()
                    cs[13] = (cs[57].code xor 0x10).toChar()
                    cs[44] = (cs[9].code xor 0xb).toChar()
                    cs[11] = (cs[0].code xor 0x22).toChar()
                    cs[34] = (cs[13].code xor 0xb).toChar()
                    cs[24] = (cs[57].code xor 0x19).toChar()
                    cs[39] = (cs[26].code xor 0x10).toChar()
                    cs[6] = (cs[39].code xor 0x36).toChar()
                    cs[43] = (cs[25].code xor 0x42).toChar()
                    cs[8] = (cs[40].code xor 8).toChar()
                    cs[5] = (cs[53].code xor 8).toChar()
                    cs[45] = (cs[6].code xor 0x2c).toChar()
                    cs[4] = (cs[5].code xor 2).toChar()
                    cs[55] = (cs[6].code xor 0x27).toChar()
                    cs[65] = (cs[3].code xor 0x55).toChar()
                    cs[59] = (cs[17].code xor 0x52).toChar()
                    cs[38] = (cs[42].code xor 0x42).toChar()
                    cs[32] = (cs[13].code xor 0x44).toChar()
                    cs[29] = (cs[53].code xor 4).toChar()
                    cs[19] = (cs[29].code xor 0xe).toChar()
                    cs[7] = (cs[3].code xor 0x1b).toChar()
                    cs[60] = (cs[0].code xor 0x30).toChar()
                    cs[33] = (cs[39].code xor 0x17).toChar()
                    cs[22] = (cs[6].code xor 0xd).toChar()
                    cs[15] = (cs[7].code xor 0x2d).toChar()
                    cs[51] = (cs[59].code xor 0x4f).toChar()
                    cs[58] = (cs[38].code xor 0xf).toChar()
                    cs[37] = (cs[33].code xor 0x42).toChar()
                    cs[27] = (cs[25].code xor 0x10).toChar()
                    cs[12] = (cs[26].code xor 0xb).toChar()
                    cs[18] = (cs[38].code xor 0xd).toChar()
                    cs[62] = (cs[7].code xor 0).toChar()
                    cs[21] = (cs[60].code xor 0x16).toChar()
                    cs[14] = (cs[38].code xor 0x4e).toChar()
                    cs[52] = (cs[47].code xor 6).toChar()
                    cs[30] = (cs[43].code xor 0x52).toChar()
                    cs[28] = (cs[45].code xor 0x4f).toChar()
                    cs[16] = (cs[43].code xor 0x41).toChar()
                    cs[10] = (cs[26].code xor 0x45).toChar()
                    cs[35] = (cs[47].code xor 0x16).toChar()
                    cs[2] = (cs[38].code xor 0x1d).toChar()
                    cs[61] = (cs[10].code xor 0x48).toChar()
                    cs[31] = (cs[44].code xor 0xb).toChar()
                    cs[20] = (cs[44].code xor 0xa).toChar()
                    cs[64] = (cs[26].code xor 0xb).toChar()
                    cs[1] = (cs[43].code xor 0x55).toChar()
                    cs[41] = (cs[18].code xor 0xf).toChar()
                    cs[48] = (cs[31].code xor 4).toChar()
                    BssBase.getBssLogger()
                        .log(javaClass.name, cs.concatToString().intern())
                }
            }

            // Image coupons decode their picture from the same base64 field and show it centred
            // without scaling.
            BssRedemptionTypeEnum.IMAGE -> {
                mSvTxtDescr.text = getString(R.string.bss_redemption_desc_image)

                val imageBytes = Base64.decode(mArticleCouponResult.base64EncodedImage, Base64.DEFAULT)
                val type = ImageView.ScaleType.CENTER
                BssImageHelper.setBarcodeImage(
                    mSvIvImage,
                    imageBytes,
                    type,
                    0f
                )
                mSvresultImage.visibility = View.VISIBLE
            }

            // Shows customCode as the code text. The call button is labelled with the call string,
            // a one-character separator and phoneNumber.
            BssRedemptionTypeEnum.PHONE -> {
                mSvTxtDescr.text = getString(R.string.bss_redemption_desc_phone)
                mSvTxtPhoneCode.text = mArticleCouponResult.customCode
                // The separator comes from XORing two literals converted to Int. toChar keeps only
                // the low 16 bits, so the equal 0xffff high halves cancel out.
                val separator = charArrayOf((0xffffbbdf.toInt() xor 0xffffbbff.toInt()).toChar())
                val text = getString(R.string.bss_redemption_button_call) +
                        separator.concatToString().intern() + mArticleCouponResult.phoneNumber
                mSvBtnPhone.text = text
                // phoneNumber is asserted non-null only when the button is tapped. The URI is a
                // four-character prefix built by XOR followed by the number, and the action comes
                // from phoneActionChars with a key computed from literals at runtime.
                mSvBtnPhone.setOnClickListener {
                    val number = mArticleCouponResult.phoneNumber!!
                    val cs = CharArray(4)
                    cs[2] = (0xffff9772.toInt() xor 0xffff971e.toInt()).toChar()
                    cs[3] = (cs[2].code xor 0x56).toChar()
                    cs[1] = (cs[3].code xor 0x5f).toChar()
                    cs[0] = (cs[3].code xor 0x4e).toChar()
                    val mob = cs.concatToString().intern() + number
                    val action = phoneActionChars((0x229b1bee xor 0x373e62af) + 1).concatToString().intern()
                    val intent = Intent(action, Uri.parse(mob))
                    startActivity(intent)
                }
                // A long-press copies customCode and confirms with a top message. Returning false
                // leaves the event unconsumed.
                mSvTxtPhoneCode.setOnLongClickListener {
                    copyToClipboard()
                    BssDialogUtils.showTopMessage(activity, getString(R.string.bss_redemption_code_copied))

                    return@setOnLongClickListener false
                }
                mSvresultPhone.visibility = View.VISIBLE
            }

            // Manual web coupons show customCode and copy it to the clipboard at once, before any
            // tap, and copy it again on every long-press.
            BssRedemptionTypeEnum.WEB_MANUAL -> {
                mSvTxtDescr.text =
                    getString(R.string.bss_redemption_desc_web_manual)
                mSvTxtWeb.text = mArticleCouponResult!!.customCode
                mSvTxtWeb.visibility = View.VISIBLE
                copyToClipboard()
                mSvTxtWeb.setOnLongClickListener {
                    copyToClipboard()
                    BssDialogUtils.showTopMessage(activity, getString(R.string.bss_redemption_code_copied))

                    return@setOnLongClickListener false
                }
                if (mArticleCouponResult.couponType !== BssRedemptionTypeEnum.WEB_MANUAL) {
                    mSvTxtDescr.text =
                        getString(R.string.bss_redemption_desc_web_auto)
                }
                if (mArticleCouponResult.couponType !== BssRedemptionTypeEnum.WEB_AUTO
                    && mArticleCouponResult.couponType !== BssRedemptionTypeEnum.WEB_MANUAL
                ) {
                    mSvTxtDescr.text =
                        getString(R.string.bss_redemption_desc_web_no_code)
                }
                // Opens the coupon url using the action built by webManualActionChars.
                mSvBtnWeb.setOnClickListener {
                    val intent = Intent(
                        webManualActionChars(1429144154 - 452366705 + 3).concatToString().intern(),
                        Uri.parse(mArticleCouponResult.url)
                    )
                    startActivity(intent)
                }

                // Makes the web block visible only after its text and listeners are in place.
                mSvresultWeb.visibility = View.VISIBLE
            }

            // Automatic web coupons show no code text, only the description and a button that
            // opens the url.
            BssRedemptionTypeEnum.WEB_AUTO -> {
                if (mArticleCouponResult.couponType !== BssRedemptionTypeEnum.WEB_MANUAL) {
                    // For this branch couponType is WEB_AUTO, so this condition holds and the
                    // automatic description is set.
                    mSvTxtDescr.text = getString(R.string.bss_redemption_desc_web_auto)
                }
                if (mArticleCouponResult.couponType !== BssRedemptionTypeEnum.WEB_AUTO
                    && mArticleCouponResult.couponType !== BssRedemptionTypeEnum.WEB_MANUAL
                ) {
                    mSvTxtDescr.text =
                        getString(R.string.bss_redemption_desc_web_no_code)
                }
                // Same launch as the manual branch, except the action comes from
                // webAutoActionChars with its own key.
                mSvBtnWeb.setOnClickListener {
                    val intent = Intent(
                        webAutoActionChars(1670427036 - 1015519745 + 7).concatToString().intern(),
                        Uri.parse(mArticleCouponResult.url)
                    )
                    startActivity(intent)
                }

                mSvresultWeb.visibility = View.VISIBLE
            }

            // Like WEB_AUTO, but sets the no-code description and builds its action with
            // webNoCodeActionChars.
            BssRedemptionTypeEnum.WEB_NO_CODE -> {
                if (mArticleCouponResult.couponType !== BssRedemptionTypeEnum.WEB_AUTO
                    && mArticleCouponResult.couponType !== BssRedemptionTypeEnum.WEB_MANUAL
                ) {
                    mSvTxtDescr.text =
                        getString(R.string.bss_redemption_desc_web_no_code)
                }
                // The key passed here mixes subtraction and XOR with a literal converted by
                // toInt(), and its value is computed at runtime.
                mSvBtnWeb.setOnClickListener {
                    val intent = Intent(
                        webNoCodeActionChars((-33 - 483814888) xor 0x82bb1783.toInt()).concatToString().intern(),
                        Uri.parse(mArticleCouponResult.url)
                    )
                    startActivity(intent)
                }

                mSvresultWeb.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * Gets the clipboard manager through a nine-character service name, then stores customCode as
     * plain text under a four-character label. Both strings are built by chained XOR. Setting the
     * primary clip replaces whatever the clipboard held before.
     */
    private fun copyToClipboard() {
        val cs = CharArray(9)
        cs[4] = (0x7f02 xor 0x7f60).toChar()
        cs[5] = (cs[4].code xor 0xd).toChar()
        cs[3] = (cs[4].code xor 0x12).toChar()
        cs[2] = (cs[3].code xor 0x19).toChar()
        cs[7] = (cs[3].code xor 2).toChar()
        cs[8] = (cs[5].code xor 0xb).toChar()
        cs[0] = (cs[8].code xor 7).toChar()
        cs[6] = (cs[3].code xor 0x11).toChar()
        cs[1] = (cs[0].code xor 0xf).toChar()
        // The cast to ClipboardManager relies on the service name built above.
        val clip = getSystemService(cs.concatToString().intern()) as ClipboardManager
        val cs2 = CharArray(4)
        cs2[0] = (0xffffb311.toInt() xor 0xffffb365.toInt()).toChar()
        cs2[2] = (cs2[0].code xor 0xc).toChar()
        cs2[3] = (cs2[2].code xor 0xc).toChar()
        cs2[1] = (cs2[2].code xor 0x1d).toChar()
        // customCode goes in unchanged; this method does not check it for null.
        val clip1 = ClipData.newPlainText(cs2.concatToString().intern(), mArticleCouponResult.customCode)
        clip.setPrimaryClip(clip1)
    }

    /**
     * Runs the redeem request through BssLifecycleAsyncWrapper, tied to this activity's lifecycle.
     * The first lambda disables redeem and shows an indeterminate loading dialog with an empty
     * title. The second makes the webservice call and returns the response body. The third passes
     * that body to handleOnResult, and the fourth logs the exception and calls handleOnError.
     */
    private fun startRedeemVoucherTask() {
        BssLifecycleAsyncWrapper(
            lifecycle,
            {
                // Disabling redeem stops a second tap from starting another request; both result
                // handlers enable it again.
                mFvBtnRedeem.isEnabled = false
                mProgressDialog =
                    ProgressDialog.show(
                        this,
                        CharArray(0).concatToString().intern(),
                        getString(R.string.bss_common_loading),
                        true
                    )
            },
            {
                // The call is synchronous and returns a response whose body may be null.
                // handleOnResult treats a null body as a failed redemption.
                BssBase.getBssWebservice().redeemCouponSync(
                    mArticleId!!,
                    mScreenWidth
                ).body()
            },
            { coupons: BssRedeemedCouponResponse? -> handleOnResult(coupons) },
            { exception ->
                BssBase.getBssLogger().logException(exception)
                handleOnError()
            }
        ).execute()
    }

    /**
     * Switches to the UI thread itself, so it may be called from any thread. It re-enables redeem
     * and dismisses the dialog first. A null result shows the failure message and closes after
     * 2000 ms. Otherwise the result is stored before the second stage is built, because
     * initContentOfSecondView and the click handlers read it.
     */
    private fun handleOnResult(result: BssRedeemedCouponResponse?) {
        runOnUiThread {
            mFvBtnRedeem.isEnabled = true
            if (mProgressDialog != null)
                mProgressDialog!!.dismiss()

            if (result == null) {
                BssDialogUtils.showTopMessage(
                    activity, getString(R.string.bss_article_voucher_redemption_failed)
                )
                finishAnimated(2000)
            } else {
                mArticleCouponResult = result
                initContentOfSecondView()
                // Starts the swap only after the second stage is filled, so it slides in with its
                // content already set.
                animateToSecondView()
            }
        }
    }

    /**
     * Re-enables redeem and shows the failure message. Unlike a null result, it leaves the sheet
     * open, so redeem can be tapped again.
     */
    private fun handleOnError() {
        mFvBtnRedeem.isEnabled = true
        if (mProgressDialog != null)
            mProgressDialog!!.dismiss()

        BssDialogUtils.showTopMessage(
            activity, getString(R.string.bss_article_voucher_redemption_failed)
        )
    }

    /**
     * The durations set in these helpers override those in the animation resources: 400 ms for
     * opening and the stage swap, 200 ms for closing.
     */
    private fun fadeInBlackBackground() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.bss_alpha_fade_in_to_half)
        animation.duration = ANIMATION_DURATION_LONG.toLong()
        mBlackBackgroundView.startAnimation(animation)
    }

    private fun fadeOutBlackBackground() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.bss_alpha_fade_out_from_half)
        animation.duration = ANIMATION_DURATION_SHORT.toLong()
        mBlackBackgroundView.startAnimation(animation)
    }

    /**
     * Runs alongside fadeInBlackBackground with the same 400 ms duration, so both finish together.
     */
    private fun slideUpVoucherView() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.bss_slide_up_articlevoucher)
        animation.duration = ANIMATION_DURATION_LONG.toLong()

        mContentViewContainer.startAnimation(animation)
    }

    /**
     * Its 200 ms matches both the backdrop fade-out and the default delay in finishAnimated, so
     * the sheet is gone when finish runs.
     */
    private fun slideDownVoucherView() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.bss_slide_down_articlevoucher)
        animation.duration = ANIMATION_DURATION_SHORT.toLong()

        mContentViewContainer.startAnimation(animation)
    }

    /**
     * Slides the first stage out and the second in at the same time, 400 ms each.
     */
    private fun animateToSecondView() {
        /** hide first view  */
        val animation = AnimationUtils.loadAnimation(this, R.anim.bss_slide_out_articlevoucher)
        animation.duration = ANIMATION_DURATION_LONG.toLong()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The animation is cleared before the view is set GONE, so the first stage stays
                // visible through the whole slide-out and disappears only once it ends.
                mFvContentViewElements.clearAnimation()
                mFvContentViewElements.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        /** show second view  */
        val animation2 = AnimationUtils.loadAnimation(this, R.anim.bss_slide_in_articlevoucher)
        animation2.duration = ANIMATION_DURATION_LONG.toLong()

        // Must be visible before its animation starts, otherwise the slide-in would not be drawn.
        mSvContentViewElements.visibility = View.VISIBLE
        mFvContentViewElements.startAnimation(animation)
        mSvContentViewElements.startAnimation(animation2)
    }

    companion object {
        /**
         * Durations in milliseconds. LONG is used for opening and the stage swap, SHORT for
         * closing.
         */
        private const val ANIMATION_DURATION_LONG = 400
        private const val ANIMATION_DURATION_SHORT = 200

        const val PARAM_ARTICLE_ID: String = "PARAM_ARTICLE_ID"

        // Builds the intent action used by the web button for manual web redemption
        private fun webManualActionChars(key: Int): CharArray {
            // Seeds cs[2] from a literal XOR key, then XORs every other slot from a slot already
            // filled. All 26 characters therefore depend on key, and the call site must pass
            // exactly the value it computes.
            val cs = CharArray(26)
            cs[2] = (0x7088 xor key).toChar()
            cs[22] = (cs[2].code xor 0x32).toChar()
            cs[14] = (cs[22].code xor 0x78).toChar()
            cs[6] = (cs[2].code xor 0).toChar()
            cs[10] = (cs[2].code xor 0x10).toChar()
            cs[7] = (cs[14].code xor 0).toChar()
            cs[9] = (cs[10].code xor 0x1a).toChar()
            cs[4] = (cs[2].code xor 0xb).toChar()
            cs[17] = (cs[7].code xor 0x5a).toChar()
            cs[23] = (cs[9].code xor 0x27).toChar()
            cs[15] = (cs[4].code xor 0xe).toChar()
            cs[24] = (cs[10].code xor 0x31).toChar()
            cs[20] = (cs[22].code xor 0x38).toChar()
            cs[18] = (cs[9].code xor 7).toChar()
            cs[1] = (cs[23].code xor 0x27).toChar()
            cs[13] = (cs[17].code xor 0).toChar()
            cs[3] = (cs[13].code xor 6).toChar()
            cs[12] = (cs[15].code xor 0xf).toChar()
            cs[0] = (cs[13].code xor 0x15).toChar()
            cs[19] = (cs[15].code xor 0xe).toChar()
            cs[21] = (cs[12].code xor 0x40).toChar()
            cs[25] = (cs[19].code xor 0x38).toChar()
            cs[16] = (cs[21].code xor 0x4d).toChar()
            cs[11] = (cs[7].code xor 0x4b).toChar()
            cs[8] = (cs[25].code xor 0x3e).toChar()
            cs[5] = (cs[22].code xor 0x3f).toChar()
            return cs
        }

        // Builds the intent action used by the phone button
        private fun phoneActionChars(key: Int): CharArray {
            // Same chained scheme, seeded at cs[13] from key XOR a literal. Several slots copy
            // earlier ones, through XOR with 0 or the same mask.
            val cs = CharArray(26)
            cs[13] = (0x7936 xor key).toChar()
            cs[15] = (cs[13].code xor 0x15).toChar()
            cs[23] = (cs[13].code xor 0x3d).toChar()
            cs[14] = (cs[15].code xor 0x4f).toChar()
            cs[3] = (cs[14].code xor 0x5c).toChar()
            cs[11] = (cs[23].code xor 0x2c).toChar()
            cs[10] = (cs[14].code xor 0x5a).toChar()
            cs[16] = (cs[11].code xor 6).toChar()
            cs[20] = (cs[13].code xor 0x1a).toChar()
            cs[9] = (cs[10].code xor 0x1a).toChar()
            cs[22] = (cs[3].code xor 0x36).toChar()
            cs[4] = (cs[16].code xor 0xc).toChar()
            cs[5] = (cs[22].code xor 0x2d).toChar()
            cs[12] = (cs[13].code xor 0x1a).toChar()
            cs[17] = (cs[12].code xor 0x1a).toChar()
            cs[19] = (cs[20].code xor 1).toChar()
            cs[21] = (cs[10].code xor 0x5a).toChar()
            cs[7] = (cs[21].code xor 0).toChar()
            cs[24] = (cs[19].code xor 0x2e).toChar()
            cs[8] = (cs[22].code xor 0x2d).toChar()
            cs[0] = (cs[10].code xor 0x15).toChar()
            cs[6] = (cs[19].code xor 0xb).toChar()
            cs[18] = (cs[14].code xor 0x47).toChar()
            cs[2] = (cs[5].code xor 0xd).toChar()
            cs[25] = (cs[20].code xor 0x22).toChar()
            cs[1] = (cs[7].code xor 0x40).toChar()
            return cs
        }

        // Builds the intent action used by the web button when there is no code
        private fun webNoCodeActionChars(key: Int): CharArray {
            // The seed literal is converted with toInt(), so key is XORed with a negative Int, and
            // toChar keeps only the low 16 bits of the result.
            val cs = CharArray(26)
            cs[0] = (0xffff8615.toInt() xor key).toChar()
            cs[23] = (cs[0].code xor 0x28).toChar()
            cs[25] = (cs[23].code xor 0x1e).toChar()
            cs[22] = (cs[23].code xor 0x1f).toChar()
            cs[11] = (cs[23].code xor 0x2c).toChar()
            cs[4] = (cs[11].code xor 0xa).toChar()
            cs[14] = (cs[4].code xor 0x41).toChar()
            cs[2] = (cs[23].code xor 0x2d).toChar()
            cs[21] = (cs[11].code xor 0x4b).toChar()
            cs[16] = (cs[4].code xor 0xc).toChar()
            cs[19] = (cs[4].code xor 0).toChar()
            cs[8] = (cs[2].code xor 0xd).toChar()
            cs[5] = (cs[2].code xor 0xd).toChar()
            cs[6] = (cs[19].code xor 0xb).toChar()
            cs[10] = (cs[2].code xor 0x10).toChar()
            cs[15] = (cs[8].code xor 8).toChar()
            cs[18] = (cs[15].code xor 8).toChar()
            cs[17] = (cs[8].code xor 0x1d).toChar()
            cs[9] = (cs[4].code xor 1).toChar()
            cs[24] = (cs[18].code xor 0x2c).toChar()
            cs[20] = (cs[22].code xor 0x38).toChar()
            cs[1] = (cs[6].code xor 0xa).toChar()
            cs[12] = (cs[4].code xor 1).toChar()
            cs[7] = (cs[16].code xor 0x4d).toChar()
            cs[3] = (cs[2].code xor 0x16).toChar()
            cs[13] = (cs[5].code xor 0x1d).toChar()
            return cs
        }

        // Builds the intent action used by the web button for automatic web redemption
        private fun webAutoActionChars(key: Int): CharArray {
            // Seeded at cs[7] from key XOR a literal. Every other slot is XORed from slots filled
            // earlier, so these assignments must keep their order.
            val cs = CharArray(26)
            cs[7] = (0x178c xor key).toChar()
            cs[16] = (cs[7].code xor 0x4d).toChar()
            cs[5] = (cs[7].code xor 0x47).toChar()
            cs[4] = (cs[7].code xor 0x41).toChar()
            cs[8] = (cs[5].code xor 0).toChar()
            cs[19] = (cs[16].code xor 0xc).toChar()
            cs[20] = (cs[7].code xor 0x40).toChar()
            cs[21] = (cs[16].code xor 0x4d).toChar()
            cs[22] = (cs[7].code xor 0x78).toChar()
            cs[11] = (cs[22].code xor 0x33).toChar()
            cs[24] = (cs[7].code xor 0x6b).toChar()
            cs[25] = (cs[19].code xor 0x38).toChar()
            cs[3] = (cs[8].code xor 0x1b).toChar()
            cs[23] = (cs[8].code xor 0x20).toChar()
            cs[14] = (cs[11].code xor 0x4b).toChar()
            cs[15] = (cs[22].code xor 0x37).toChar()
            cs[12] = (cs[4].code xor 1).toChar()
            cs[17] = (cs[14].code xor 0x5a).toChar()
            cs[18] = (cs[3].code xor 0x1b).toChar()
            cs[9] = (cs[17].code xor 0x1a).toChar()
            cs[10] = (cs[22].code xor 0x22).toChar()
            cs[1] = (cs[10].code xor 0x1a).toChar()
            cs[6] = (cs[14].code xor 0x4a).toChar()
            cs[13] = (cs[9].code xor 0x1a).toChar()
            cs[2] = (cs[13].code xor 0x10).toChar()
            cs[0] = (cs[19].code xor 0xe).toChar()
            return cs
        }
    }
}
