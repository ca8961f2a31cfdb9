package solretia

import androidx.compose.runtime.Composable

/** Base of the labels that are read from resources inside composition. */
abstract class ComposableLabel {
    @Composable
    abstract fun renderLabel(): String
}
