/*
 * Renders a toggleable list row whose title, icons and extra content react to a checked flag. The
 * public ToggleRow overloads funnel into the last one: icon resource ids are turned into
 * leading-icon lambdas, and the overloads without onCheckedChange keep their own remembered state.
 * The last overload builds the state icon, the highlight background, the click handling and the
 * accessibility semantics, then hands everything to BaseListItem. The readFlag and writeFlag
 * helpers read and write the MutableState that backs the self-managed variant.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

private fun readFlag(state: MutableState<Boolean> ): Boolean {
    return state.value
}

internal  fun getFlag(state: MutableState<Boolean>): Boolean {
    return readFlag(state)
}

private fun writeFlag(state: MutableState<Boolean> , value: Boolean) {
    state.value = value
}

private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    writeFlag(state, value)
}

@Composable
fun ToggleRow(
    title: @Composable (Boolean) -> Unit,
    highlighted: Boolean,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    iconDescription: Int? = null,
    checked: Boolean = false,
    enabled: Boolean = true,
    style: ToggleRowStyle = ToggleRowStyle(),
    variant: RowVariant = RowVariant.Standard,
    content: @Composable (Boolean) -> Unit,
) {
    // A null iconRes leaves the row without a leading icon; otherwise the id is wrapped by
    // toggleRowIcon with the optional description.
    val leadingIcon = iconRes?.let { toggleRowIcon(it, iconDescription) }
    ToggleRow(title, highlighted, modifier, checked, enabled, leadingIcon, style, variant, content)
}

@Composable
fun ToggleRow(
    title: @Composable (Boolean) -> Unit,
    highlighted: Boolean,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    leadingIcon: (@Composable (Boolean) -> Unit)? = null,
    style: ToggleRowStyle = ToggleRowStyle(),
    variant: RowVariant = RowVariant.Standard,
    content: @Composable (Boolean) -> Unit,
) {
    // Local copy of the checked flag, reset whenever the caller passes a new value
    val checkedState = remember(checked) { mutableStateOf(checked) }
    // Reading the state value here makes this composable recompose when the row's own toggle
    // writes a new value.
    val currentChecked = readFlag(checkedState)
    // The lambda is keyed on checkedState, so it is rebuilt whenever a new caller value replaces
    // the state object. A stale lambda would write into the discarded state.
    val onCheckedChange = remember(checkedState) { { value: Boolean -> setFlag(checkedState, value) } }
    ToggleRow(title, highlighted, currentChecked, onCheckedChange, modifier, enabled, leadingIcon, style, variant, content)
}

@Composable
fun ToggleRow(
    title: @Composable (Boolean) -> Unit,
    highlighted: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconRes: Int? = null,
    iconDescription: Int? = null,
    style: ToggleRowStyle = ToggleRowStyle(),
    variant: RowVariant = RowVariant.Standard,
    content: @Composable (Boolean) -> Unit,
) {
    // Unlike the overload above, this overload wraps the resource with listItemIcon rather than
    // toggleRowIcon.
    val leadingIcon = iconRes?.let { listItemIcon(it, iconDescription) }
    ToggleRow(title, highlighted, checked, onCheckedChange, modifier, enabled, leadingIcon, style, variant, content)
}

@Composable
fun ToggleRow(
    title: @Composable (Boolean) -> Unit,
    highlighted: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable (Boolean) -> Unit)? = null,
    style: ToggleRowStyle = ToggleRowStyle(),
    variant: RowVariant = RowVariant.Standard,
    content: @Composable (Boolean) -> Unit,
) {
    // The checked and unchecked drawables are paired with the same strings used below as state
    // descriptions.
    val stateIcon = if (checked) {
        rememberPainterIcon(R.drawable.ic_toggle_checked, R.string.toggle_checked)
    } else {
        rememberPainterIcon(R.drawable.ic_toggle_unchecked, R.string.toggle_unchecked)
    }
    val checkedLabel = stringResource(R.string.toggle_checked)
    val uncheckedLabel = stringResource(R.string.toggle_unchecked)
    val leading: (@Composable (Boolean) -> Unit)? = if (leadingIcon != null) {
        { leadingIcon(it) }
    } else {
        null
    }
    // Extra content is only shown while the row is checked
    val trailing: (@Composable (Boolean) -> Unit)? = if (checked) {
        { content(highlighted) }
    } else {
        null
    }
    // The highlight background appears only when both flags are true; highlighted alone changes
    // nothing here.
    val rowModifier = if (highlighted && checked) {
        Modifier.highlightBackground()
    } else {
        Modifier
    }
    // The outer click target flips the value, so checked false calls onCheckedChange(true). Its
    // semantics are emptied so accessibility uses the Box inside the title instead.
    val clickModifier = rowModifier
        .clearAndSetSemantics {}
        .clickable(
            enabled = enabled,
            onClick = remember(onCheckedChange, checked) { { onCheckedChange(!checked) } },
        )
    BaseListItem(
        {
            Box(
                Modifier.semantics(mergeDescendants = true) {
                    // Screen readers hear the checked or unchecked string rather than inferring
                    // state from the icon.
                    stateDescription = if (checked) checkedLabel else uncheckedLabel
                    onClick {
                        onCheckedChange(!checked)
                        // Returning true reports the accessibility click as handled.
                        true
                    }
                }
            ) {
                title(checked)
            }
        },
        !checked,
        enabled,
        modifier,
        clickModifier,
        leading,
        { stateIcon.asContent(Modifier)(it) },
        trailing,
        variant = variant,
    )
}

@Composable
fun ToggleRowPreview() {
    PreviewTheme {
        ToggleRowSample()
    }
}

@Composable
private fun ToggleRowSample() {
    // Without onCheckedChange this uses the self-managed overload, and since checked and
    // highlighted are both true the highlight and trailing content show.
    ToggleRow(
        title = {},
        highlighted = true,
        iconRes = R.drawable.ic_toggle_sample,
        iconDescription = null,
        checked = true,
        enabled = true,
        variant = RowVariant.Primary,
        content = sampleContent(SampleSize.Large),
    )
}

/**
 * fillMaxHeight followed by wrapContentHeight centres the icon vertically in the row's height. The
 * caller's modifier is applied after the padding.
 */
@Composable
fun toggleRowIcon(
    iconRes: Int,
    contentDescription: Int?,
    tint: Color? = null,
    modifier: Modifier = Modifier,
): @Composable (Boolean) -> Unit =
    PainterIcon(painterResource(iconRes), contentDescription, tint)
        .asContent(
            Modifier
                .padding(AppTheme.spacing.small)
                .fillMaxHeight()
                .wrapContentHeight(Alignment.CenterVertically)
                .then(modifier)
        )
