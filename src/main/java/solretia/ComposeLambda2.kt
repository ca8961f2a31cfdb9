/*
 * A singleton whose composable Content forwards unchanged to another object's preview function.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposeLambda2 {
    /**
     * Delegates to [StringDecoder4.PreviewTextFieldContent].
     */
    @Composable
    fun Content() {
        StringDecoder4.PreviewTextFieldContent()
    }
}
