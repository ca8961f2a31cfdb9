/*
 * Shrinks the article header image as the app bar collapses and switches the toolbar between an
 * expanded, transparent look and a collapsed, branded look. Each offset callback is posted to the
 * host activity's UI thread. The shared flag isShow records whether the expanded styling is in
 * place, so the collapsed styling is applied only once per transition. The host must already have
 * imageView, headerLayout and mItem with an issuer, because each is dereferenced with !!.
 */
package com.telvoro.raipay.loyalty.gui.article

import android.view.View

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.utils.BssUtils

class ArticleOffsetChangedListener(
    private val host: BssArticleDetailNativeActivity,
    private val collapsingToolbarLayout: CollapsingToolbarLayout,
    private val toolbar: Toolbar,
    private val toolbarActivity: BssArticleDetailNativeActivity
) : AppBarLayout.OnOffsetChangedListener {
    /**
     * True while the expanded styling is applied; starts true because the app bar starts expanded.
     */
    internal var isShow: Boolean = true

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        host.runOnUiThread {
            // AppBarLayout reports 0 when fully expanded and negative values while collapsing, so
            // imageHeight 300 and offset -120 give 180 visible pixels.
            val offsetY = host.imageHeight + verticalOffset

            if (offsetY > 0) {
                // Compares before assigning, so no layout pass is requested when the height is
                // unchanged.
                if (host.imageView!!.layoutParams.height != offsetY) {
                    host.imageView!!.layoutParams.height = offsetY
                    host.imageView!!.requestLayout()
                }
            }

            if (offsetY <= 0) {
                // Runs the collapse styling only on the first callback at or past full collapse.
                if (isShow) {
                    isShow = false

                    host.headerLayout!!.visibility = View.INVISIBLE

                    // The collapsed title comes from the item's issuer name; a null item or issuer
                    // throws here.
                    collapsingToolbarLayout.title = host.mItem!!.issuer!!.name

                    toolbar.setBackgroundColor(BssUtils.getPrimaryColorBranding(toolbarActivity))
                    host.setStatusBarColor(false)
                }
            } else {
                // This branch has no isShow check, so the title, visibility, background and status
                // bar are reset on every callback with a positive offset.
                val titleChars = charArrayOf((0x5178 xor 0x5158).toChar())
                collapsingToolbarLayout.title = String(titleChars).intern()

                host.headerLayout!!.visibility = View.VISIBLE

                toolbar.setBackgroundResource(R.drawable.bss_toolbar_background_transparent)
                host.setStatusBarColor(true)

                isShow = true
            }
        }
    }
}
