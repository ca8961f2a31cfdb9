package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableHolder8 {
    /**
     * Created once as a singleton, so every caller shares this composable lambda.
     */
    val lambda: (Composer, Int) -> Unit = composableLambdaInstance(
        -97576762, false,
        ScreenContentLambda7
    ) as (Composer, Int) -> Unit
}
