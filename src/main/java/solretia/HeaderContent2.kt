package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment

/**
 * Holds the header texts read by HeaderContent2Body; horizontalAlignment is optional and null by
 * default.
 */
class HeaderContent2(
    val subtitle: String,
    val textTop: String,
    val horizontalAlignment: Alignment.Horizontal? = null
) : HeaderContent {
    // A new tracked composable lambda that renders this header on each access.
    override val content: @Composable (Boolean, Alignment.Horizontal?, String) -> Unit
        get() = composableLambdaInstance(232767667, true, HeaderContent2Body(this))
            as @Composable (Boolean, Alignment.Horizontal?, String) -> Unit
}
