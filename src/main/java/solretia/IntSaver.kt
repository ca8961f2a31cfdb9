package solretia

import androidx.compose.runtime.saveable.SaverScope

/** Saves the state as a single-element list holding its index. */
val IntSaver: SaverScope.(StateHolder3) -> List<Any> = {
    listOf(it.currentPage)
}
