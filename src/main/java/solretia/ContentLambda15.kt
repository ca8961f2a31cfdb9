package solretia

import androidx.compose.runtime.Composable

public class ContentLambda {
    @Composable
    fun composeContent() {
        // Delegates entirely to ScreenContent and holds no state of its own.
        ScreenContent()
    }
}
