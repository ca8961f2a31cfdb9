/*
 * Stores textButton's arguments at construction and replays them each time the lambda is invoked
 * during composition. This lets one configured button be rendered wherever a composable lambda is
 * accepted. Content forwards five of the stored values in constructor order, and flags is not
 * passed on.
 */
package solretia

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Captures textButton's arguments so the call can run later as a composable lambda.
 */
class ThemedButton(
    private val modifier: Modifier,
    private val shape: ButtonState,
    private val colors: ButtonColors,
    private val onClick: () -> Unit,
    private val content: ComposableFunction2<Composer, Int, Unit>,
    private val flags: Int,
) : LambdaBase<Unit>(2), @Composable () -> Unit {
    @Composable
    fun Content() {
        textButton(modifier, shape, colors, onClick, content)
    }

    @Composable
    override fun invoke() {
        Content()
    }
}
