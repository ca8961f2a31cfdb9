/*
 * Composable holder whose render emits PreviewVariant with no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeLambda4(
    private val changedFlags: Int
) {

    @Composable
    fun render() {

        PreviewVariant()
    }
}
