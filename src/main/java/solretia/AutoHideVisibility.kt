/*
 * Animates content in and out with AnimatedVisibility and, while it is visible, starts a countdown
 * keyed on state that calls onFinished after durationMillis. The caller still owns visibility and
 * must set visible to false itself.
 */
package solretia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
fun show(
    state: Any,
    modifier: Modifier = Modifier,
    enter: EnterTransition = slideInVertically() + fadeIn(),
    exit: ExitTransition = slideOutVertically() + fadeOut(),
    visible: Boolean = false,
    durationMillis: Long = 5000L,
    onFinished: (() -> Unit)? = null,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Composed before the early return, so the exit animation still plays after visible turns
    // false.
    AnimatedVisibility(
        visible,
        modifier,
        enter,
        exit,
        content = content
    )
    // Returning here drops the LaunchedEffect, which cancels any pending delay.
    if (!visible) {
        return
    }
    // A new state value restarts the countdown, e.g. with the 5000 ms default onFinished fires 5 s
    // after the latest change.
    LaunchedEffect(state) {
        // Notify the caller once the display time has elapsed
        delay(durationMillis)
        onFinished?.invoke()
    }
}
