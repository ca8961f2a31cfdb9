/*
 * Threshold lambda that ignores both LoadMode endpoints and always returns
 * FractionalThreshold(0.7f), so a swipe settles on the target only after covering 70% of the
 * distance between anchors.
 */
package solretia

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

@OptIn(ExperimentalMaterialApi::class)
internal object ThresholdConfigFactory : LambdaBase<ThresholdConfig>(2),
    ComposableFunction2<LoadMode, LoadMode, ThresholdConfig> {
    override fun invoke(from: LoadMode, to: LoadMode): ThresholdConfig = FractionalThreshold(
        0.7f
    )
}
