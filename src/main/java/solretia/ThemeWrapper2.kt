package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local, so reads are not tracked; DefaultSupplier supplies the value when no provider is
 * above.
 */
val localState: ProvidableCompositionLocal<StateHolder2> = staticCompositionLocalOf(DefaultSupplier)

@Composable
fun provideLocalState(
    state: StateHolder2, content: @Composable () -> Unit
) {
    // The first holder is kept across recompositions and refreshed from the latest state each time.
    val staticState = remember { state }
    staticState.copyFrom(state)
    // The same remembered holder is always provided, so readers see in-place updates rather than a
    // new value.
    CompositionLocalProvider(localState provides staticState, content = content)
}
