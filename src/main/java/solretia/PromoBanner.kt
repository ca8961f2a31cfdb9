/*
 * A banner item with a fixed title and url and an empty disclaimer. It sets a fixed drawable
 * resource as the background of the given ImageView.
 */
package solretia

import android.widget.ImageView

class PromoBanner(
    override val title: String,
    propUrl: String,
) : BannerItem {

    override val url: String = propUrl

    override val disclaimer: String
        get() = ""

    override fun applyBackgroundImage(imageView: ImageView) {
        imageView.setImageResource(R.drawable.religion_background)
    }
}
