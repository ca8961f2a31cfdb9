/*
 * Holds the pager tab arguments so that a later composition can render TabberContent with them.
 */
package solretia

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TabberLambda(
    val templates: List<String>,
    val modifier: Modifier,
    val config: TabberConfig,
    val layoutDirectionPadding: Float,
    val state: PagerState
){

    @Composable
    operator fun invoke() {
        // templates and modifier are passed by position, and the rest by name, with state going in
        // as pagerState.
        TabberContent(
            templates,
            modifier,
            config = config,
            layoutDirectionPadding = layoutDirectionPadding,
            pagerState = state
        )
    }
}
