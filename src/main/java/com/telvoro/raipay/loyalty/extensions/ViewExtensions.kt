package com.telvoro.raipay.loyalty.extensions

import android.view.View

/** Fades the view out (alpha to 0), then runs onEnd. */
fun View.startFadeOutAnimation(onEnd: () -> Unit) {
    animate().alpha(0f).withEndAction { onEnd() }.start()
}

/** Fades the view in (alpha to 1): onStart runs as the fade begins, onEnd once it is done. */
fun View.startFadeInAnimation(onEnd: () -> Unit, onStart: () -> Unit) {
    animate().alpha(1f).withStartAction { onStart() }.withEndAction { onEnd() }.start()
}
