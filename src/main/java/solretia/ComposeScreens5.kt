/*
 * Renders a screen with a titled top bar, a scroll-aware bottom bar and a scrollable body, plus
 * helpers for a masked phone title, an edit-or-action chip and theme previews. ScreenContent
 * collects the view model's state and details once and hands the same values to both the bottom
 * bar and the body.
 */
package solretia

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

@Composable fun ScreenContent(source: StringSource2, onClick: () -> Unit, viewModel: ScreenViewModel, actionHandler: NavController) {
    val state = rememberScrollState()
    // collectAsState subscribes to the flow, so each new emission recomposes this screen with the
    // fresh value.
    val screenState = viewModel.state.collectAsState().value
    val details = viewModel.details.collectAsState().value
    ScrollEdgeFade.ScrollFadeBox(
        false, topBar = TintedContainer(
            title = StyledText2(source.background.composeText()), navigationIcon = newStringItem(
                TrackChangeAction(actionHandler)
            ), actions = ComposableSingletons.firstLambda
        ), bottomBar = ScrollAwareSlot(ScrollEdgeFade.fadeState(state)) {
            PlaceholderContentLambda(source, screenState, details, onClick)
        }
    ) {
        ScrollableScreen(state, screenState, source, details, actionHandler)
    }
}
/**
 * Joins a single-character prefix, phone.prefix, a single-character separator and the number after
 * the mask transformation, keeping only the transformed text.
 */
fun buildTitle(phone: Phone, mask: String): String = String(charArrayOf((0xffff9fe3.toInt() xor 0xffff9fc8.toInt()).toChar())).intern() + phone.prefix + String(charArrayOf((0x5086 xor 0x50a6).toChar())).intern() + MaskVisualTransformation(mask).filter(
    AnnotatedString(phone.number)
).text.text
/**
 * In edit mode the card shows the title with an accent edit icon at zero size; otherwise it shows
 * the label and description at the theme icon size.
 */
@Composable fun ActionChip(editMode: Boolean, label: String, title: String, description: String, onClick: () -> Unit) = if (editMode) ImagePlaceholder2.drawImageCard(
    icon = LabelHolder(title), view = TintedIcon(painterResource(IconName.EDIT.drawableRes), contentDescription = null, tint = ThemeLocals.colors.accent, modifier = null), size = 0.dp, shimmer = true, imageLoader = onClick
)
else ImagePlaceholder2.drawImageCard(
    icon = LabeledCaption2(label, contentDescription = description), view = ActionButton(), size = ThemeLocals.dimensions.iconSize, shimmer = true, imageLoader = onClick
)
@Composable private fun PreviewDefault() = ThemedSurface.render(content = ComposableSingletons.secondLambda)
@Composable fun PreviewAlternate() = ThemedSurface.render(content = ComposableSingletons.thirdLambda)
