package solretia

/**
 * Each call builds a new StateHolder3 with the same capacity.
 */
class CapacityFactory(private val capacity: Int) : () -> StateHolder3 {
    override fun invoke(): StateHolder3 {
        return StateHolder3(this.capacity)
    }
}
