/*
 * Runs a callback once, on the first scroll event that moves the list down by more than 5 pixels.
 */
package com.telvoro.raipay.loyalty.utils

import androidx.recyclerview.widget.RecyclerView

class BssFirstScrollListener(private val onFirstScroll: () -> Unit) : RecyclerView.OnScrollListener() {

    private var firstScrolled = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward scrolls and small moves never trigger it.
        if (firstScrolled && dy > 5) {
            firstScrolled = false
            onFirstScroll.invoke()
        }
    }
}
