package com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.telvoro.raipay.loyalty.R

/**
 * Used to draw a custom separator line between list entries.
 */
class BssDividerLine : RecyclerView.ItemDecoration {

    private val mDivider: Drawable

    /**
     * Initializes the class with the given [context]
     */
    constructor(context: Context) {
        mDivider = context.resources.getDrawable(R.drawable.bss_line, context.theme)
    }

    /**
     * Draws a divider under every attached child, the last one included, spanning the padded
     * width. For example, a child bottom of 100 with a bottom margin of 8 gives a divider from 108
     * to 108 plus the drawable's intrinsic height.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Throws if a child's layout params are not RecyclerView.LayoutParams.
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }

}
