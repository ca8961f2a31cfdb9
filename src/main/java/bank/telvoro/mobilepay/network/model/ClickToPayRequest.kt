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
