/*
 * Holds one stored composable lambda that renders ToggleRow. The private constructor prevents
 * instances.
 */
package solretia

import androidx.compose.runtime.Composable

class ScreenContentLambda7 private constructor() {

    companion object {
        val content: @Composable () -> Unit = {
            ToggleRow()
        }
    }
}
