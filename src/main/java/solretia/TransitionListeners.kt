/*
 * Registers caller lambdas as listeners on an android.transition.Transition. Each extension wraps
 * its lambda or lambdas in a new listener object, attaches it with addListener and returns that
 * same object, so the caller can later pass it to removeListener. Because every call builds a
 * fresh listener, calling the same extension twice registers the callback twice.
 */
package solretia

import android.transition.Transition

fun Transition.addPauseActionListener(onPause: (Transition) -> Unit): Transition.TransitionListener {
    val listener = TransitionPauseForwarder(onPause)
    addListener(listener)
    return listener
}

/**
 * Each callback left out falls back to a shared default function value, so callers pass only the
 * events they need, usually by name.
 */
fun Transition.addTransitionListener(
    onEnd: (Transition) -> Unit = NoOpTransitionListener,
    onStart: (Transition) -> Unit = TransitionNullCheck,
    onCancel: (Transition) -> Unit = TransitionCallback,
    onResume: (Transition) -> Unit = TransitionCheck,
    onPause: (Transition) -> Unit = TransitionStartHandler,
): Transition.TransitionListener {
    // The arguments are positional, in end, resume, pause, cancel, start order, which differs from
    // this function's parameter order; any change here must keep them matched to the listener's
    // constructor.
    val listener = LambdaTransitionListener(onEnd, onResume, onPause, onCancel, onStart)
    addListener(listener)
    return listener
}

fun Transition.addStartActionListener(onStart: (Transition) -> Unit): Transition.TransitionListener {
    val listener = TransitionEndListener(onStart)
    addListener(listener)
    return listener
}

fun Transition.addEndActionListener(onEnd: (Transition) -> Unit): Transition.TransitionListener {
    val listener = TransitionCallback2(onEnd)
    addListener(listener)
    return listener
}

fun Transition.addResumeActionListener(onResume: (Transition) -> Unit): Transition.TransitionListener {
    val listener = TransitionListenerAdapter(onResume)
    addListener(listener)
    return listener
}

fun Transition.addCancelActionListener(onCancel: (Transition) -> Unit): Transition.TransitionListener {
    val listener = TransitionCancelListener(onCancel)
    addListener(listener)
    return listener
}
