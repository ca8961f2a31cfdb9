package solretia

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

// What PagerNestedScrollConnection takes of a leftover scroll or fling so that it does not reach
// the parent: the components on the axes its two flags turn on, horizontal first, then vertical
// (the pager library's consume-on-axis; the connection's own names for the flags are unsettled).

/** The part of [available] scroll on the flagged axes; the other axis gives 0. */
internal fun scrollOffset(available: Offset, horizontal: Boolean, vertical: Boolean): Offset =
    Offset(if (horizontal) available.x else 0f, if (vertical) available.y else 0f)

/** The part of [available] velocity on the flagged axes; the other axis gives 0. */
internal fun scrollVelocity(available: Velocity, horizontal: Boolean, vertical: Boolean): Velocity =
    Velocity(if (horizontal) available.x else 0f, if (vertical) available.y else 0f)
