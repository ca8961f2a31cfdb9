package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment

internal class SubtitleHeader(
    val subtitle: String,
    val textBottom: String,
    val horizontalAlignment: Alignment.Horizontal? = null
) : HeaderContent {
    /**
     * Builds a new wrapper on each call; key 2123749921 and tracked=true identify it to the
     * composer.
     */
    override fun getContent(): @Composable (Boolean, Alignment.Horizontal, String) -> Unit =
        composableLambdaInstance(2123749921, true, SubtitleHeaderContent(this))
            as @Composable (Boolean, Alignment.Horizontal, String) -> Unit
}
