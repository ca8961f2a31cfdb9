package solretia

import androidx.compose.ui.unit.dp

internal class FixedDpSizer(private val dp: Float) :
    LambdaBase<DimensionSize>(1), (StateScope) -> DimensionSize {
    /**
     * The dp value is converted through the given scope on every call, never cached.
     */
    override fun invoke(state: StateScope) = DimensionSize.Fixed(state.convertDimension(dp.dp))
}
