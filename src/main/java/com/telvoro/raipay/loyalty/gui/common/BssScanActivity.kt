/*
 * Abstract base activity for barcode scanning screens. It keeps the screen on. On each resume it
 * either closes itself, when camera permission is missing, or builds the scanner layout once: it
 * loads the card front image and starts a back-camera source that feeds a barcode detector. A
 * global layout listener keeps the cutout mask aligned with the cutout image view, and the surface
 * callback starts and stops the camera source together with the preview surface. Each detection
 * batch is filtered to barcodes lying fully inside a horizontal band mapped from the cutout to
 * frame coordinates; each match has its format mapped to a BssBarcodeTypeEnum and is passed to the
 * subclass's onBarcodeScanned.
 */
package com.telvoro.raipay.loyalty.gui.common

import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.os.Bundle
import android.util.SparseArray
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssBarcodeTypeEnum
import at.calnoren.bssbase.image.BssImageLoadingHelper

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner.CutoutView
import com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner.camera.CameraSource
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssPermissionUtils

import java.io.IOException
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.JvmStatic

/**
 * Subclasses must set a content view holding all the bss_barcodescanner view ids before onResume
 * runs, because initCameraLayout looks them up there and several lookups are dereferenced with !!.
 */
abstract class BssScanActivity : BssBaseActivity() {

    /**
     * Besides holding the preview view, a non-null mSurfaceView marks the layout as already built,
     * so initCameraLayout returns early on every later resume.
     */
    private var mSurfaceView: SurfaceView? = null
    private var mCutOutView: CutoutView? = null
    private var mCutOutImageView: ImageView? = null
    private var mCardFrontImage: BssLoadableImageView? = null
    /**
     * Created in initCamera, started in surfaceCreated, stopped in surfaceDestroyed and released
     * by stopScanning.
     */
    private var mCameraSource: CameraSource? = null
    /**
     * Non-null only after focusCamera has run; it is cancelled in onPause and before focusCamera
     * replaces it.
     */
    private var mCameraFocusTimer: Timer? = null

    /**
     * In this class it is only ever set to false, when the user picks manual entry or confirms the
     * camera error dialog.
     */
    var mCommence: Boolean = false

    /**
     * Called by barcodeScanned for each barcode inside the scan band, so one code can arrive
     * several times, both within a batch and across frames. barcodeType is null for UPC_E and
     * UNKNOWN for formats with no mapping.
     */
    abstract fun onBarcodeScanned(barcodeType: BssBarcodeTypeEnum?, barcodeNumber: String)
    /**
     * Invoked after mCommence has been cleared.
     */
    abstract fun onTypeManuallyButtonClick()

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        // The flag applies to the whole window, so the screen stays on for as long as this
        // activity is visible.
        setDisplayAlwaysOn()
    }

    private fun setDisplayAlwaysOn() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Runs from onResume on every resume but builds everything only once. initGUIObjects must come
     * first because the later steps dereference the view fields with !!. initCamera comes last
     * because its callbacks read mSurfaceView, mCutOutView and mCutOutImageView.
     */
    internal fun initCameraLayout() {
        if (mSurfaceView != null) {
            return
        }

        initGUIObjects()
        initImageViewBackButton()
        initLabelTypeManually()
        setCardImageFrontToImgView()
        setLayoutInflatedListener()
        initCamera()
    }

    private fun initGUIObjects() {
        mSurfaceView = findViewById(R.id.bss_barcodescanner_surfaceView)
        mCutOutView = findViewById(R.id.bss_barcodescanner_cutout_view)
        mCutOutImageView = findViewById(R.id.bss_barcodescanner_cut_out_image)
        mCardFrontImage = findViewById(R.id.bss_barcodescanner_card_loadable_image)
    }

    private fun initImageViewBackButton() {
        // Tapping the back image simply finishes the activity, which leaves cleanup of the camera
        // to the surface callback.
        val back = findViewById<ImageView>(R.id.bss_barcodescanner_back_image)!!
        back.setOnClickListener {
            finish()
        }
    }

    private fun initLabelTypeManually() {
        val label = findViewById<TextView>(R.id.bss_barcodescanner_label_type_number)!!
        // Clearing mCommence happens before control passes to the subclass's manual-entry handler.
        label.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                mCommence = false
                onTypeManuallyButtonClick()
            }
        })
    }

    private fun setCardImageFrontToImgView() {
        val intent = intent
        // Builds a 14-character extra key one character at a time. Every entry except keyChars[5]
        // is an XOR of an entry set earlier, so the order of these assignments must be kept.
        val keyChars = CharArray(14)
        keyChars[5] = (0xffff96f0 xor 0xffff96b9).toInt().toChar()
        keyChars[0] = (keyChars[5].code xor 0x2f).toChar()
        keyChars[2] = (keyChars[5].code xor 0x26).toChar()
        keyChars[13] = (keyChars[0].code xor 0xe).toChar()
        keyChars[4] = (keyChars[0].code xor 0x12).toChar()
        keyChars[6] = (keyChars[0].code xor 0xb).toChar()
        keyChars[8] = (keyChars[0].code xor 1).toChar()
        keyChars[10] = (keyChars[0].code xor 0x36).toChar()
        keyChars[1] = (keyChars[2].code xor 0x1d).toChar()
        keyChars[9] = (keyChars[2].code xor 0xa).toChar()
        keyChars[11] = (keyChars[2].code xor 0xe).toChar()
        keyChars[3] = (keyChars[0].code xor 8).toChar()
        keyChars[12] = (keyChars[2].code xor 0x1b).toChar()
        keyChars[7] = (keyChars[0].code xor 7).toChar()
        // Reads the card image URL from the launching intent under that key. It is null when the
        // extra is absent, and it is passed to the loader as is.
        val imageUrl = intent.getStringExtra(String(keyChars).intern())

        // The borderless default card front is set as the loader's fallback drawable.
        val options = BssImageLoadingHelper.BssImageLoadOptions().apply {
            this.fallback = getDrawable(R.drawable.bss_default_card_front_borderless)
        }

        BssBase.getBssImageLoadingHelper().loadIntoImageView(
            mCardFrontImage!!, imageUrl, options
        )
    }

    /**
     * The listener runs on every global layout pass and is never removed, so the unmask rectangle
     * is recomputed each time the layout changes.
     */
    private fun setLayoutInflatedListener() {
        val mainLayout = findViewById<ConstraintLayout>(R.id.bss_barcodescanner_constraint_layout_parent)!!
        val vto = mainLayout.viewTreeObserver
        vto.addOnGlobalLayoutListener {
            setUnMaskRect()
        }
    }

    /**
     * The mask takes the cutout image view's bounds, which are relative to its parent. The corner
     * radius is one thirtieth of its width, so a 900 px wide view gives a 30 px radius.
     */
    private fun setUnMaskRect() {
        val unmaskRectangle = RectF(
            mCutOutImageView!!.left.toFloat(), mCutOutImageView!!.top.toFloat(), mCutOutImageView!!.right.toFloat(), mCutOutImageView!!.bottom.toFloat()
        )

        val unmaskRadius = mCutOutImageView!!.width / 30.0f
        mCutOutView!!.setUnmaskRect(unmaskRectangle, unmaskRadius)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        // Permission is checked on every resume. Without it the activity finishes and skips the
        // layout. super.onResume is called afterwards in both branches.
        if (!BssPermissionUtils.hasCameraPermission(this)) {
            finish()
        } else {
            initCameraLayout()
        }
        super.onResume()
    }

    /**
     * Only the autofocus timer is stopped here; the camera source is stopped when the preview
     * surface is destroyed.
     */
    override fun onPause() {
        super.onPause()
        if (mCameraFocusTimer != null) {
            mCameraFocusTimer!!.cancel()
        }
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Used to handle initializing the camera
     *
     */
    private fun initCamera() {
        // The detector is built without restricting barcode formats, so every format it supports
        // can reach barcodeScanned.
        val barcodeDetector: BarcodeDetector = BarcodeDetector.Builder(this).build()

        // The camera is opened only to read its supported preview sizes, and it is released before
        // CameraSource opens it again. Despite its name, supportedPictureSizes holds preview
        // sizes.
        val camera = Camera.open()
        val parameters = camera.parameters
        val supportedPictureSizes = parameters.supportedPreviewSizes
        camera.release()
        // Picks the 16:9 preview size whose height is nearest 1600, or the first listed size if
        // none is 16:9.
        val size = findNearestCameraSizeToValue(1600, supportedPictureSizes)

        // Builds the initial focus mode string, 18 characters long, in the same dependent order:
        // each character is an XOR of one set before it, so reordering these lines changes the
        // result.
        val focusModeChars = CharArray(18)
        focusModeChars[1] = (0xffffe810 xor 0xffffe87f).toInt().toChar()
        focusModeChars[12] = (focusModeChars[1].code xor 6).toChar()
        focusModeChars[7] = (focusModeChars[1].code xor 0).toChar()
        focusModeChars[17] = (focusModeChars[7].code xor 0xa).toChar()
        focusModeChars[9] = (focusModeChars[7].code xor 0x1c).toChar()
        focusModeChars[4] = (focusModeChars[1].code xor 6).toChar()
        focusModeChars[15] = (focusModeChars[7].code xor 0x1a).toChar()
        focusModeChars[8] = (focusModeChars[12].code xor 0x1c).toChar()
        focusModeChars[3] = (focusModeChars[8].code xor 1).toChar()
        focusModeChars[14] = (focusModeChars[9].code xor 7).toChar()
        focusModeChars[10] = (focusModeChars[4].code xor 0x44).toChar()
        focusModeChars[13] = (focusModeChars[10].code xor 0x4e).toChar()
        focusModeChars[2] = (focusModeChars[17].code xor 0xb).toChar()
        focusModeChars[11] = (focusModeChars[14].code xor 4).toChar()
        focusModeChars[5] = (focusModeChars[15].code xor 0x1b).toChar()
        focusModeChars[0] = (focusModeChars[17].code xor 6).toChar()
        focusModeChars[16] = (focusModeChars[2].code xor 0x1c).toChar()
        focusModeChars[6] = (focusModeChars[1].code xor 0x1a).toChar()

        // Requests a back-facing camera at the chosen preview size and 30 fps, with the focus mode
        // built above.
        mCameraSource = CameraSource.Builder(applicationContext, barcodeDetector)
        .setFacing(CameraSource.CAMERA_FACING_BACK)
        .setRequestedPreviewSize(size.width, size.height)
        .setRequestedFps(30.0f)
        .setFocusMode(String(focusModeChars).intern())
        .build()

        // Add the callback to handle when the surface is created or destroyed
        mSurfaceView!!.holder.addCallback(object : SurfaceHolder.Callback {

            override fun surfaceCreated(holder: SurfaceHolder) {
                // Builds a 44-character log message by the same dependent XOR steps and logs it
                // under the class name before the camera starts.
                val messageChars = CharArray(44)
                messageChars[36] = (0xffffc25b xor 0xffffc27b).toInt().toChar()
                messageChars[11] = (messageChars[36].code xor 0).toChar()
                messageChars[4] = (messageChars[36].code xor 0x41).toChar()
                messageChars[38] = (messageChars[11].code xor 0x4f).toChar()
                messageChars[10] = (messageChars[11].code xor 0x57).toChar()
                messageChars[28] = (messageChars[36].code xor 0x47).toChar()
                messageChars[20] = (messageChars[11].code xor 0).toChar()
                messageChars[24] = (messageChars[28].code xor 0x15).toChar()
                messageChars[5] = (messageChars[20].code xor 0x43).toChar()
                messageChars[32] = (messageChars[38].code xor 2).toChar()
                messageChars[17] = (messageChars[36].code xor 0x45).toChar()
                messageChars[13] = (messageChars[4].code xor 0x13).toChar()
                messageChars[33] = (messageChars[28].code xor 2).toChar()
                messageChars[8] = (messageChars[28].code xor 0xe).toChar()
                messageChars[37] = (messageChars[33].code xor 0x16).toChar()
                messageChars[26] = (messageChars[32].code xor 4).toChar()
                messageChars[3] = (messageChars[36].code xor 0x46).toChar()
                messageChars[19] = (messageChars[20].code xor 0xc).toChar()
                messageChars[39] = (messageChars[38].code xor 0x1a).toChar()
                messageChars[30] = (messageChars[5].code xor 0).toChar()
                messageChars[23] = (messageChars[32].code xor 0xc).toChar()
                messageChars[6] = (messageChars[38].code xor 0xa).toChar()
                messageChars[12] = (messageChars[38].code xor 0xc).toChar()
                messageChars[0] = (messageChars[10].code xor 0x24).toChar()
                messageChars[9] = (messageChars[8].code xor 0xc).toChar()
                messageChars[40] = (messageChars[20].code xor 0x52).toChar()
                messageChars[14] = (messageChars[3].code xor 3).toChar()
                messageChars[29] = (messageChars[28].code xor 0x47).toChar()
                messageChars[41] = (messageChars[24].code xor 0x11).toChar()
                messageChars[1] = (messageChars[17].code xor 0x10).toChar()
                messageChars[15] = (messageChars[38].code xor 0xe).toChar()
                messageChars[25] = (messageChars[39].code xor 1).toChar()
                messageChars[34] = (messageChars[38].code xor 0x1d).toChar()
                messageChars[18] = (messageChars[24].code xor 0x16).toChar()
                messageChars[22] = (messageChars[19].code xor 0x58).toChar()
                messageChars[42] = (messageChars[41].code xor 6).toChar()
                messageChars[43] = (messageChars[36].code xor 0xe).toChar()
                messageChars[35] = (messageChars[40].code xor 0x13).toChar()
                messageChars[21] = (messageChars[34].code xor 1).toChar()
                messageChars[27] = (messageChars[40].code xor 0x1c).toChar()
                messageChars[2] = (messageChars[30].code xor 0x11).toChar()
                messageChars[16] = (messageChars[10].code xor 3).toChar()
                messageChars[7] = (messageChars[10].code xor 0x21).toChar()
                messageChars[31] = (messageChars[3].code xor 7).toChar()
                BssBase.getBssLogger().log(javaClass.toString(), String(messageChars).intern())

                try {
                    // start can throw IOException or RuntimeException, and both are handled the
                    // same way below.
                    mCameraSource!!.start(mSurfaceView!!.holder)
                    // Builds a second 18-character focus mode. If setFocusMode reports false for
                    // it, focusCamera falls back to triggering autofocus on a timer.
                    val focusChars = CharArray(18)
                    focusChars[4] = (0xffffffd7 xor 0xffffffbe).toInt().toChar()
                    focusChars[10] = (focusChars[4].code xor 0x44).toChar()
                    focusChars[1] = (focusChars[10].code xor 0x42).toChar()
                    focusChars[5] = (focusChars[4].code xor 7).toChar()
                    focusChars[7] = (focusChars[5].code xor 1).toChar()
                    focusChars[6] = (focusChars[7].code xor 0x1a).toChar()
                    focusChars[13] = (focusChars[6].code xor 0x16).toChar()
                    focusChars[3] = (focusChars[10].code xor 0x59).toChar()
                    focusChars[0] = (focusChars[4].code xor 0xa).toChar()
                    focusChars[17] = (focusChars[3].code xor 0x11).toChar()
                    focusChars[8] = (focusChars[10].code xor 0x58).toChar()
                    focusChars[2] = (focusChars[1].code xor 1).toChar()
                    focusChars[14] = (focusChars[6].code xor 1).toChar()
                    focusChars[16] = (focusChars[17].code xor 0x17).toChar()
                    focusChars[9] = (focusChars[4].code xor 0x1a).toChar()
                    focusChars[15] = (focusChars[13].code xor 0x16).toChar()
                    focusChars[12] = (focusChars[7].code xor 6).toChar()
                    focusChars[11] = (focusChars[9].code xor 3).toChar()
                    if (!mCameraSource!!.setFocusMode(String(focusChars).intern())) {
                        focusCamera()
                    }

                } catch (exception: IOException) {
                    // Shows an error dialog whose OK button clears mCommence and closes the
                    // screen; the exception is logged after the dialog is shown.
                    BssDialogUtils.showTextDialog(
                        this@BssScanActivity,
                        getString(R.string.bss_common_attention),
                        getString(R.string.bss_scan_camera_dont_work),
                        getString(R.string.bss_common_button_ok),
                        { _, _ ->
                            mCommence = false
                            finish()
                        },
                        null,
                        null)

                    BssBase.getBssLogger().logException(exception, true)
                } catch (runtimeException: RuntimeException) {
                    // Runtime failures while starting the camera get the same dialog and logging
                    // as I/O failures.
                    BssDialogUtils.showTextDialog(
                        this@BssScanActivity,
                        getString(R.string.bss_common_attention),
                        getString(R.string.bss_scan_camera_dont_work),
                        getString(R.string.bss_common_button_ok),
                        { _, _ ->
                            mCommence = false
                            finish()
                        },
                        null,
                        null)

                    BssBase.getBssLogger().logException(runtimeException, true)
                }

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Builds a 46-character log message with the same dependent XOR steps and logs it
                // before the camera stops.
                val messageChars = CharArray(46)
                messageChars[36] = (0x528a xor 0x52f8).toChar()
                messageChars[9] = (messageChars[36].code xor 0x17).toChar()
                messageChars[30] = (messageChars[9].code xor 2).toChar()
                messageChars[19] = (messageChars[36].code xor 0x17).toChar()
                messageChars[37] = (messageChars[19].code xor 4).toChar()
                messageChars[41] = (messageChars[30].code xor 0x12).toChar()
                messageChars[24] = (messageChars[19].code xor 0x11).toChar()
                messageChars[10] = (messageChars[19].code xor 0x12).toChar()
                messageChars[7] = (messageChars[30].code xor 0x31).toChar()
                messageChars[18] = (messageChars[41].code xor 0xc).toChar()
                messageChars[21] = (messageChars[37].code xor 0x4d).toChar()
                messageChars[29] = (messageChars[30].code xor 9).toChar()
                messageChars[5] = (messageChars[41].code xor 0x16).toChar()
                messageChars[20] = (messageChars[24].code xor 0x10).toChar()
                messageChars[44] = (messageChars[36].code xor 0x17).toChar()
                messageChars[43] = (messageChars[18].code xor 0x1a).toChar()
                messageChars[8] = (messageChars[20].code xor 0xd).toChar()
                messageChars[35] = (messageChars[7].code xor 0x33).toChar()
                messageChars[3] = (messageChars[20].code xor 2).toChar()
                messageChars[16] = (messageChars[20].code xor 0x16).toChar()
                messageChars[25] = (messageChars[35].code xor 0xa).toChar()
                messageChars[14] = (messageChars[7].code xor 0x25).toChar()
                messageChars[15] = (messageChars[25].code xor 0x1b).toChar()
                messageChars[17] = (messageChars[21].code xor 0x43).toChar()
                messageChars[31] = (messageChars[10].code xor 0x57).toChar()
                messageChars[11] = (messageChars[10].code xor 0x57).toChar()
                messageChars[42] = (messageChars[24].code xor 6).toChar()
                messageChars[22] = (messageChars[44].code xor 0x45).toChar()
                messageChars[28] = (messageChars[29].code xor 7).toChar()
                messageChars[23] = (messageChars[22].code xor 0x53).toChar()
                messageChars[45] = (messageChars[23].code xor 0x5d).toChar()
                messageChars[6] = (messageChars[3].code xor 3).toChar()
                messageChars[34] = (messageChars[25].code xor 2).toChar()
                messageChars[27] = (messageChars[11].code xor 0x50).toChar()
                messageChars[38] = (messageChars[41].code xor 0x55).toChar()
                messageChars[13] = (messageChars[23].code xor 0x16).toChar()
                messageChars[26] = (messageChars[37].code xor 0x11).toChar()
                messageChars[2] = (messageChars[18].code xor 0xb).toChar()
                messageChars[39] = (messageChars[26].code xor 3).toChar()
                messageChars[1] = (messageChars[30].code xor 0x12).toChar()
                messageChars[33] = (messageChars[14].code xor 0x12).toChar()
                messageChars[32] = (messageChars[24].code xor 0x17).toChar()
                messageChars[12] = (messageChars[29].code xor 0xa).toChar()
                messageChars[4] = (messageChars[3].code xor 7).toChar()
                messageChars[40] = (messageChars[33].code xor 0xe).toChar()
                messageChars[0] = (messageChars[34].code xor 0x3e).toChar()
                BssBase.getBssLogger().log(javaClass.toString(), String(messageChars).intern())

                // Stops the preview when the surface goes away, so a later surfaceCreated can
                // start it again.
                mCameraSource!!.stop()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) { /* */ }
        })


        // The processor receives every detection batch from the detector and forwards only
        // barcodes that lie within the cutout band.
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {

            override fun release() { /* */ }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes: SparseArray<Barcode> = detections.detectedItems
                val frameMetadata: Frame.Metadata = detections.frameMetadata
                // When the frame is shorter than the cutout view, the band is shifted up by half
                // the gap between surface and cutout heights. For example, a surface of 2000, a
                // cutout of 1800 and a frame of 1080 give an offset of 100. A missing view counts
                // as height 0.
                val offset: Int = if (frameMetadata.height < (mCutOutView?.height ?: 0)) {
                    Math.abs(((mSurfaceView?.height ?: 0) - (mCutOutView?.height ?: 0)) / 2)
                } else {
                    0
                }

                // Expresses the cutout image's top and bottom as fractions of the surface height.
                // For example, top 600 and bottom 1000 on a 2000 px surface give 0.3 and 0.5.
                val rateTop = mCutOutImageView!!.top.toFloat() / mSurfaceView!!.height
                val rateBottom = mCutOutImageView!!.bottom.toFloat() / mSurfaceView!!.height

                // Scales those fractions to frame rows and subtracts the offset. With a 1080-row
                // frame and offset 100, that gives 324−100 = 224 and 540−100 = 440. The band spans
                // the full frame width.
                val top = (frameMetadata.height * rateTop).toInt() - offset
                val bottom = (frameMetadata.height * rateBottom).toInt() - offset
                val rectangle = Rect(0, top, frameMetadata.width, bottom)

                // An empty batch returns here, after the band has already been computed.
                if (barcodes.size() == 0) {
                    return
                }

                for(i in 0 until barcodes.size()) {
                    // Null entries are skipped so the remaining barcodes in the batch are still
                    // checked.
                    val barcode = barcodes.valueAt(i) ?: continue

                    val barcodeRect = barcode.boundingBox
                    // Rect.contains(Rect) accepts a barcode only when its whole bounding box lies
                    // inside the band; codes that cross the band's edge are ignored.
                    if (rectangle.contains(barcodeRect)) {
                        barcodeScanned(barcode)
                    }
                }
            }
        })
    }

    /**
     * Cancels any earlier timer first, so only one periodic autofocus runs at a time.
     */
    private fun focusCamera() {
        if (mCameraFocusTimer != null) {
            mCameraFocusTimer!!.cancel()
        }

        // The task runs on the Timer's own background thread, first after 2000 ms and then every
        // 2000 ms, calling autoFocus with no callback.
        mCameraFocusTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                mCameraSource!!.autoFocus(null)
            }
        }

        mCameraFocusTimer!!.scheduleAtFixedRate(task, 2000, 2000)
    }

    /**
     * When barcode is successfully scanned it calls this
     *
     */
    private fun barcodeScanned(barcode: Barcode) {
        // The display value is what the subclass receives as the barcode number.
        val barcodeString = barcode.displayValue
        // Maps Mobile Vision format constants onto the app's enum. UPC_E gives null, and any
        // constant not listed gives UNKNOWN.
        val barcodeType = when (barcode.format) {
            Barcode.CODE_128 -> BssBarcodeTypeEnum.CODE_128
            Barcode.CODE_39 -> BssBarcodeTypeEnum.CODE_39
            Barcode.CODE_93 -> BssBarcodeTypeEnum.CODE_93
            Barcode.CODABAR -> BssBarcodeTypeEnum.CODABAR
            Barcode.DATA_MATRIX -> BssBarcodeTypeEnum.DATA_MATRIX
            Barcode.EAN_13 -> BssBarcodeTypeEnum.EAN_13
            Barcode.EAN_8 -> BssBarcodeTypeEnum.EAN_8
            Barcode.ITF -> BssBarcodeTypeEnum.INTERLEAVED_2_OF_5
            Barcode.QR_CODE -> BssBarcodeTypeEnum.QR_CODE
            Barcode.UPC_A -> BssBarcodeTypeEnum.UPC_A
            Barcode.UPC_E -> null // UPC_E has no matching barcode type
            Barcode.PDF417 -> BssBarcodeTypeEnum.PDF417
            Barcode.AZTEC -> BssBarcodeTypeEnum.AZTEC_CODE
            else -> BssBarcodeTypeEnum.UNKNOWN
        }

        onBarcodeScanned(barcodeType, barcodeString)
    }

    /**
     * Posts the release to the UI thread, so subclasses may call this from the detection callback.
     */
    fun stopScanning() {
            runOnUiThread {
            mCameraSource?.release()
        }
    }

    /**
     * Dims the screen by setting a translucent foreground on the layout and shows the progress
     * bar; the work is posted to the UI thread.
     */
    fun showLoadingState() {
            runOnUiThread {
            findViewById<View>(R.id.bss_barcodescanner_constraint_layout)!!
                .foreground = ColorDrawable(getColor(R.color.tpmw_color_on_background_54))
            findViewById<View>(R.id.bss_barcodescanner_progressbar)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Reverses showLoadingState with a transparent foreground and a GONE progress bar, also posted
     * to the UI thread.
     */
    fun hideLoadingState() {
        runOnUiThread {
            findViewById<View>(R.id.bss_barcodescanner_constraint_layout)!!
                .foreground = ColorDrawable(getColor(R.color.bss_transparent))
            findViewById<View>(R.id.bss_barcodescanner_progressbar)!!.visibility = View.GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    companion object {
        @JvmStatic
        fun findNearestCameraSizeToValue(
            value: Int,
            pictureSizes: List<Camera.Size>,
            ratio: Float = 16.toFloat() / 9): Camera.Size {

            // For each size, compares the distance of its height from value against the current
            // best's distance; with no best yet that distance equals value. A closer size is taken
            // only if its width/height ratio times 100, truncated, equals ratio times 100
            // truncated (177 for 16:9). For example, with value 1600, 1920x1080 (distance 520) is
            // taken, 1280x720 (distance 880) is not, and 1440x1080 (133) never qualifies.
            var current: Camera.Size? = null
            for (size in pictureSizes) {
                var local = value - size.height
                if (local < 0) local *= -1
                var global = value - (current?.height ?: 0)
                if (global < 0) global *= -1

                if (local < global) {
                    val _ratio = (size.width.toFloat() / size.height) * 100
                    if (_ratio.toInt() == (ratio * 100).toInt()) {
                        current = size
                    }
                }
            }

            // With no matching size, the first listed size is returned; an empty list makes
            // pictureSizes[0] throw.
            return current ?: pictureSizes[0]
        }
    }
}
