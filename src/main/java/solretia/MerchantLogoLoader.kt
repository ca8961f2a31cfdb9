package solretia

import android.graphics.drawable.Drawable
import android.widget.ImageView
import bank.telvoro.mobilepay.network.model.CardTransaction
import com.bumptech.glide.load.engine.GlideException

/**
 * Loads a transaction's merchant logo (merchantLogoUrl) into an image view.
 */
object MerchantLogoLoader {
    /**
     * Any earlier request on [target] is cleared first. [onError] runs when there is no logo URL or
     * the load fails, [onSuccess] when the logo is shown.
     */
    @JvmStatic
    @JvmOverloads
    fun load(
        transaction: CardTransaction,
        target: ImageView,
        onError: () -> Unit,
        onSuccess: () -> Unit = {}
    ) {
        val requestManager = GlideHelper.getRequestManager(target.context)
        requestManager.clear(target)
        val url = transaction.merchantLogoUrl
        if (url.isNullOrEmpty()) {
            onError()
            return
        }
        requestManager.load(url).listener(object : SimpleRequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable) {
                onSuccess()
            }

            override fun onLoadFailed(e: GlideException?) {
                onError()
            }
        }).into(target)
    }
}
