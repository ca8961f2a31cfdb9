/*
 * Captures every argument of a ShowCard call so it can be run again later as a lambda that takes a
 * Composer and changed flags.
 */
package solretia

import androidx.compose.ui.Modifier

internal class ContentLambda11(
    private val source: SwipeableController,
    private val enabled: Boolean,
    private val label: String,
    private val hint: String?,
    private val options: SwipeConfig,
    private val placeholder: String?,
    private val singleLine: Boolean,
    private val modifier: Modifier,
    private val value: String,
    private val changeFlags: Int,
) : kotlin.jvm.internal.Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The changed argument is ignored: the captured flags, with the lowest bit set, go through
        // updateChangedFlags, so each re-run uses the flags saved when the lambda was built.
        ShowCard(source = source, enabled = enabled, label = label, hint = hint, options = options, placeholder = placeholder, singleLine = singleLine, modifier = modifier, value = value, composer = composer, changed = androidx.compose.runtime.updateChangedFlags(changeFlags or 0b0001))
    }
}
