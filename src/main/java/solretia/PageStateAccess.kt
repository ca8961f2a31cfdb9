package solretia

import androidx.compose.runtime.MutableState

// Reads and writes of a pager's remembered states (the page index and the pressed flag),
// as the page gesture and the next-page action make them.

/** The page index the state holds. */
internal fun readPageIndex(state: MutableState<Int>): Int = state.value

/** Moves the state to the given page index. */
internal fun updatePage(state: MutableState<Int>, page: Int) {
    state.value = page
}

/** Sets the pressed flag the state holds. */
internal fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
