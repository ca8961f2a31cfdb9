/*
 * Shows a bitmap under a transformation matrix and lets the user move it with one finger and scale
 * it with two, keeping it covering a region. loadImage decodes the image from a content Uri, turns
 * it upright from EXIF, center-crops it into the target rectangle and records its corner points.
 * Every touch change, resize and target update edits the shared mMatrix and then runs a correction
 * pass. In normal mode the pass caps zoom and snaps the image to cover the target, and two-finger
 * gestures also rotate. When imageInImageDialog is set, the image is first fit to 95% of the
 * view's width, zoom is bounded, rotation is off, and the pass keeps the image covering the padded
 * view area.
 */
package com.telvoro.raipay.loyalty.gui.card.createedit.imagepicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import at.calnoren.bssbase.BssBase

import java.io.InputStream
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

class MultiTouchImageView : AppCompatImageView {

  /**
   * Single matrix all gestures post-concatenate onto; every edit is pushed to the view by
   * reassigning imageMatrix.
   */
  private lateinit var mMatrix: Matrix
  /**
   * Bitmap-space corners as x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
   * set by loadImage and mapped through mMatrix to find the on-screen quad.
   */
  private lateinit var mCorners: FloatArray
  /**
   * Target area laid out as [top, right, bottom, left] in view pixels, e.g. offset (10,20) with
   * size 300x200 gives [20, 310, 220, 10].
   */
  private lateinit var mBoundaries: IntArray
  /**
   * Gesture state NONE, SINGLE or MULTI; a move is applied only when the previous event had the
   * same pointer count.
   */
  private var mStatus: Short = 0

  /**
   * Pointer positions from the previous event, with (mX0,mY0) for pointer 0 and (mX1,mY1) for
   * pointer 1, used as the baseline for the next delta.
   */
  private var mX0 = 0f
  private var mY0 = 0f
  private var mX1 = 0f
  private var mY1 = 0f

  private var disableTouch = false
  var bitmap: Bitmap? = null
    private set

  /**
   * Displayed size tracked only through scaleBitmap; in dialog mode it stands in for the mapped
   * image size, which is valid because no rotation is applied there.
   */
  private var bitmapWidth = 0f
  private var bitmapHeight = 0f

  /**
   * Margins on each side of the 95% fit area, computed by scaleImageToFullSize and used as the
   * bounds in dialog mode.
   */
  internal var translationPaddingWidth = 0
  internal var translationPaddingHeight = 0
  var imageInImageDialog = false

  internal constructor(context: Context) : super(context) {
    init()
  }

  internal constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    init()
  }

  internal constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int
  ) : super(context, attrs, defStyle) {
    init()
  }

  private fun init() {
    // Starts from identity and switches to MATRIX scale type so only mMatrix decides placement.
    mMatrix = Matrix()
    mMatrix.reset()
    mCorners = FloatArray(8)
    mBoundaries = IntArray(4)
    imageMatrix = mMatrix
    scaleType = ImageView.ScaleType.MATRIX
    mStatus = NONE
  }

  private fun afterBitmapSet() {
    // bitmapWidth is zero only before the first fit, so the dialog fit happens once per view;
    // later bitmaps keep the tracked size.
    if (imageInImageDialog && bitmapWidth == 0f) {
      bitmapWidth = bitmap!!.width.toFloat()
      bitmapHeight = bitmap!!.height.toFloat()
      scaleType = ImageView.ScaleType.MATRIX
      scaleImageToFullSize()
    }
  }

  private fun scaleImageToFullSize() {
    // Example: view 1000x800 and bitmap 2000 wide give validWidth 950, factor 0.475, width padding
    // 25 and height padding (800-760)/2 = 20.
    val validWidth = (width * 0.95f).toInt()
    val validHeight = (height * 0.95f).toInt()
    val widthScaleFactor: Float = validWidth / bitmapWidth
    translationPaddingWidth = (width - validWidth) / 2
    translationPaddingHeight = (height - validHeight) / 2
    // Scaling uses the width ratio for both axes, so the height is not fitted separately.
    mMatrix.postScale(widthScaleFactor, widthScaleFactor)
    mMatrix.postTranslate(translationPaddingWidth.toFloat(), translationPaddingHeight.toFloat())
    scaleBitmap(widthScaleFactor)
    imageMatrix = mMatrix
  }

  private fun handleTouch(me: MotionEvent): Boolean {
    // Any up event clears the state, so the next down only records positions instead of jumping by
    // a stale delta.
    if (me.action != MotionEvent.ACTION_UP && me.action != MotionEvent.ACTION_POINTER_UP) {
      when (me.pointerCount) {
        0 -> mStatus = NONE
        1 -> {
          // On the first event with one pointer nothing moves; positions are stored so the next
          // event has a baseline.
          if (mStatus == SINGLE) {
            handleSingleTouchGesture(me)
          }
          mStatus = SINGLE
          mX0 = me.getX(0)
          mY0 = me.getY(0)
        }
        else -> {
          // A switch from one to two fingers resets the baseline the same way before any scaling
          // or rotation.
          if (mStatus == MULTI) {
            handleMultiTouchGesture(me)
          }
          mStatus = MULTI
          mX0 = me.getX(0)
          mY0 = me.getY(0)
          mX1 = me.getX(1)
          mY1 = me.getY(1)
        }
      }
      return true
    }
    mStatus = NONE
    return true
  }

  private fun handleSingleTouchGesture(me: MotionEvent) {
    // Delta between this event and the stored position of pointer 0, applied as a pure
    // translation.
    val dx = me.getX(0) - mX0
    val dy = me.getY(0) - mY0
    mMatrix.postTranslate(dx, dy)
    imageMatrix = mMatrix
    if (imageInImageDialog) {
      checkImagePositionForDialog()
    } else {
      checkImagePositionAndScale()
    }
  }

  private fun handleMultiTouchGesture(me: MotionEvent) {
    val dx0 = mX1 - mX0
    val dy0 = mY1 - mY0
    val dx1 = me.getX(1) - me.getX(0)
    val dy1 = me.getY(1) - me.getY(0)
    val dist0 = sqrt((dx0 * dx0 + dy0 * dy0).toDouble())
      .toFloat()
    val dist1 = sqrt((dx1 * dx1 + dy1 * dy1).toDouble())
      .toFloat()
    // Zoom factor is the ratio of finger spans, e.g. span 100 growing to 150 gives 1.5; rotation
    // is the change in angle of the line between the fingers.
    val scale = dist1 / dist0
    val angle0 = atan2(dy0.toDouble(), dx0.toDouble())
    val angle1 = atan2(dy1.toDouble(), dx1.toDouble())
    val angle: Double = angle1 - angle0
    // Moving the old first-finger point to the origin before scaling and rotating makes it the
    // pivot, and the final translate puts it under the new first-finger position.
    mMatrix.postTranslate(-mX0, -mY0)
    if (imageInImageDialog) {
      // Dialog mode only zooms in while the tracked width stays at most five view widths, and only
      // zooms out while it still spans the view minus both paddings.
      if (scale > 1f && bitmapWidth * scale <= width * 5) {
        mMatrix.postScale(scale, scale)
        scaleBitmap(scale)
      }
      if (scale < 1f && bitmapWidth * scale >= width - translationPaddingWidth * 2) {
        mMatrix.postScale(scale, scale)
        scaleBitmap(scale)
      }
    } else {
      mMatrix.postScale(scale, scale)
      scaleBitmap(scale)
    }
    if (!imageInImageDialog) {
      mMatrix.postRotate(Math.toDegrees(angle).toFloat())
    }
    mMatrix.postTranslate(me.getX(0), me.getY(0))
    imageMatrix = mMatrix
    if (imageInImageDialog) {
      checkImagePositionForDialog()
    } else {
      checkImagePositionAndScale()
    }
  }

  private fun checkImagePositionForDialog() {
    val matrixRect = RectF()
    // Mapping an empty rect at the origin yields where the bitmap's top-left corner now sits; with
    // tracked width and height this gives the image bounds.
    mMatrix.mapRect(matrixRect)
    var shiftX = 0f
    var shiftY = 0f
    // If the right edge has moved inside the right margin, the image shifts right to meet it; a
    // left edge at or past the left margin overrides that and pulls the image back to the margin.
    if (matrixRect.left + bitmapWidth < width - translationPaddingWidth) {
      shiftX = (width - translationPaddingWidth - (matrixRect.left + bitmapWidth))
    }
    if (matrixRect.left >= translationPaddingWidth) {
      shiftX = translationPaddingWidth - matrixRect.left
    }
    // Same rule vertically, e.g. top at 40 with padding 20 shifts up by 20.
    if (matrixRect.top >= translationPaddingHeight) {
      shiftY = translationPaddingHeight - matrixRect.top
    }
    if (matrixRect.top + bitmapHeight < height - translationPaddingHeight) {
      shiftY = (
          height - translationPaddingHeight - (matrixRect.top + bitmapHeight)
          )
    }
    mMatrix.postTranslate(shiftX, shiftY)
    imageMatrix = mMatrix
  }

  private fun scaleBitmap(scaleFactor: Float) {
    bitmapWidth *= scaleFactor
    bitmapHeight *= scaleFactor
  }

  private fun checkImagePositionAndScale() {
    val currentCorners = FloatArray(8)
    // Maps the stored corners to screen space; the top-edge length measures the current zoom
    // regardless of rotation.
    mMatrix.mapPoints(currentCorners, mCorners)
    val targetHeight = (mBoundaries[1] - mBoundaries[3]).toFloat()
    val currentHeight = sqrt(
      (
          ((currentCorners[2] - currentCorners[0]).toDouble()).pow(2.0) +
              ((currentCorners[3] - currentCorners[1]).toDouble()).pow(2.0)
          )
    )
      .toFloat()
    // Caps zoom at five times the target extent, e.g. edge 1000 against extent 100 scales by
    // 500/1000 = 0.5.
    if (currentHeight > 5 * targetHeight) {
      val factor = 5 * targetHeight / currentHeight
      mMatrix.postScale(factor, factor)
    }
    mMatrix.mapPoints(currentCorners, mCorners)
    // Axis-aligned bounding box of the possibly rotated quad, scanned over the remaining three
    // corners.
    var minX = currentCorners[0]
    var minY = currentCorners[1]
    var maxX = minX
    var maxY = minY
    run {
      var i = 2
      while (i < 8) {
        if (currentCorners[i] < minX) {
          minX = currentCorners[i]
        }
        if (currentCorners[i] > maxX) {
          maxX = currentCorners[i]
        }
        if (currentCorners[i + 1] < minY) {
          minY = currentCorners[i + 1]
        }
        if (currentCorners[i + 1] > maxY) {
          maxY = currentCorners[i + 1]
        }
        i += 2
      }
    }
    val targetWidth = (mBoundaries[2] - mBoundaries[0]).toFloat()
    var snapWidth = 1f
    var snapHeight = 1f
    val actualWidth = maxY - minY
    val actualHeight = maxX - minX
    // Each ratio is at least 1, and the larger one is applied uniformly, so this step can only
    // enlarge the image until its bounding box reaches the target extents.
    if (targetWidth > actualWidth) {
      snapWidth = 1f * targetWidth / actualWidth
    }
    if (targetHeight > actualHeight) {
      snapHeight = targetHeight * snapHeight / actualHeight
    }
    if (snapWidth > snapHeight) {
      mMatrix.postScale(snapWidth, snapWidth)
    } else {
      mMatrix.postScale(snapHeight, snapHeight)
    }
    // Bounds are recomputed because the scale above moved the corners.
    mMatrix.mapPoints(currentCorners, mCorners)
    minX = currentCorners[0]
    minY = currentCorners[1]
    maxX = minX
    maxY = minY
    run {
      var i = 2
      while (i < 8) {
        if (currentCorners[i] < minX) {
          minX = currentCorners[i]
        }
        if (currentCorners[i] > maxX) {
          maxX = currentCorners[i]
        }
        if (currentCorners[i + 1] < minY) {
          minY = currentCorners[i + 1]
        }
        if (currentCorners[i + 1] > maxY) {
          maxY = currentCorners[i + 1]
        }
        i += 2
      }
    }
    /*
     * Now that everything is properly scaled, we have to move it to the right position
     */if (minX > mBoundaries[3]) {
      // Pulls the bounding box edge back onto the nearer target edge when a gap opens, one axis at
      // a time, with left/right checked before top/bottom.
      mMatrix.postTranslate(mBoundaries[3] - minX, 0f)
    } else if (maxX < mBoundaries[1]) {
      mMatrix.postTranslate(mBoundaries[1] - maxX, 0f)
    }
    if (minY > mBoundaries[0]) {
      mMatrix.postTranslate(0f, mBoundaries[0] - minY)
    } else if (maxY < mBoundaries[2]) {
      mMatrix.postTranslate(0f, mBoundaries[2] - maxY)
    }
    imageMatrix = mMatrix
  }

  fun loadImage(
    path: Uri?,
    targetWidth: Int,
    targetHeight: Int,
    offsetX: Int,
    offsetY: Int
  ): Boolean {
    // A null Uri or one whose text is empty is rejected before any state changes.
    if (path == null || path.toString() == "") {
      return false
    }
    val oldBitmap = bitmap
    val targetRect = IntArray(4)
    targetRect[0] = offsetY
    targetRect[1] = offsetX + targetWidth
    targetRect[2] = offsetY + targetHeight
    targetRect[3] = offsetX
    // Target bounds are stored before decoding, so they are kept even if loading later fails.
    mBoundaries = targetRect
    try {
      // Resetting first means the crop scale below is applied to an identity matrix rather than
      // the previous image's transform.
      mMatrix.reset()
      imageMatrix = mMatrix
      // An input stream that cannot be decoded yields null, which makes image!! throw and ends in
      // the catch with false.
      val image: Bitmap? = context.contentResolver.openInputStream(path).use { inputStream: InputStream? ->
        BitmapFactory.decodeStream(inputStream, null, null)
      }
      /*
       * Rotate image
       */
      val exif = getExifInterface(context, path)
      // The attribute key comes from exifAttributeKey; the value read is compared to the
      // ExifInterface rotation constants, and a missing EXIF or unmatched value leaves rotation at
      // 0.
      val orientation = exif?.getAttributeInt(String(exifAttributeKey(310849176 - -148218682 + 53)).intern(), 0)
      var rotation = 0F
      if (orientation != null){
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90){
          rotation = 90F
        }
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_180){
          rotation = 180F
        }
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_270){
          rotation = 270F
        }
      }
      val m = Matrix()
      // Rotates about the image center and bakes the rotation into a new bitmap, so later corner
      // math works on an upright image.
      m.setRotate(rotation, image!!.width.toFloat() / 2, image.height.toFloat() / 2)
      bitmap = Bitmap.createBitmap(image, 0, 0, image.width, image.height, m, true)
      // createBitmap can return the same instance when no change is needed, so the source is
      // recycled only when a new one was made.
      if (bitmap != image) {
        image.recycle()
      }
      val imageCorners = FloatArray(8)
      imageCorners[0] = 0f // top left
      imageCorners[1] = 0f
      imageCorners[2] = bitmap!!.width.toFloat() // top right
      imageCorners[3] = 0f
      imageCorners[4] = bitmap!!.width.toFloat() // bottom right
      imageCorners[5] = bitmap!!.height.toFloat()
      imageCorners[6] = 0f // bottom left
      imageCorners[7] = bitmap!!.height.toFloat()
      mCorners = imageCorners
      /*
       * Choose optimal size
       */
      val scaleWidth = targetWidth * 1f / bitmap!!.width
      val scaleHeight = targetHeight * 1f / bitmap!!.height
      if (scaleWidth > scaleHeight) {
        mMatrix.postScale(scaleWidth, scaleWidth)
        val newHeight = scaleWidth * bitmap!!.height
        val surplus = (newHeight - targetHeight) / 2.0f
        mMatrix.postTranslate(offsetX.toFloat(), offsetY - surplus)
      } else {
        mMatrix.postScale(scaleHeight, scaleHeight)
        val newWidth = scaleHeight * bitmap!!.width
        val surplus = (newWidth - targetWidth) / 2.0f
        mMatrix.postTranslate(offsetX - surplus, offsetY.toFloat())
      }
      // The new bitmap is installed before the old one is recycled so the view never holds a
      // recycled bitmap; this call also triggers the dialog-mode fit.
      setImageBitmap(bitmap!!)
      oldBitmap?.recycle()
      imageMatrix = mMatrix
      if (!imageInImageDialog) {
        checkImagePositionAndScale()
      }
      return true
    } catch (ex: Exception) {
      // Any failure is logged through BssBase and reported as false.
      BssBase.bssLogger.logException(ex as Throwable, true)
    }
    return false
  }

  private fun getExifInterface(context: Context, uri: Uri): ExifInterface? {
    try {
      val inputStream = context.contentResolver.openInputStream(uri)
      // A null stream or unreadable EXIF returns null instead of throwing, and loadImage then
      // treats the image as unrotated.
      return inputStream!!.use { ExifInterface(it) }
    } catch (e: Exception) {
      return null
    }
  }

  fun updateTargetArea(
    targetWidth: Int,
    targetHeight: Int,
    offsetX: Int,
    offsetY: Int
  ) {
    // Uses the same [top, right, bottom, left] layout as loadImage and re-snaps the current image
    // to the new area.
    val targetRect = IntArray(4)
    targetRect[0] = offsetY
    targetRect[1] = offsetX + targetWidth
    targetRect[2] = offsetY + targetHeight
    targetRect[3] = offsetX
    mBoundaries = targetRect
    if (!imageInImageDialog) {
      checkImagePositionAndScale()
    }
  }

  fun setDisableTouch(disableTouch: Boolean?) {
    // A null argument throws here.
    this.disableTouch = disableTouch!!
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    // On first layout the old size is zero, so there is no previous position to preserve.
    if (oldw == 0 || oldh == 0) { // oldw and oldh are "0" at the first method call
/*
	    	 * Nothing to do here
	    	 */
    } else {
      // shift the image by half of the size change to keep it in place relative to the center
      mStatus = NONE
      // Half the size change keeps the image centered, e.g. width 800 to 1000 shifts right by 100;
      // the state reset stops an in-progress gesture from using old coordinates.
      mMatrix.postTranslate((w - oldw) / 2.toFloat(), (h - oldh) / 2.toFloat())
      imageMatrix = mMatrix
      if (!imageInImageDialog) {
        checkImagePositionAndScale()
      }
    }
    super.onSizeChanged(w, h, oldw, oldh)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // When disabled, returning false leaves the event unconsumed, so the view receives no further
    // events of that gesture.
    return if (disableTouch) false else handleTouch(event)
  }

  override fun setImageBitmap(bm: Bitmap) {
    // The field is set before the dialog-mode fit, because afterBitmapSet reads its size.
    bitmap = bm
    super.setImageBitmap(bm)
    this.afterBitmapSet()
  }

  private fun exifAttributeKey(seed: Int): CharArray {
    // Builds an 11-character array from the seed: one slot is the seed XORed with a constant and
    // every other slot is XOR-derived from earlier slots.
    val cs = CharArray(11)
    cs[8] = (0xffffd26e.toInt() xor seed).toChar()
    cs[10] = (cs[8].code xor 7).toChar()
    cs[4] = (cs[10].code xor 0).toChar()
    cs[5] = (cs[10].code xor 0x1a).toChar()
    cs[2] = (cs[10].code xor 7).toChar()
    cs[0] = (cs[5].code xor 0x3b).toChar()
    cs[9] = (cs[4].code xor 1).toChar()
    cs[6] = (cs[0].code xor 0x2e).toChar()
    cs[3] = (cs[4].code xor 0xb).toChar()
    cs[7] = (cs[2].code xor 0x1d).toChar()
    cs[1] = (cs[3].code xor 0x17).toChar()
    return cs
  }

  companion object {
    private val TAG: String = run {
      // Builds a 19-character string at class initialization by chaining XORs from one starting
      // character, then interns it.
      val cs = CharArray(19)
      cs[4] = (0x5ee3 xor 0x5e8a).toChar()
      cs[10] = (cs[4].code xor 0x20).toChar()
      cs[5] = (cs[4].code xor 0x3d).toChar()
      cs[15] = (cs[10].code xor 0x1f).toChar()
      cs[3] = (cs[4].code xor 0x1d).toChar()
      cs[6] = (cs[5].code xor 0x3b).toChar()
      cs[11] = (cs[15].code xor 0x3b).toChar()
      cs[18] = (cs[10].code xor 0x3e).toChar()
      cs[8] = (cs[5].code xor 0x37).toChar()
      cs[9] = (cs[3].code xor 0x1c).toChar()
      cs[13] = (cs[9].code xor 0xf).toChar()
      cs[12] = (cs[15].code xor 0x37).toChar()
      cs[7] = (cs[5].code xor 0x21).toChar()
      cs[2] = (cs[8].code xor 0xf).toChar()
      cs[0] = (cs[15].code xor 0x1b).toChar()
      cs[1] = (cs[5].code xor 0x21).toChar()
      cs[14] = (cs[8].code xor 6).toChar()
      cs[17] = (cs[5].code xor 0x31).toChar()
      cs[16] = (cs[5].code xor 0x3d).toChar()
      String(cs).intern()
    }
    /**
     * Values for mStatus: no active gesture, one-finger drag, two-finger scale and rotate.
     */
    private const val NONE: Short = 0
    private const val SINGLE: Short = 1
    private const val MULTI: Short = 2
  }
}
