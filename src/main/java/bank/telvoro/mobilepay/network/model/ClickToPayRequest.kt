package bank.telvoro.mobilepay.network.model

import solretia.ContactSelection

fun ContactSelection.createClickToPayRequest(
    scaSignature: String
): ClickToPayRequest {
    // Arguments are positional, so this order must match the ClickToPayRequest constructor
    // exactly.
    return ClickToPayRequest(
        cardId,
        firstName,
        lastName,
        email,
        phoneNumber,
        phoneCountryCode,
        countryCode,
        locale,
        termsConsent,
        marketingConsent,
        scaSignature
    )
}

/**
 * Body of the click-to-pay enrollment (BankCardApi.enrollClickToPay): the card, the holder's
 * contact details, the two consents and the SCA signature, in createClickToPayRequest's order.
 */
data class ClickToPayRequest(
    val cardId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val phoneCountryCode: String,
    val countryCode: String,
    val locale: String,
    val termsConsent: Boolean,
    val marketingConsent: Boolean,
    val scaSignature: String
)
