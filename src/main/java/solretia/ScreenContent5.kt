package solretia

import androidx.compose.runtime.Composable

class ScreenContent5(private val screenState: SessionActivity) {

    @Composable
    fun renderContent() {
        // Colors follow the session state, while typography always comes from ThemeDefaults.
        ThemedSurface(
            colors = screenState.colors(),
            typography = ThemeDefaults.typography(),
        ) {
            ScaffoldScreen(screenState).Content()
        }
    }
}
