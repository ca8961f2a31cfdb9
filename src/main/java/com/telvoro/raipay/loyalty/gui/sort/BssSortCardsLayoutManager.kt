package com.telvoro.raipay.loyalty.gui.sort

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager as ItemLayoutManager

class BssSortCardsLayoutManager(context: Context) : ItemLayoutManager(context) {
    /**
     * Requests a pre-layout pass so drag reorders can animate predictively.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = true
}
