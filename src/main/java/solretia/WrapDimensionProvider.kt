package solretia

object WrapDimensionProvider : LambdaBase<DimensionSize>(1),
    (StateScope) -> DimensionSize {
    /**
     * The scope is ignored, so every call returns the same fixed wrap dimension.
     */
    override fun invoke(it: StateScope): DimensionSize {
        return DimensionSize.Fixed(DimensionSize.WRAP_DIMENSION)
    }
}
