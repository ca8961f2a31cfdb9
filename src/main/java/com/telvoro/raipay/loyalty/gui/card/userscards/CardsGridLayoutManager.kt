package com.telvoro.raipay.loyalty.gui.card.userscards

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** Lays the user's cards out in a grid of spanCount columns. */
class CardsGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
