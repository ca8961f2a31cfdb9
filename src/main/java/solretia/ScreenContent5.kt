/*
 * Draws the session's scaffold screen inside a Material theme.
 */
package solretia

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

class ScreenContent5(private val screenState: SessionActivity) {

    @Composable
    fun renderContent() {
        // Colors follow the session state.
        MaterialTheme(colorScheme = screenState.resolveTheme()) {
            // scaffoldScreen returns a composable lambda, and the trailing () invokes it within
            // the theme.
            scaffoldScreen(screenState)()
        }
    }
}
