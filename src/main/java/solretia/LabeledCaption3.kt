package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class LabeledCaption3(
    val label: String,
    val caption: String,
) : ComposableSource {

    /**
     * The numeric key identifies this lambda group and must stay the same between compositions.
     */
    override fun content(): TriFunction<Options2, Composer, Int, Unit> {
        // Wrapped so Compose can track and restart the content lambda.
        return composableLambdaInstance(2077305112, true, SubtitleRowContent(this)) as TriFunction<Options2, Composer, Int, Unit>
    }
}
