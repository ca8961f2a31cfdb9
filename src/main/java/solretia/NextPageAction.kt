/*
 * Advances a shared page index by one when invoked, or calls the finish callback once the index
 * already points at the last item.
 */
package solretia

import androidx.compose.runtime.MutableState

class NextPageAction internal constructor(
    private val items: List<KeyedContent>,
    private val onFinished: () -> Unit,
    private val pageIndex: MutableState<Int>,
) : LambdaBase<Unit>(0), () -> Unit {

    override fun invoke() {
        advance()
    }

    fun advance() {
        // With three items and index 2, 2 + 1 >= 3, so onFinished runs and the index stays at 2.
        if (readPageIndex(pageIndex) + 1 >= items.size) {
            onFinished.invoke()
        } else {
            updatePage(pageIndex, readPageIndex(pageIndex) + 1)
        }
    }
}
