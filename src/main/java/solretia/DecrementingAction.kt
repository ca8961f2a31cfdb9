package solretia

class DecrementingAction(
    private val count: Int, private val callback: (Int) -> Unit
) : () -> Unit {
    /**
     * Invokes the callback to handle the decrement.
     */
    override fun invoke() {
        // Clamps at zero: count 3 gives 2, while 0 or a negative count gives 0.
        val newValue = if (count > 0) count - 1 else 0
        callback(newValue)
    }
}
