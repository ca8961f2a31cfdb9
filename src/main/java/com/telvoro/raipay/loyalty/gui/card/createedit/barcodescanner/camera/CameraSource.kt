package com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.SurfaceHolder
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Camera preview for the barcode scanner: opens the camera facing the requested way with the
 * requested preview size, frame rate and focus mode, shows the preview on a surface and hands
 * every preview frame to the detector.
 */
@Suppress("DEPRECATION")
class CameraSource private constructor(private val detector: Detector<*>) {

    private var facing = CAMERA_FACING_BACK
    private var requestedWidth = 1024
    private var requestedHeight = 768
    private var requestedFps = 30.0f
    private var focusMode: String? = null

    private var camera: Camera? = null
    private var frameId = 0

    /** Opens the camera and starts the preview on the holder's surface. */
    @Throws(IOException::class)
    @Synchronized
    fun start(holder: SurfaceHolder): CameraSource {
        if (camera != null) return this
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(it, info)
            info.facing == facing
        } ?: throw IOException("no camera facing $facing")
        val opened = Camera.open(id)
        val parameters = opened.parameters
        parameters.supportedPreviewSizes?.minByOrNull {
            Math.abs(it.width - requestedWidth) + Math.abs(it.height - requestedHeight)
        }?.let { parameters.setPreviewSize(it.width, it.height) }
        parameters.supportedPreviewFpsRange?.minByOrNull {
            Math.abs(requestedFps * 1000 - it[Camera.Parameters.PREVIEW_FPS_MIN_INDEX]) +
                Math.abs(requestedFps * 1000 - it[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])
        }?.let { parameters.setPreviewFpsRange(it[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], it[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]) }
        parameters.previewFormat = ImageFormat.NV21
        focusMode?.takeIf { parameters.supportedFocusModes?.contains(it) == true }?.let { parameters.focusMode = it }
        opened.parameters = parameters
        opened.setPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            val frame = Frame.Builder()
                .setImageData(ByteBuffer.wrap(data), size.width, size.height, ImageFormat.NV21)
                .setId(frameId++)
                .setTimestampMillis(System.currentTimeMillis())
                .build()
            detector.receiveFrame(frame)
        }
        opened.setPreviewDisplay(holder)
        opened.startPreview()
        camera = opened
        return this
    }

    /** Switches the focus mode of the running camera; false when the camera does not offer it. */
    @Synchronized
    fun setFocusMode(mode: String): Boolean {
        val cam = camera ?: return false
        val parameters = cam.parameters
        if (parameters.supportedFocusModes?.contains(mode) != true) return false
        parameters.focusMode = mode
        cam.parameters = parameters
        focusMode = mode
        return true
    }

    @Synchronized
    fun autoFocus(callback: Camera.AutoFocusCallback?) {
        camera?.autoFocus(callback)
    }

    /** Stops the preview and gives the camera free; start may be called again. */
    @Synchronized
    fun stop() {
        camera?.let {
            it.stopPreview()
            it.setPreviewCallback(null)
            it.release()
        }
        camera = null
    }

    /** Stops the camera and the detector for good. */
    fun release() {
        stop()
        detector.release()
    }

    class Builder(context: Context, detector: Detector<*>) {
        private val source = CameraSource(detector)

        fun setFacing(facing: Int): Builder = apply { source.facing = facing }

        fun setRequestedPreviewSize(width: Int, height: Int): Builder = apply {
            source.requestedWidth = width
            source.requestedHeight = height
        }

        fun setRequestedFps(fps: Float): Builder = apply { source.requestedFps = fps }

        fun setFocusMode(mode: String): Builder = apply { source.focusMode = mode }

        fun build(): CameraSource = source
    }

    companion object {
        const val CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK
        const val CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT
    }
}
