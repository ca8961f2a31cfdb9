/*
 * A text view that adds no behaviour. Each constructor forwards to the matching superclass
 * constructor, so it can be built in code or inflated from XML.
 */
package com.telvoro.raipay.loyalty.gui.common

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class BssTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
    }
}
