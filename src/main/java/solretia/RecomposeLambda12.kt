/*
 * Class whose composable render method only composes IconRow.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeLambda12(private val changedFlags: Int) {
    @Composable
    fun render() {
        IconRow()
    }
}
