package bank.telvoro.mobilepay.network.model

/**
 * From Java only extendedBin may be omitted; scaSignature comes before required fields.
 */
data class CardEnrollmentDataResponseV2 @JvmOverloads constructor(
    override val scaSignature: String? = null,
    // Наименование платежной системы
    val tsp: String,
    // Специфицированные ТСП зашифрованные данные для передачи клиенту
    val issuerInitiatedDigitizationData: String,
    // Расширеный BIN/PAN
    val extendedBin: String? = null
) : ScaSignature
