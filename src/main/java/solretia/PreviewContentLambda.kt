/*
 * Builds a preview of ScrollableScreen from a preview anchor set, an empty action and a freshly
 * created primary config. invoke forwards the composer and change flags into Content.
 */
package solretia

import androidx.compose.runtime.Composable

object PreviewContentLambda : LambdaBase<Any>(2), ComposableFunction2<Any?, Any?, Any> {

    override fun invoke(composer: Any?, changed: Any?): Any {
        // Runs the composable body with the composer and change flags handed in by the caller.
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Any?) -> Any?)(composer, changed)
        return Unit
    }

    @Composable
    fun Content() {
        val anchorSet = PreviewSets.AnchorSet()
        val emptyAction: AsyncExecutor<Unit> = EmptyAction16
        // The config is created and loaded inside the composable body, so each composition of
        // Content builds and loads its own instance before handing it to ScrollableScreen.
        val viewModel = createPrimaryConfig()
        viewModel.loadData()
        ScrollableScreen(
            anchorSet = anchorSet,
            emptyAction = emptyAction,
            viewModel = viewModel
        )
    }
}
