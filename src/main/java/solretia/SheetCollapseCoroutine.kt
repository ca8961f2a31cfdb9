package solretia

import kotlinx.coroutines.CoroutineScope

/** Collapses the bottom sheet held by [holder]. */
internal fun collapseSheet(holder: SheetStateHolder): suspend CoroutineScope.() -> Unit = {
    holder.bottomSheetState.collapse()
}
