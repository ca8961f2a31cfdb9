package solretia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Editable address fields of a [Contact], each exposed as a [StateFlow]. */
internal class FormCallbacks(
    private val config: Contact,
) : CloseableTagHolder() {
    /**
     * Decoded once at construction, so all five fields start from this single snapshot of
     * config.addresses.
     */
    private val settings =
        AddressMapper.toAddress(config.addresses)

    /**
     * Holds the street; the next four hold house number, city, country and postal code, the order
     * the arrays, setters and buildConfig below follow.
     */
    private val first = MutableStateFlow(settings.street)
    private val second = MutableStateFlow(settings.houseNumber)
    private val third = MutableStateFlow(settings.city)
    private val fourth = MutableStateFlow(settings.country)
    private val fifth = MutableStateFlow(settings.postalCode)

    /**
     * Read-only views, so outside code can change the fields only through the setters.
     */
    val firstFlow: StateFlow<String> = first.asStateFlow()
    val secondFlow: StateFlow<String> = second.asStateFlow()
    val thirdFlow: StateFlow<String> = third.asStateFlow()
    val fourthFlow: StateFlow<String> = fourth.asStateFlow()
    val fifthFlow: StateFlow<String> = fifth.asStateFlow()

    /**
     * The combining lambda and ValidityCombiner receive the same five flows in the same order.
     */
    val validFlow: StateFlow<Boolean> =
        StateFlowFactory.stateFlowOf(
            CombineFlowArrayLambda(
                arrayOf(
                    firstFlow,
                    secondFlow,
                    thirdFlow,
                    fourthFlow,
                    fifthFlow,
                ),
            ),
            ValidityCombiner(
                arrayOf(
                    firstFlow,
                    secondFlow,
                    thirdFlow,
                    fourthFlow,
                    fifthFlow,
                ),
            ),
        )

    /**
     * Setting a value equal to the current one emits nothing, since MutableStateFlow conflates
     * equal values.
     */
    fun setFirst(value: String) {
        first.value = value
    }

    fun setSecond(value: String) {
        second.value = value
    }

    fun setThird(value: String) {
        third.value = value
    }

    fun setFourth(value: String) {
        fourth.value = value
    }

    fun setFifth(value: String) {
        fifth.value = value
    }

    /**
     * Trims each current value, e.g. " 12 " becomes "12", and copies config with only addresses
     * replaced; the flows keep the untrimmed text.
     */
    fun buildConfig(): Contact =
        config.copy(
            addresses =
                AddressMapper.fromAddress(
                    Address(
                        street = first.value.trim(),
                        houseNumber = second.value.trim(),
                        city = third.value.trim(),
                        country = fourth.value.trim(),
                        postalCode = fifth.value.trim(),
                    ),
                ),
        )
}
