package com.telvoro.raipay.loyalty.gui.common

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The pull-to-refresh container of the loyalty screens (inflated from their layouts). */
class BssSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs)
