/*
 * Composes the main screen with a new controller and a primary config whose data is loaded first,
 * passing fixed objects for the sheet holder and device repository.
 */
package solretia

import androidx.compose.runtime.Composable

object ThemePreviewContent {
    @Composable
    fun Content() {
        val controller = ScreenController()
        val viewModel = createPrimaryConfig()
        viewModel.loadData()

        ComposeScreens2.drawMainScreen(
            navController = controller,
            bottomSheetHolder = NoOpAction40,
            deviceRepository = EmptyAction15,
            viewModel = viewModel
        )
    }
}
