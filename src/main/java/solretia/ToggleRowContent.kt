package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lays out the slots of a toggle row inside a constraint layout scope and calls
 * [onStateChanged] when the scope's helpers changed while composing.
 */
class ToggleRowContent(
    private val rowState: ConstraintLayoutScope,
    private val onStateChanged: () -> Unit,
    private val modifier: Modifier,
    private val style: ToggleStyle,
    private val contentSlot: @Composable ((Boolean) -> Unit)?,
    private val minHeight: Dp?,
    private val verticalPadding: Dp,
    private val indicatorShape: IndicatorShape,
    private val showDivider: Boolean,
    private val startSlot: @Composable ((Boolean, ToggleStyle) -> Unit)?,
    private val checked: Boolean,
    private val endSlot: @Composable (Boolean, ToggleStyle) -> Unit,
    private val bottomSlot: @Composable ((Boolean, ToggleStyle) -> Unit)?,
) {

    /**
     * Must run inside a composition, since every step below calls composable functions or
     * `remember`. It snapshots the scope's helpers hash, resets the scope and creates fresh refs.
     * It then emits one box per slot and notifies the owner only if the hash moved during this
     * pass.
     */
    @Composable
    fun renderContent() {
        // The value is captured before `reset` and before any constraints are declared. The final
        // comparison therefore sees any helper change made during this pass.
        val startVer = rowState.helpersHashCode
        rowState.reset()
        // Refs bind by position, so reordering these names reassigns which box uses which ref.
        // Here `bottomLine` is the container, `sGuide` the start slot, `eGuide` the end slot,
        // `tTag` the bottom slot, `body` the content and `bTag` the divider.
        val (sGuide, eGuide, tTag, bTag, bottomLine, body) = rowState.createRefs()
        rowState.b(sGuide, eGuide, tTag, chainStyle = ChainStyle.f)

        with(rowState) {
            // This box has no children; it contributes the caller's `modifier` and the
            // `style.container` test tag. Its constraints object is recreated only when `eGuide`
            // changes.
            Box(
                modifier = modifier
                    .constrainAs(bottomLine, remember(eGuide) { ContainerConstraints(eGuide) })
                    .testTag(style.container),
            ) {}
            Box(
                modifier = Modifier
                    .constrainAs(sGuide, remember(eGuide) { StartSlotConstraints(eGuide) }),
                content = {
                    if (startSlot != null) {
                        // Receives both `checked` and `style`, so the slot can restyle itself when
                        // the toggle flips.
                        startSlot.invoke(checked, style)
                    } else {
                        // Without a start slot, a spacer of the theme's horizontal spacing keeps
                        // the row's leading gap.
                        Spacer(Modifier.width(ThemeLocals.dimensions.horizontalSpacing))
                    }
                },
            )
            // `defaultMinSize` sits outside `padding`, so the minimum counts the padding. With
            // minHeight 48dp and verticalPadding 8dp, the box is at least 48dp tall and its
            // content gets at least 32dp.
            Box(
                modifier = Modifier
                    .constrainAs(
                        eGuide,
                        remember(contentSlot, body, sGuide, tTag) {
                            // `contentSlot` is a lambda key, so passing a new lambda instance
                            // rebuilds these constraints.
                            EndSlotConstraints(contentSlot, body, sGuide, tTag)
                        },
                    )
                    .then(
                        if (minHeight != null) Modifier.defaultMinSize(
                            minHeight = minHeight,
                        ) else Modifier,
                    )
                    .padding(
                        vertical = verticalPadding,
                    ),
                contentAlignment = Alignment.CenterStart,
                content = {
                    endSlot(
                        checked,
                        style,
                    )
                },
            )
            // Composed even when `bottomSlot` is null, so `tTag` always has a box to constrain;
            // the box is simply empty.
            Box(
                modifier = Modifier
                    .constrainAs(
                        tTag,
                        remember(contentSlot, body, eGuide) {
                            BottomSlotConstraints(contentSlot, body, eGuide)
                        },
                    )
                    .then(
                        if (minHeight != null) Modifier.defaultMinSize(
                            minHeight = minHeight,
                        ) else Modifier,
                    )
                    .padding(
                        vertical = verticalPadding,
                    ),
                contentAlignment = Alignment.CenterEnd,
                content = {
                    if (bottomSlot != null) {
                        bottomSlot.invoke(checked, style)
                    }
                },
            )
            // Rebuilt whenever `indicatorShape` changes, as well as when `eGuide` changes.
            Box(
                modifier = Modifier
                    .constrainAs(
                        body,
                        remember(eGuide, indicatorShape) { ContentSlotConstraints(eGuide, indicatorShape) },
                    ),
                content = {
                    if (contentSlot != null) {
                        contentSlot.invoke(checked)
                    }
                },
            )
            // When `showDivider` is false, `bTag` is still created but no box uses it.
            if (showDivider) {
                // A 1dp line filled with the theme's divider colour.
                Box(
                    modifier = Modifier
                        .constrainAs(bTag, remember(eGuide) { DividerConstraints(eGuide) })
                        .height(1.dp)
                        .background(
                            ThemeLocals.colors.divider,
                        ),
                ) {}
            }
        }

        // If nothing altered the helpers during this pass, the hashes match and no callback fires.
        if (rowState.helpersHashCode != startVer) {
            onStateChanged()
        }
    }
}
