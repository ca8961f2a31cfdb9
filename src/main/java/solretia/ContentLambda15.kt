/*
 * Wraps the ScreenContent composable in a class method that callers invoke.
 */
package solretia

import androidx.compose.runtime.Composable

public class ContentLambda15 {
    @Composable
    fun composeContent() {
        ScreenContent()
    }
}
