package com.telvoro.raipay.loyalty.gui.card.detail.retailercontact

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

/**
 * The disallow flag is re-sent on every dispatched event, so ancestors cannot take over a drag
 * started on the map.
 */
class BssMapView(context: Context, attr: AttributeSet?) : MapView(context, attr) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Keep parent views from intercepting touch events.
        this.parent.requestDisallowInterceptTouchEvent(true)
        // Handle MapView's touch events.
        return super.dispatchTouchEvent(ev)
    }
}
