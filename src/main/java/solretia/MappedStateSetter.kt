package solretia

/**
 * Serves as an (Any?) -> Unit callback; each input is mapped before storing.
 */
class MappedStateSetter(private val state: ObservableValue, private val mapper: Mapper) : (Any?) -> Unit {

    override fun invoke(parameter: Any?) {
        update(parameter)
    }

    fun update(input: Any?) {
        state.value = mapper.apply(input)
    }
}
