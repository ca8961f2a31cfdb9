package solretia

object ItemClickHandler : LambdaBase<Boolean>(1), (ActionEvent2) -> Boolean {
    /**
     * Always returns true, whatever the event holds.
     */
    override fun invoke(event: ActionEvent2): Boolean = true
}
