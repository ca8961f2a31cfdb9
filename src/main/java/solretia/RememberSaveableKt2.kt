/*
 * Remembers a SaveableHolder across recomposition and state restore, starting from scanState and
 * filter; the same filter also builds the saver.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberSaveableFilter(
    scanState: ScanState = ScanState.IDLE,
    filter: (ScanState) -> Boolean = AlwaysTrue,
): SaveableHolder {
    return rememberSaveable(
        saver = SaveableHolder.saver(filter),
        init = SaveableInitializer(scanState, filter),
    )
}
