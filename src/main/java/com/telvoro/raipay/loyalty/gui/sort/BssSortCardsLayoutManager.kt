/*
 * LinearLayoutManager with predictive item animations enabled, so RecyclerView animates reordered
 * cards.
 */
package com.telvoro.raipay.loyalty.gui.sort

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class BssSortCardsLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = true
}
