/*
 * Builds one restartable composable lambda per CallbackHolder, wrapping an ItemsContentLambda that
 * carries the stored items, theme, draw flag, content value and max function together with that
 * holder.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class ContentLambda31 internal constructor(
    private val items: List<Any?>,
    private val theme: IChainStyle,
    private val requireFullDraw: Boolean,
    private val content: Int,
    private val max: Function2<Any?, Any?, Any?>
) : Function1<CallbackHolder, Function2<Composer, Int, Any?>> {
    override fun invoke(it: CallbackHolder): Function2<Composer, Int, Any?> {
        // The fixed numeric key lets Compose match this group across recompositions, and true
        // marks the lambda as tracked.
        return composableLambdaInstance(
            938358454,
            true,
            ItemsContentLambda(items, it, theme, requireFullDraw, content, max)
        )
    }
}
