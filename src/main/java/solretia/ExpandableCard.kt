/*
 * Captures the arguments of one SpinnerComponents.SpinnerWithContent call so the same call can be
 * run again later. invoke replays it with the composer it is given and ignores its own Int
 * parameter.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ExpandableCard(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val state: Arrangement2,
    private val colors: BadgePosition,
    private val textStyle: StyleStates,
    private val shape: ColorSet,
    private val checked: Boolean,
    private val selected: Boolean,
    private val elevation: ButtonSpec,
    private val expanded: Boolean,
    private val onClick: () -> Unit,
    private val content: ComposableFunction2<Composer, Int, Unit>,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val flags: Int
) : ComposableFunction2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // changedFlags gets bit 0 set before updateChangedFlags runs on it. changedFlags2 goes
        // through updateChangedFlags with no OR, and flags is passed as stored.
        SpinnerComponents.SpinnerWithContent(
            modifier, enabled, state, colors, textStyle, shape, checked, selected, elevation, expanded, onClick,
            content, composer, updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2), flags
        )
    }
}
