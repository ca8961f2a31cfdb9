package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * content() hands this whole instance to CaptionLambda, so the caption content has access to every
 * caption value.
 */
class LabeledCaption(
    val label: String,
    private val captionBottomTop: String,
    private val captionBottomBottom: String
) : ComposableSource {

    // A new tracked composable lambda wrapping the caption content on every call.
    override fun content(): TriFunction<Options2, Composer, Int, Unit> =
        composableLambdaInstance(1100753415, true, CaptionLambda(this)) as TriFunction<Options2, Composer, Int, Unit>
}
