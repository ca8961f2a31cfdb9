package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda

/**
 * Equality and hashing use both message and progress, so identical pairs compare equal and share
 * one hash.
 */
data class CountdownItem(val countdownMessage: String, val countdownProgress: Float): ComposableLabelFactory {
    // The label is rendered by TaggedTextComposable, wrapped as a tracked composable lambda.
    @Composable
    override fun createStateLabel(): @Composable (Boolean, String) -> Unit =
        composableLambda(currentComposer, 654711607, true, TaggedTextComposable(this)) as @Composable (Boolean, String) -> Unit
}
