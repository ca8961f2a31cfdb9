/*
 * Holds a box slot's modifier, colour style, flags and content as an immutable data class, and
 * renders it by wrapping a ContentBoxRender of itself in a composable lambda.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

data class ContentBox(
    val modifier: Modifier = Modifier,
    val style: ColorPair = ColorPair.PRIMARY,
    val enabled: Boolean = false,
    val expanded: Boolean = false,
    val visible: Boolean = true,
    val content: TriFunction<BoxScope, Composer, Int, Unit>
) : BaseComposableSlot() {
    /**
     * Each call builds a new lambda that captures this instance; the cast to FourArgFunction is
     * unchecked for its type arguments.
     */
    override fun render(): FourArgFunction<Boolean, String, Composer, Int, Unit> =
        composableLambdaInstance(-536091615, true, ContentBoxRender(this)) as FourArgFunction<Boolean, String, Composer, Int, Unit>
}
