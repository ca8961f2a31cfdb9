/*
 * Wraps a boolean supplier and hands it, unread, to ContentRenderer9 during composition.
 */
package solretia

import androidx.compose.runtime.Composable

class BooleanStateContent internal constructor(
    private val state: () -> Boolean,
) {
    @Composable
    fun Content(): Unit {
        ContentRenderer9(
            state = state,
        )
    }
}
