package solretia

/**
 * One shared instance. Every scope gets DimensionSize.parent(), whatever it holds.
 */
object ParentDataFactory : LambdaBase<DimensionSize>(1),
    (StateScope) -> DimensionSize {
    override fun invoke(it: StateScope): DimensionSize {
        return DimensionSize.Parent()
    }
}
