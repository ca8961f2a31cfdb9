/*
 * Resolves size, spacing, color and text-style tokens for a component from fixed constructor
 * values, keyed by BadgePosition (SMALL or LARGE) or Arrangement2 (ENABLED or DISABLED). Each
 * StyleStates override picks one of two values with a when expression and wraps it in
 * rememberUpdatedState. They must therefore be called during composition, where they return a
 * State that takes the latest value on each recomposition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * iconColor defaults to null, so backgroundColor yields a State holding null unless a color is
 * passed here.
 */
class ComponentTokens(
    private val startPadding: Dp,
    private val endPadding: Dp,
    private val minHeight: Dp,
    private val maxHeight: Dp,
    private val minWidth: Dp,
    private val maxWidth: Dp,
    private val textStyle: TextStyle,
    private val selectedTextStyle: TextStyle,
    private val containerColor: Color,
    private val contentColor: Color,
    private val disabledContainerColor: Color,
    private val disabledContentColor: Color,
    private val iconColor: Color? = null
): StyleStates {


    /**
     * The when has no else branch, so it must cover every BadgePosition value. For example, SMALL
     * gives minHeight and LARGE gives maxHeight.
     */
    @Composable
    override fun spacing(position: BadgePosition) = rememberUpdatedState(
        when (position) {

            BadgePosition.SMALL             -> minHeight
            BadgePosition.LARGE             -> maxHeight

        }
    )

    @Composable
    override fun iconSize(position: BadgePosition) =
        rememberUpdatedState(
            when (position) {
                BadgePosition.SMALL             -> minWidth
                BadgePosition.LARGE             -> maxWidth
            }
        )

    @Composable
    override fun elevation(position: BadgePosition) = rememberUpdatedState(
        when (position) {
            BadgePosition.SMALL             -> startPadding
            BadgePosition.LARGE             -> endPadding
        }
    )

    /**
     * contentColor reads the container colors and borderColor reads the content colors.
     */
    @Composable
    override fun contentColor(state: Arrangement2) = rememberUpdatedState(
        when (state) {
            Arrangement2.ENABLED  -> containerColor
            Arrangement2.DISABLED -> disabledContainerColor
        }
    )

    @Composable
    override fun borderColor(state: Arrangement2) = rememberUpdatedState(
        when (state) {
            Arrangement2.ENABLED  -> contentColor
            Arrangement2.DISABLED -> disabledContentColor
        }
    )

    @Composable
    override fun textStyle(position: BadgePosition) = rememberUpdatedState(
        when (position) {

            BadgePosition.SMALL             -> textStyle
            BadgePosition.LARGE             -> selectedTextStyle
        }
    )

    /**
     * Unlike the other methods, backgroundColor takes no position or state and always wraps the
     * same iconColor.
     */
    @Composable
    override fun backgroundColor(): State<Color?> {
        return rememberUpdatedState(iconColor)
    }


}
