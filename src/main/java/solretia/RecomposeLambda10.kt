/*
 * Wraps OutlinedTextFieldPreview as a no-argument composable lambda.
 */
package solretia

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

class RecomposeLambda10(private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OutlinedTextFieldPreview()
    }
}
