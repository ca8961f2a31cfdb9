/*
 * Declares a composable render that takes a string and emits nothing.
 */
package solretia

import androidx.compose.runtime.Composable

object LabelComposable4 : LambdaBase<Unit>(3) {
    @Composable
    fun render(str: String) {
    }
}
