package solretia

/**
 * Each call returns a new fragment; no instance is cached or shared.
 */
object ContentFactory {
    /**
     * Creates a new [ConsentDialogFragment].
     */
    @JvmStatic
    fun create(): ConsentDialogFragment = ConsentDialogFragment()
}
