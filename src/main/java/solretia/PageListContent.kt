/*
 * Shows a checkbox row with linked label text above a titled panel holding a primary button. Both
 * read viewModel.loading through collectAsState, so a change to that flow recomposes both.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import kotlinx.coroutines.CoroutineScope

class PageListContent(
    private val strings: QueryFilter,
    private val viewModel: StateViewModel,
    private val onAction: BaselineAlignment,
    private val scope: CoroutineScope,
    private val uiState: BottomSheetHolder
) {
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val localText = strings.source.get()
            val localUrl = strings.target.get()
            // Starts from the theme's link typography as a span style, with its color replaced by
            // the theme link color.
            val mLinkStyle = ThemeLocals.getTypography().linkStyle().toSpanStyle().copy(
                color = ThemeLocals.getColors().linkColor()
            )
            // The label carries one link pointing at localUrl, and the checkbox is checked exactly
            // while loading is true.
            ComposeScreens4.LabeledCheckboxRow(
                text = LinkedText(localText, listOf(TextLink(localUrl, "", mLinkStyle))),
                checked = viewModel.loading.collectAsState().value,
                onLinkClick = ActionLauncher(onAction, scope, uiState),
                onCheckedChange = BooleanSetterLambda(viewModel)
            )
            PreviewScreens.TitledPanel(
                ButtonSpec(
                    title = strings.kind.get(),
                    buttonState = if (viewModel.loading.collectAsState().value) ButtonState.IDLE else ButtonState.READY,
                    variant = ButtonVariant.PRIMARY,
                    onButtonClick = DismissAction(onAction, viewModel)
                )
            )
        }
    }
}
