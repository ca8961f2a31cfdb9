/*
 * Loads a remote image with Glide into a view whose rounded background is tinted to match the
 * image, and turns session activation callbacks into a Flow. loadRoundedImage passes the bitmap,
 * or null on failure, to setRoundedImage, and shows the fallback name only when loading fails.
 * activateLowSession emits true on activation and false for every other callback.
 */
package bank.telvoro.mobilepay.loyalty.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import bank.telvoro.mobilepay.service.session.SessionService
import com.bumptech.glide.load.engine.GlideException
import solretia.ColorIds
import solretia.DrawableIds as Drawables
import solretia.GlideHelper
import solretia.ContextHelper
import solretia.ServiceLocator
import solretia.SessionListener2
import solretia.SimpleRequestListener
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun loadRoundedImage(
    context: Context,
    imageUrl: String?,
    fallbackName: String,
    logo: ImageView,
    name: TextView
) {
    // Clearing first cancels any earlier request on this reused view, so a late result for a
    // previous URL cannot overwrite this one.
    GlideHelper.getRequestManager(context).clear(logo)
    GlideHelper.getRequestManager(context).asBitmap().load(imageUrl).listener(object : SimpleRequestListener<Bitmap> {
        override fun onResourceReady(resource: Bitmap) {
            name.setText("")
            setRoundedImage(context, resource, logo)
        }

        override fun onLoadFailed(e: GlideException?) {
            name.setText(fallbackName)
            setRoundedImage(context, null, logo)
        }
    }).into(logo)
}

internal fun setRoundedImage(context: Context, bitmap: Bitmap?, iv: ImageView) {
    // The top-left pixel gives the background color unless it is fully transparent
    val value = if (bitmap != null) bitmap.getPixel(0, 0) else null
    val maybeSolidColor = if (value == 0) null else value
    // Only a failed load takes the fallback color; a loaded bitmap whose corner pixel is 0 takes
    // the bitmap color, while a pixel of 0xFFFFFFFF stays white.
    val colorRes = if (bitmap == null) ColorIds.colorFallbackBackground else ColorIds.colorBitmapBackground
    val backgroundColor = maybeSolidColor ?: ContextHelper.getColorCompat(context, colorRes)
    iv.setBackgroundResource(Drawables.roundedImageBackground)
    // The cast holds only while that drawable resource inflates to a GradientDrawable.
    val drawable = iv.background as GradientDrawable
    drawable.setColor(backgroundColor)
    iv.setImageBitmap(bitmap)
}

internal fun activateLowSession(): Flow<Boolean> = callbackFlow {
    val listener = object : SessionListener2 {
        // let {} discards the ChannelResult so each override returns Unit, and a failed send is
        // ignored.
        override fun onSessionActivated() = trySend(true).let {}
        override fun onSessionAuthenticationRequired() = trySend(false).let {}
        override fun onSessionAuthenticationFailed() = trySend(false).let {}
        override fun onSessionActivationFailed(message: String) = trySend(false).let {}
        override fun onSessionActivationFailedWithLock(lockedMinutes: Int) = trySend(false).let {}
        override fun onSessionStillProcessing() = trySend(false).let {}
    }
    ServiceLocator.get(SessionService::class.java).activateLowSession(listener)
    // Suspends until the collector cancels, so the flow can emit more than one value.
    awaitClose { cancel() }
}
