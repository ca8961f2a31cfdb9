/*
 * Holds one shared parameterless composable lambda that renders ScreenContent.
 */
package solretia

import androidx.compose.runtime.Composable

object CardScreenSingletons {

    /**
     * Composable content without parameters
     */
    val content: @Composable () -> Unit = {
        ScreenContent()
    }
}
