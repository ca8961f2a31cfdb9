package solretia

object NullProvider : LambdaBase<ModeProvider?>(0), () -> ModeProvider? {
    /**
     * Always yields null, so callers must handle a missing ModeProvider.
     */
    override fun invoke(): ModeProvider? = null
}
