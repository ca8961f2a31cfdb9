/*
 * Holds sixteen composable lambdas that render nothing: fifteen take a Boolean and a SlotValue and
 * ignore both, and the last takes no arguments. Because they are properties of an object, each
 * lambda is created once and the same instance is returned on every access.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposableSingletons3 {
    /**
     * The underscores discard both parameters, so the values a caller passes have no effect.
     */
    val slot01: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot02: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot03: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot04: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot05: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot06: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot07: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot08: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot09: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot10: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot11: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot12: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot13: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot14: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot15: @Composable (Boolean, SlotValue) -> Unit = { _, _ -> }

    val slot16: @Composable () -> Unit = {}
}
