/*
 * Shows a live back-camera preview behind a masked frame, takes one JPEG photo, writes it to a
 * file in the app's private files directory and returns to the caller with a result. The surface
 * callbacks own the camera: surfaceCreated opens and configures it and starts the preview,
 * surfaceChanged applies a focus mode, and surfaceDestroyed stops and releases it. So the camera
 * field is set only between those calls. onResume sets up the views when camera permission is
 * present. The take-photo button hands the captured bytes to onPictureTaken, which saves them and
 * finishes with the height difference between the preview surface and the cutout overlay.
 */
package com.telvoro.raipay.loyalty.gui.card.createedit.imagepicker

import android.content.Intent
import android.graphics.RectF
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import at.calnoren.bssbase.BssBase

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner.CutoutView
import com.telvoro.raipay.loyalty.gui.common.BssScanActivity
import com.telvoro.raipay.loyalty.gui.common.OnSingleClickListener
import com.telvoro.raipay.loyalty.utils.BssPermissionUtils

import java.io.File
import java.io.FileOutputStream
import java.util.Timer

/**
 * Acts as its own SurfaceHolder callback and its own JPEG picture callback, so both the camera
 * lifecycle and the capture result are handled inside this class.
 */
class BssImagePickerCameraActivity : BssBaseActivity(), SurfaceHolder.Callback, Camera.PictureCallback {

    /**
     * Held only while the preview surface exists: it is assigned in surfaceCreated and cleared in
     * surfaceDestroyed, and every other use checks it for null first.
     */
    private var camera: Camera? = null
    private var mSurfaceView: SurfaceView? = null
    private var mCutOutView: CutoutView? = null
    private var holder: SurfaceHolder? = null
    private var mCameraFocusTimer: Timer? = null
    private var mCutOutImageView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeActivity(
            R.layout.bss_activity_image_picker_camera,
            getString(R.string.bss_card_creation_scan_barcode_msg),
            true
        )
        // Keeps the screen from dimming while the user holds the camera still to aim it.
        setDisplayAlwaysOn()
    }

    override fun onResume() {
        // The permission check runs before super.onResume. Without permission the activity
        // finishes instead of building a camera screen it could not use.
        if (BssPermissionUtils.hasCameraPermission(this)) {
            initCameraLayout()
        } else {
            finish()
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Only the focus timer is stopped here; the camera itself is released in surfaceDestroyed.
        mCameraFocusTimer?.cancel()
    }

    private fun setDisplayAlwaysOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    private fun initCameraLayout() {
        // Views are looked up first because setUnMaskRect, run by the layout listener registered
        // last, dereferences mCutOutImageView and mCutOutView with !!.
        initGUIObjects()
        initSurfaceView()
        initBtnTakePhoto()
        initImageViewBackButton()
        setLayoutInflatedListener()
    }

    private fun openSettings() {
        val intent = Intent()
        intent.action =
            String(intentActionChars(445414409 - 293653256 - 51)).intern()
        val pn = getPackageName()
        // the string is assembled from XOR-encoded characters
        val chars = CharArray(7)
        chars[5] = (0x6620 xor 0x6647).toChar()
        chars[2] = (chars[5].code xor 4).toChar()
        chars[4] = (chars[5].code xor 6).toChar()
        chars[6] = (chars[5].code xor 2).toChar()
        chars[3] = (chars[4].code xor 0xa).toChar()
        chars[1] = (chars[3].code xor 0xa).toChar()
        chars[0] = (chars[4].code xor 0x11).toChar()
        intent.data = Uri.fromParts(String(chars).intern(), pn, null)
        startActivity(intent)
    }

    private fun initGUIObjects() {
        mCutOutView =
            findViewById(R.id.bss_activity_image_picker_camera_cutout_view)
        if (mCutOutView != null) {
            // Tapping the overlay asks an open camera for a one-off autofocus; the callback
            // ignores the result, so the tap only refocuses.
            mCutOutView!!.setOnClickListener {
                if (camera != null) {
                    camera!!.autoFocus { _, _ ->

                    }
                }
            }
        }
        mCutOutImageView = findViewById(R.id.bss_activity_image_picker_camera_cut_out_image)
        val textViewHeader = findViewById<View>(R.id.bss_activity_image_picker_camera_text_view_header) as TextView
        // the extra key is assembled from XOR-encoded characters
        val chars = CharArray(22)
        chars[20] = (0x73fd xor 0x73b3).toChar()
        chars[15] = (chars[20].code xor 0xb).toChar()
        chars[0] = (chars[20].code xor 0x1e).toChar()
        chars[19] = (chars[0].code xor 0x1f).toChar()
        chars[7] = (chars[19].code xor 2).toChar()
        chars[5] = (chars[19].code xor 0x10).toChar()
        chars[12] = (chars[5].code xor 0xc).toChar()
        chars[10] = (chars[15].code xor 0).toChar()
        chars[2] = (chars[12].code xor 1).toChar()
        chars[1] = (chars[19].code xor 0xe).toChar()
        chars[18] = (chars[15].code xor 0x17).toChar()
        chars[13] = (chars[0].code xor 0x19).toChar()
        chars[8] = (chars[1].code xor 0).toChar()
        chars[17] = (chars[2].code xor 0x14).toChar()
        chars[11] = (chars[5].code xor 0).toChar()
        chars[9] = (chars[1].code xor 6).toChar()
        chars[16] = (chars[11].code xor 0).toChar()
        chars[4] = (chars[9].code xor 0xa).toChar()
        chars[6] = (chars[20].code xor 7).toChar()
        chars[21] = (chars[10].code xor 0x11).toChar()
        chars[3] = (chars[12].code xor 0x12).toChar()
        chars[14] = (chars[10].code xor 1).toChar()
        // The boolean extra picks the header text: true shows the front-image prompt, while false
        // or a missing extra shows the back-image prompt.
        if (intent.getBooleanExtra(String(chars).intern(), false)) {
            textViewHeader.setText(R.string.bss_card_creation_frontimage)
        } else {
            textViewHeader.setText(R.string.bss_card_creation_backimage)
        }
    }

    private fun initSurfaceView() {
        mSurfaceView = findViewById(R.id.bss_activity_image_picker_camera_surfaceView)
        holder = mSurfaceView!!.holder
        holder!!.addCallback(this)
        // Marks the surface as fed by an outside producer, the camera preview, rather than drawn
        // by the app; the callback added above drives opening and releasing the camera.
        holder!!.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    private fun initBtnTakePhoto() {
        val btn = findViewById<View>(R.id.bss_activity_image_picker_camera_btn_take) as Button
        // The capture starts only if a camera is open, and passing this activity as the third
        // argument makes onPictureTaken receive the JPEG data.
        btn.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (camera != null) {
                    camera!!.takePicture(null, null, this@BssImagePickerCameraActivity)
                }
            }
        })
    }

    private fun initImageViewBackButton() {
        findViewById<ImageView>(R.id.bss_activity_image_picker_camera_back_image)!!.setOnClickListener {
            finish()
        }
    }

    private fun setLayoutInflatedListener() {
        val viewGroup = findViewById<ConstraintLayout>(R.id.bss_activity_image_picker_camera_constraint_layout)
        // A global layout listener fires on every layout pass, not just the first, so the mask
        // rectangle is recomputed whenever the views move or resize.
        viewGroup!!.viewTreeObserver.addOnGlobalLayoutListener { setUnMaskRect() }
    }

    private fun setUnMaskRect() {
        // An image view's left, top, right and bottom are relative to its parent, so the rectangle
        // is in the coordinates of the constraint layout that holds it.
        val left = mCutOutImageView!!.left
        val top = mCutOutImageView!!.top
        val right = mCutOutImageView!!.right
        val bottom = mCutOutImageView!!.bottom
        // The corner radius scales with width: a 900 px wide image gives 900 / 30 = 30 px rounded
        // corners.
        val radius = mCutOutImageView!!.width / 30.0f
        mCutOutView!!.setUnmaskRect(
            RectF(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat()
            ),
            radius
        )
    }

    /**
     * Runs after surfaceCreated and again on every size or format change, so the focus mode is
     * applied each time; the width and height passed in are not used.
     */
    override fun surfaceChanged(
        surfaceHolder: SurfaceHolder, format: Int,
        width: Int, height: Int
    ) {
        // the focus mode is assembled from XOR-encoded characters
        val chars = CharArray(18)
        chars[12] = (0xfffff025 xor 0xfffff04c).toInt().toChar()
        chars[15] = (chars[12].code xor 0x1c).toChar()
        chars[1] = (chars[12].code xor 6).toChar()
        chars[4] = (chars[12].code xor 0).toChar()
        chars[9] = (chars[1].code xor 0x1c).toChar()
        chars[8] = (chars[1].code xor 0x1a).toChar()
        chars[0] = (chars[12].code xor 0xa).toChar()
        chars[7] = (chars[4].code xor 6).toChar()
        chars[14] = (chars[9].code xor 7).toChar()
        chars[3] = (chars[8].code xor 1).toChar()
        chars[16] = (chars[15].code xor 7).toChar()
        chars[10] = (chars[8].code xor 0x58).toChar()
        chars[11] = (chars[3].code xor 4).toChar()
        chars[6] = (chars[16].code xor 7).toChar()
        chars[13] = (chars[12].code xor 0xa).toChar()
        chars[5] = (chars[10].code xor 0x43).toChar()
        chars[2] = (chars[10].code xor 0x43).toChar()
        chars[17] = (chars[11].code xor 0x15).toChar()
        setFocus(String(chars).intern())
    }

    private fun setFocus(focusMode: String) {
        if (camera != null) {
            // Reads the current parameters, changes only the focus mode and writes them back, so
            // the sizes and rotation set in surfaceCreated are kept.
            var parameters = camera!!.parameters
            if (parameters != null) {
                parameters.focusMode = focusMode
            }
            camera!!.parameters = parameters
        }
    }

    /**
     * The preview is stopped before the camera is released, and the field is nulled so the button
     * and tap handlers see no camera once the surface is gone.
     */
    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        if (camera != null) {
            camera!!.stopPreview()
        }
        if (camera != null) {
            camera!!.release()
        }
        camera = null
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // initialize camera
        try {
            // Camera.open() opens the first back-facing camera. If it throws, the error is logged
            // and no preview is set up.
            camera = Camera.open()
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e)
        }
        // Covers both a thrown exception and a null return from Camera.open(), which gives null
        // when the device has no back-facing camera.
        if (camera == null) return
        val cameraParams = camera!!.parameters
        // The frame rate and sizes are set on a parameters object and only take effect when it is
        // assigned back to the camera below.
        cameraParams.previewFrameRate = 20
        // The size picked for the target 1600 is used for both preview and still picture, so the
        // saved image has the same dimensions as the preview.
        val cameraSize = BssScanActivity.findNearestCameraSizeToValue(1600, cameraParams.supportedPreviewSizes)
        cameraParams.setPreviewSize(cameraSize.width, cameraSize.height)
        cameraParams.setPictureSize(cameraSize.width, cameraSize.height)
        // setRotation sets the orientation of the saved JPEG, while setDisplayOrientation only
        // turns the on-screen preview; both are needed for the photo and the preview to match.
        cameraParams.setRotation(90)
        camera!!.setDisplayOrientation(90) // rotate the preview display
        // A rejected parameter set is logged, and the preview still starts with the camera's
        // earlier settings.
        try {
            camera!!.parameters = cameraParams
        } catch (e: RuntimeException) {
            BssBase.bssLogger.logException(e)
        }
        try {
            // The preview has to be attached to the surface before startPreview, otherwise no
            // frames reach the screen.
            camera!!.setPreviewDisplay(surfaceHolder)
            camera!!.startPreview()
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e)
        }
    }

    override fun onPictureTaken(bytes: ByteArray?, camera: Camera?) {
        val fileName = String(pictureFileNameChars(336448713 - -1020176551 - 100)).intern()
        // The name is fixed, so every capture writes to the same file, and the result intent
        // carries no path, so a caller has to know that name to read the photo.
        val file = File(filesDir, fileName)
        // Deleting first means a file from an earlier capture is not kept in place of the new one.
        if (file.exists()) {
            file.delete()
        }
        try {
            FileOutputStream(file.path).use { fos ->
                // If bytes is null or the write fails, the exception is logged and the activity
                // finishes with RESULT_CANCELED.
                fos.write(bytes)
            }
        } catch (e: java.lang.Exception) {
            BssBase.bssLogger.logException(e)
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // Missing views count as height 0. For example, a 1920 px surface with a 1500 px cutout
        // view gives 420, and a missing cutout view gives the full surface height.
        val heightCutoutRectangle = (mSurfaceView?.height ?: 0) - (mCutOutView?.height ?: 0)
        val intent = Intent()
        // the extra key is assembled from XOR-encoded characters
        val chars = CharArray(23)
        chars[10] = (0xfffff205 xor 0xfffff24d).toInt().toChar()
        chars[4] = (chars[10].code xor 5).toChar()
        chars[16] = (chars[4].code xor 0xb).toChar()
        chars[6] = (chars[16].code xor 0xe).toChar()
        chars[5] = (chars[16].code xor 0x19).toChar()
        chars[11] = (chars[5].code xor 0xb).toChar()
        chars[20] = (chars[6].code xor 6).toChar()
        chars[21] = (chars[6].code xor 0xb).toChar()
        chars[8] = (chars[4].code xor 4).toChar()
        chars[19] = (chars[5].code xor 0x1a).toChar()
        chars[22] = (chars[5].code xor 0x1a).toChar()
        chars[17] = (chars[22].code xor 0).toChar()
        chars[12] = (chars[19].code xor 0x1a).toChar()
        chars[2] = (chars[11].code xor 6).toChar()
        chars[9] = (chars[5].code xor 0x18).toChar()
        chars[3] = (chars[20].code xor 0xf).toChar()
        chars[15] = (chars[19].code xor 3).toChar()
        chars[1] = (chars[4].code xor 0xc).toChar()
        chars[13] = (chars[22].code xor 1).toChar()
        chars[7] = (chars[11].code xor 0x11).toChar()
        chars[18] = (chars[10].code xor 0x1a).toChar()
        chars[14] = (chars[20].code xor 7).toChar()
        chars[0] = (chars[4].code xor 0x1d).toChar()
        intent.putExtra(String(chars).intern(), heightCutoutRectangle)
        // RESULT_OK is reached only after the bytes were written without an exception, and the
        // height is the only value returned.
        setResult(RESULT_OK, intent)
        finish()
    }

    // builds the settings intent action from XOR-encoded characters
    private fun intentActionChars(seed: Int): CharArray {
        // The seed comes from an arithmetic expression at the call site, and every other character
        // is derived by XOR from the first, so the whole result depends on that one value.
        val chars = CharArray(45)
        chars[2] = (0xffffb0aa.toInt() xor seed).toChar()
        chars[31] = (chars[2].code xor 0x30).toChar()
        chars[21] = (chars[31].code xor 0x1d).toChar()
        chars[26] = (chars[31].code xor 0x1b).toChar()
        chars[0] = (chars[26].code xor 0x2e).toChar()
        chars[43] = (chars[2].code xor 0x23).toChar()
        chars[37] = (chars[0].code xor 0x32).toChar()
        chars[16] = (chars[2].code xor 0x4a).toChar()
        chars[41] = (chars[21].code xor 0).toChar()
        chars[12] = (chars[21].code xor 0x20).toChar()
        chars[38] = (chars[16].code xor 0x6b).toChar()
        chars[34] = (chars[37].code xor 0x1f).toChar()
        chars[10] = (chars[12].code xor 0x1d).toChar()
        chars[35] = (chars[10].code xor 0x27).toChar()
        chars[42] = (chars[37].code xor 0x1d).toChar()
        chars[44] = (chars[12].code xor 0x3a).toChar()
        chars[39] = (chars[37].code xor 7).toChar()
        chars[30] = (chars[43].code xor 2).toChar()
        chars[33] = (chars[0].code xor 0x28).toChar()
        chars[15] = (chars[2].code xor 0x17).toChar()
        chars[13] = (chars[35].code xor 0x3d).toChar()
        chars[6] = (chars[26].code xor 0x2b).toChar()
        chars[20] = (chars[38].code xor 9).toChar()
        chars[9] = (chars[16].code xor 0x4b).toChar()
        chars[22] = (chars[2].code xor 0x27).toChar()
        chars[8] = (chars[38].code xor 0x36).toChar()
        chars[19] = (chars[26].code xor 0x1f).toChar()
        chars[14] = (chars[9].code xor 2).toChar()
        chars[29] = (chars[34].code xor 8).toChar()
        chars[32] = (chars[33].code xor 8).toChar()
        chars[28] = (chars[37].code xor 0xc).toChar()
        chars[40] = (chars[38].code xor 0x11).toChar()
        chars[24] = (chars[26].code xor 0x1b).toChar()
        chars[1] = (chars[9].code xor 0xb).toChar()
        chars[23] = (chars[24].code xor 0x15).toChar()
        chars[11] = (chars[13].code xor 0x1a).toChar()
        chars[18] = (chars[13].code xor 0x3e).toChar()
        chars[7] = (chars[10].code xor 0x5a).toChar()
        chars[36] = (chars[0].code xor 0x3e).toChar()
        chars[25] = (chars[8].code xor 0x3a).toChar()
        chars[4] = (chars[18].code xor 0x3f).toChar()
        chars[3] = (chars[16].code xor 0x5c).toChar()
        chars[17] = (chars[34].code xor 0xd).toChar()
        chars[5] = (chars[20].code xor 0x25).toChar()
        chars[27] = (chars[43].code xor 9).toChar()
        return chars
    }

    // builds the picture file name from XOR-encoded characters
    private fun pictureFileNameChars(seed: Int): CharArray {
        // Same scheme as intentActionChars: the first character comes from the seed, and the other
        // fourteen are each derived from earlier ones.
        val chars = CharArray(15)
        chars[7] = (0x756f xor seed).toChar()
        chars[6] = (chars[7].code xor 0xa).toChar()
        chars[5] = (chars[7].code xor 0x13).toChar()
        chars[8] = (chars[5].code xor 0x1b).toChar()
        chars[12] = (chars[5].code xor 0x1a).toChar()
        chars[14] = (chars[6].code xor 0xe).toChar()
        chars[13] = (chars[12].code xor 0x1a).toChar()
        chars[2] = (chars[7].code xor 2).toChar()
        chars[9] = (chars[14].code xor 2).toChar()
        chars[0] = (chars[8].code xor 2).toChar()
        chars[4] = (chars[7].code xor 6).toChar()
        chars[3] = (chars[8].code xor 0xc).toChar()
        chars[10] = (chars[13].code xor 2).toChar()
        chars[11] = (chars[5].code xor 0x5e).toChar()
        chars[1] = (chars[13].code xor 0x1d).toChar()
        return chars
    }
}
