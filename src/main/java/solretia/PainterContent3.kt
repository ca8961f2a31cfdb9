/*
 * Pairs a painter with its description; every read of content builds a new composable lambda
 * instance that wraps BooleanContentLambda2 around this object.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.painter.Painter

data class PainterContent3(
    val painter: Painter,
    val contentDescription: String?
) : ContentProvider6 {

    override val content: Function3<Boolean, Composer, Int, Unit>
        get() = composableLambdaInstance(
            -483947272, true,
            BooleanContentLambda2(this)
        ) as Function3<Boolean, Composer, Int, Unit>
}
