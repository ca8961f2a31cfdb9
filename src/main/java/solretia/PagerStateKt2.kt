/*
 * Keeps pager state across recomposition and saved-state restoration through StateHolder3.Saver,
 * rebuilding the initializer only when initialPage changes.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberPagerState(initialPage: Int = 0): StateHolder3 {
    val init = remember(initialPage) { CapacityFactory(initialPage) }
    return rememberSaveable(
        saver = StateHolder3.Saver,
        init = init
    )
}
