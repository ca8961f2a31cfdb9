package solretia

import androidx.compose.runtime.Composable

// Composable content that renders an item row for the given state.
internal fun NavContentLambda(
    state: CaptionItem
): @Composable (Options2) -> Unit = { pe ->
    val enabled = pe.enabled
    val visible = pe.visible
    val config = pe.configValue

    StringTable5.ItemRow(
        state.getLabel(),
        CaptionItem.getCaptionBottomTop(state),
        CaptionItem.getCaptionBottomBottom(state),
        Style.OUTLINED,
        enabled,
        visible,
        config
    )
}
