package solretia

/**
 * Adapts a no-arg function into a unit action.
 */
internal class ActionAdapter(private val block: () -> Unit) : () -> Unit {
    /**
     * Each call runs block again, with no once-only guard or cached result.
     */
    override fun invoke() {
        block()
    }
}
