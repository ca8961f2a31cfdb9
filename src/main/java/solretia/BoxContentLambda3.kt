/*
 * Binds a BoxContent to a BoxScope and a saved changed value, so Compose can later render it
 * through a generic two-argument call.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

class BoxContentLambda3(content: BoxContent, scope: BoxScope, changed: Int) : LambdaBase<Any>(2), ComposableFunction2<Any?, Any?, Any> {
    private val content = content
    private val scope = scope
    private val changed = changed

    operator fun invoke(composer: Composer?, changedFlags: Int) {
        // Uses the saved changed value with bit 1 set, not the changedFlags passed in.
        content.render(scope, composer, changed or 1)
    }

    override operator fun invoke(composer: Any?, changed: Any?) : Any {
        invoke(composer as Composer?, (changed as Number).toInt())
        return Unit
    }
}
