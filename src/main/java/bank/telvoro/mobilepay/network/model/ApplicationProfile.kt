package bank.telvoro.mobilepay.network.model

/**
 * The bank's profile for this app instance, received with the session: which functions are
 * supported, the texts it supplies, the date from which an update is forced, and whether
 * card-to-card amounts are validated.
 */
data class ApplicationProfile(
    val functionSetups: List<FunctionalSetup>? = null,
    val applicationDynaTexts: List<ApplicationDynaText>? = null,
    val forceUpdateEffectiveDate: String? = null,
    val isP2pPaymentAmountValidation: Boolean = false,
)
