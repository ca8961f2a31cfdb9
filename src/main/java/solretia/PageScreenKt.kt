/*
 * Builds a settings-style screen whose content depends on a view model's observed state, plus a
 * web page view and a preview. ContentScreen copies the cached result from resultHolder into the
 * view model's session, starts a one-time load job, and then reads the state and session details
 * back from the view model. One scroll state and one side-sheet state are shared across the top
 * bar, bottom bar, side menu and text panel, so they react to the same scrolling and panel
 * position. WebPage wraps an Android view in Compose.
 */
package solretia

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.viewinterop.AndroidView

@Composable
public fun ContentScreen(queryFilter: QueryFilter, onCancel: () -> Unit, onConfirm: () -> Unit, resultHolder: ViewModelImpl, viewModel: SettingsViewModel) {
    val session = resultHolder.cachedResult
    // This runs on every recomposition, so the session is set again from resultHolder each time
    // before getSession reads it below.
    viewModel.setSession(session)

    // Keyed on Unit, the job starts once when the screen enters composition and is not restarted
    // on recomposition.
    LaunchedEffect(Unit) {
        LoadTemplatesJob(viewModel)
    }

    // Reading value subscribes this composable, so each new state recomposes the screen.
    val map = viewModel.getState().collectAsState().value
    val sessionTitle = viewModel.getSession().getDetails().getTitle()
    val sessionSubtitle = viewModel.getSession().getDetails().getSubtitle()

    // The text panel scrolls this state, and the top bar and bottom bar read it through
    // canScrollForward and canScrollBackward.
    val toptileTransport = rememberScrollState()
    val sideSheetState = FadeDefaults.rememberDrawerScaffoldState(
        sheetState = FadeDefaults.rememberSheetState(
            SidePanelValue.Collapsed
        )
    )

    val coroutineScope = rememberCoroutineScope()
    // For any state other than TermsUrl the screen renders nothing.
    if (map is TermsUrl) {
        val bannerContent = AppTheme.colors.screenBackground
        val mainContent = CardConfigBuilder(
            title = TextConfigBuilder(queryFilter.getName().resolve()),
            navigationAction = rememberNavigationAction(ActionCallback2(viewModel, onCancel, onConfirm)),
            scrolled = canScrollForward(toptileTransport),
        )
        val sideMenuContent = sideMenuConfig(
            { ExpandedPanelContent(sideSheetState, map) },
            panelContent = {
                SettingsContent2(
                    queryFilter,
                    coroutineScope,
                    sideSheetState
                )
            },
            state = sideSheetState,
            scrimEnabled = true,
        )
        val overlayContent = SurfaceConfigBuilder(
            canScrollBackward(toptileTransport)
        ) {
            PageListContent(
                queryFilter,
                viewModel,
                resultHolder,
                coroutineScope,
                sideSheetState
            )
        }

        ScrollFadeBox(
            false,
            backgroundColor = bannerContent,
            topBar = mainContent,
            bottomBar = overlayContent,
            sideMenu = sideMenuContent,
        ) {
            ScrollingTextPanel(
                toptileTransport,
                queryFilter,
                sessionTitle,
                sessionSubtitle
            )
        }
    }
}

@Composable
public fun WebPage(url: String) {
    // Keyed on url, a new factory and loader are built only when the url changes.
    val factory = remember(url) { WebViewFactory2(url) }
    val loader = remember(url) { WebViewUrlLoader(url) }
    AndroidView(factory = factory, update = loader)
}

@Composable
public fun PagePreview() {
    AlertDialogHost.render {
    }
}
