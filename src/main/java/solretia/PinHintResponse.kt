package solretia

/**
 * The send-money fees page (TariffService): its HTML text, shown by PinHintFragment.
 */
data class PinHintResponse(
    val pin: String?,
)
