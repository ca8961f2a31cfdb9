package solretia

object StringValidator : (String) -> Unit {
    /**
     * Delegates to validate so both entry points behave identically.
     */
    override fun invoke(text: String) {
        validate(text)
    }

    fun validate(text: String) {
        // Any non-null text is accepted as is.
    }

}
