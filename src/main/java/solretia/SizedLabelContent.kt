/*
 * Renders one label from a list as composable content: the class is itself the composable lambda,
 * so invoking it draws a sized box holding labels[index]; size, labels and index are fixed at
 * construction.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * index must lie within labels; an out-of-range value throws only when the content is composed.
 */
class SizedLabelContent(
    private val size: Float,
    private val labels: List<String>,
    private val index: Int,
) : @Composable () -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke() {
        content()
    }
    
    // Box of the given width and a fixed height of 100 dp, with the selected label centred in it.
    @androidx.compose.runtime.Composable
    private fun content() {
        Box(
            Modifier.size(size.dp, 100.dp),
            contentAlignment = Alignment.TopStart,
            content = {
                Text(
                    labels[index],
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        )
    }

}
