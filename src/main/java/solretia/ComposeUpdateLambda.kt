/*
 * Wraps a ComposableContent2 and its stored flags so it can be called again as a two-argument
 * composable function.
 */
package solretia

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComposeUpdateLambda internal constructor(private val content: ComposableContent2, private val flags: Int) :
    Lambda<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The stored flags are passed on with the lowest
        // bit set.
        content.invoke(composer, flags or 0b1)
    }
}
