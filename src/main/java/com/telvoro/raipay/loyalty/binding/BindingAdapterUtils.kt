package com.telvoro.raipay.loyalty.binding

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.image.BssImageLoadingHelper

/**
 * The binding adapters the loyalty layouts' data bindings call (card sort list and its cells).
 */

/** Drag-and-drop of the list's rows: the helper is attached while enabled, detached otherwise. */
fun setItemTouchHelper(recyclerView: RecyclerView, itemTouchHelper: ItemTouchHelper?, enabled: Boolean) {
    if (enabled) {
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    } else {
        itemTouchHelper?.attachToRecyclerView(null)
    }
}

/** Loads the image at url into the view, with a placeholder of the given color. */
fun loadImage(imageView: ImageView, url: String?, color: String?, circular: Boolean, crossFade: Boolean) {
    val options = BssImageLoadingHelper.BssImageLoadOptions(crossFade = crossFade, circular = circular)
    BssBase.bssImageLoadingHelper.loadIntoImageView(imageView, url, options, color)
}

fun booleanVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun invertedBooleanVisibility(view: View, invisible: Boolean) {
    booleanVisibility(view, !invisible)
}

/** Elevation in dp (the dragged card cell is raised). */
fun setElevation(view: View, elevation: Int) {
    view.elevation = elevation * view.resources.displayMetrics.density
}
