package solretia

/**
 * The card holder's contact details chosen on the click-to-pay enrollment screen, with the two
 * consents: what createClickToPayRequest sends to the bank and the verifier data is built from.
 */
data class ContactSelection(
    val cardId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val phoneCountryCode: String,
    val countryCode: String,
    val locale: String,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val postalCode: String?,
    val region: String?,
    val termsConsent: Boolean,
    val marketingConsent: Boolean,
)
