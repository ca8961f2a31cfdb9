/*
 * Gives a FractionalThreshold of 0.5 for every ScanState pair, ignoring both arguments.
 */
package solretia

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold

@OptIn(ExperimentalMaterialApi::class)
object FractionalThresholdFactory : ComposableFunction2<ScanState, ScanState, FractionalThreshold> {

    override fun invoke(from: ScanState, to: ScanState): FractionalThreshold = FractionalThreshold(0.5f)
}
