package bank.telvoro.mobilepay.network.model

/**
 * A text the bank's profile supplies for the app (by code and language, e.g. a helpline label);
 * stored in the dyna-text table in this column order.
 */
data class ApplicationDynaText(
    val id: Long = 0,
    val domain: String? = null,
    val language: String? = null,
    val text: String? = null,
    val dynaTextCode: String? = null,
)
