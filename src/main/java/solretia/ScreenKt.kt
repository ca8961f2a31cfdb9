/*
 * Builds a scrolling screen from six state flows of a settings view model, by default made through
 * a factory from the given wallet view model. The remembered scroll state is shared by the body
 * and the bottom bar's backward-scroll check. The supplier callback drives both the top bar's
 * navigation icon and the bottom bar content. Two previews render empty content.
 */
package solretia

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun ScrollableScreen(
    bundle: SettingsBundle2,
    supplier: () -> Unit,
    viewModel: WalletViewModel,
    settings: SettingsViewModel2 = viewModel(factory = ViewModelFactory6(viewModel))
) {
    // Remembered across recompositions, so the bottom bar check and the body see the same scroll
    // position.
    val scrollState = rememberScrollState()
    // State objects, not values, are passed on, so each flow is read only where the callee reads
    // its value.
    val firstState = settings.firstFlow.collectAsState()
    val secondState = settings.secondFlow.collectAsState()
    val thirdState = settings.thirdFlow.collectAsState()
    val fourthState = settings.fourthFlow.collectAsState()
    val fifthState = settings.fifthFlow.collectAsState()
    val validState = settings.validFlow.collectAsState()

    ScrollFadeBox(
        false,
        alignment = Alignment.TopCenter,
        topBar = TopBarConfig(
            title = StyledText2(bundle.title.composeText()),
            navigationIcon = newStringItem(supplier)
        ),
        // The bottom bar is told whether the content can still scroll back.
        bottomBar = BottomBarConfig(
            canScrollBackward(scrollState),
            content = { ContentBody(bundle, validState, viewModel, settings, supplier) }
        )
    ) { paddingValues ->
        LoginScreen(
            scrollState,
            firstState,
            bundle,
            secondState,
            thirdState,
            fourthState,
            fifthState,
            settings
        )
    }
}

/**
 * Renders with empty content, so no view model or flow is needed.
 */
@Composable
private fun PreviewDefault() {
    render(content = {})
}

@Composable
fun PreviewVariant() {
    render(content = {})
}
