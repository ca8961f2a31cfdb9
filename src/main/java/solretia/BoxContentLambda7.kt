/*
 * Composable lambda that calls the host's content again with the captured box scope and spacing,
 * passing the captured changed flags with the lowest bit set.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

class BoxContentLambda7(
    private val host: ComposableContent2,
    private val scope: BoxScope,
    private val spacing: Float,
    private val changed: Int
) : LambdaBase<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        host.content(scope, spacing, composer, changed or 1)
    }
}
