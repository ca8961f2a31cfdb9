package solretia

import androidx.compose.runtime.Composable

/**
 * Singleton object, so every caller shares one lambda instance.
 */
object LabelContent {
    // Composable slot that receives a label text and renders nothing.
    val content: @Composable (String) -> Unit = { }
}
