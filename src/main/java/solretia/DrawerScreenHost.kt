/*
 * Starts a load on the view model, then lays out a scrollable panel whose bars and body share one
 * scroll state and one view-model state snapshot. The two previews differ only in the argument
 * passed to ThemedSurface.
 */
package solretia

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DrawerScreen(
    colors: ThemeColors,
    onNavigationClick: () -> Unit,
    onClick: () -> Unit,
    viewModel: ScreenViewModel
) {
    // Keyed on Unit, so load runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    val scrollState = rememberScrollState()
    // Reading value recomposes the screen on each new state, and both the bottom bar and the body
    // get this same snapshot.
    val state = viewModel.state.collectAsState().value

    val topBar = SurfaceParams(
        background = SolidBackground(colors.backgroundColor.toColor()),
        navigationIcon = navigationIcon(onNavigationClick),
        title = {}
    )
    // The bottom bar reacts to the scroll position of the panel content
    val bottomBar = BottomBarParams(
        elevated = canScrollBackward(scrollState),
        content = {
            ActionLabelContent(
                colors = colors,
                state = state,
                onClick = onClick
            )
        }
    )
    // This is the same scrollState the bottom bar's elevation reads.
    ScrollablePanel(
        visible = true,
        topBar = topBar,
        bottomBar = bottomBar,
        scrollState = scrollState
    ) {
        ScreenContent(
            state = state,
            colors = colors
        )
    }
}

@Composable
fun DrawerPreview() {
    ThemedSurface {
        Row(modifier = Modifier.padding(horizontal = 16.0.dp)) {
            Text("Hello")
        }
    }
}

@Composable
fun DrawerPreviewOpen() {
    ThemedSurface(true) {
        Row(modifier = Modifier.padding(horizontal = 16.0.dp)) {
            Text("Hello")
        }
    }
}
