/*
 * Adds itemCount keyed items to a lazy list. Each item's content is a composable lambda instance
 * wrapping LazyItemContent, which gets the content owner, the item renderer, the page state and
 * the changed flags.
 */
package solretia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyItemsBuilder(
    private val itemCount: Int,
    private val keyProvider: (Int) -> Any,
    private val contentOwner: PagerNestedScrollConnection,
    private val itemContent: FourArgFunction<MetricsProvider, Int, Composer?, Int, Unit>,
    private val state: PageData,
    private val changedFlags: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope): Unit {
        lazyColumn.items(
            itemCount,
            keyProvider,
            itemContent = composableLambdaInstance(
                1889356237,
                true,
                LazyItemContent(contentOwner, itemContent, state, changedFlags)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
        return Unit
    }
}
