/*
 * Composable function object that, when invoked, renders the holder's content and passes it the
 * state's rightAction.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentLambda26 internal constructor(
    private val holder: BaseWrapper?,
    // Changed flags of the enclosing composable call
    private val changedFlags: Int,
    private val state: PriceTag
) : LambdaBase<Unit>(2), @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderContent()
    }

    @Composable
    fun renderContent() {
        // Safe calls mean a null holder, or null content, renders nothing.
        val content = holder?.provideContent()
        content?.invoke(state.rightAction)
    }
}
