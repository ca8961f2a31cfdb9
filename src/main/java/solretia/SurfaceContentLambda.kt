/*
 * Composable slot lambda that draws a SpinnerLayout labelled with the captured host's tag; the
 * Boolean z is never read.
 */
package solretia

import androidx.compose.runtime.Composable

// Composable lambda — render SpinnerLayout với tag của host.
internal class SurfaceContentLambda(
    val host: Step,
) : LambdaBase<Unit>(3) {

    @Composable
    fun render(
        z: Boolean,
    ) {
        // Every argument except the tag is a fixed constant.
        SpinnerComponents.SpinnerLayout(
            host.getTag(),
            null,
            false,
            Arrangement2.Default,
            null,
            CharTableDecoder.bodyTextStyle(),
        )
    }
}
