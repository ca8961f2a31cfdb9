/*
 * Renders a screen surface as a column whose styling and layout all come from a SurfaceParams
 * model. A modifier chain built from the model's flags styles the column. The screen height then
 * sets a scroll threshold that feeds a derived collapsed flag. That flag, the clip setting and the
 * shape decide whether a sticky block shows, which in turn controls padding of the content column
 * and whether a trailing divider is drawn. One ToolbarConfig from the model's text style is shared
 * by the top, content and bottom slots.
 */
package solretia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun ScreenContent8(screenModel: SurfaceParams) {
    // The caller's modifier is chained last, so it applies inside the shadow, background and
    // status bar padding.
    val modifier = Modifier
        .thenIf(screenModel.isSelected(), ShadowModifierFactory.getInstance())
        .background(screenModel.colorValue())
        .thenIf(
            screenModel.isEnabled(),
            StatusBarPadding.getInstance()
        )
        .testTag(screenModel.getTextStyle().getDivider())
        .then(screenModel.getModifier())

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        val screenHeightPx = LocalDensity.current.run { screenHeight.roundToPx() }
        // A quarter of the screen height, in pixels
        val maxScrollOffset = screenHeightPx / 4

        // remember is keyed on screenModel and maxScrollOffset, so the derived state is rebuilt
        // when either changes.
        val collapsed by remember(screenModel, maxScrollOffset) {
            // derivedStateOf only notifies readers when the Boolean result changes, not on every
            // scroll value change.
            derivedStateOf {
                ScrollBelowThreshold(screenModel, maxScrollOffset)
            }
        }

        val sticky = screenModel.isClipped() &&
                collapsed &&
                (screenModel.getShape() is StyledText2 ||
                        screenModel.getShape() is ColoredText)

        val visible = if (screenModel.getPadding() == LinkStyle.SECONDARY) {
            false
        } else {
            screenModel.isVisible()
        }

        // Padding is dropped whenever the sticky block or custom content takes the space; for
        // example visible, not sticky and no content gives padded true.
        val padded = if (sticky || screenModel.getContent() != null) false else visible

        val toolbarConfig =
            ToolbarConfig(
                screenModel.getTextStyle().getMiddleIconValue(),
                screenModel.getTextStyle().getNotchValue(),
                screenModel.getTextStyle().getTitleValue(),
                screenModel.getTextStyle().getDividerValue(),
                leftActionValue = screenModel.getTextStyle().getLeftActionValue()
            )
        val zIndex = ThemeLocals.getDimensions().zIndex()

        ContentColumn(topContent = {
            TopBarLambda(screenModel, sticky, toolbarConfig)
        }, content = {
            ContentSlot3(screenModel, toolbarConfig)
        }, bottomContent = {
            OptionalIconContent(screenModel, toolbarConfig)
        }, isPadded = padded, zIndex = zIndex, config = toolbarConfig)
        // The sticky block animates in and out as the collapsed flag flips.
        AnimatedVisibility(visible = sticky, content = { VisibilityContent(screenModel) })


        screenModel.getContent()?.invoke()

        // True only when visible and either sticky or custom content is present, so the unpadded
        // layout gets a separating line.
        if (visible && !padded) {
            Divider(
                modifier = Modifier.testTag(screenModel.getTextStyle().getLeftActionValue()),
                color = ThemeLocals.getColors().dividerColor()
            )
        }
    }
}
