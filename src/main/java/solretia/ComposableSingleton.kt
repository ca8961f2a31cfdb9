package solretia

import androidx.compose.runtime.Composable

/**
 * One shared instance, so every caller gets the same lambda reference.
 */
object ComposableSingleton {

    // Item content that draws nothing for the given index.
    val emptyItem: @Composable (Int) -> Unit = { _ -> }
}
