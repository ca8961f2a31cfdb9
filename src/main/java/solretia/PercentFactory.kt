package solretia

internal class PercentFactory(
    private val percent: Float
) : LambdaBase<DimensionSize>(1),
    (StateScope) -> DimensionSize {

    /**
     * The scope is not consulted; every call yields the same percent size.
     */
    override fun invoke(it: StateScope): DimensionSize {

        return DimensionSize.Percent(
            0,
            percent
        ).suggested(0)
    }
}
