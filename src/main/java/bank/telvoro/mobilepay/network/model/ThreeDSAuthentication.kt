package bank.telvoro.mobilepay.network.model

import java.math.BigDecimal

/**
 * A 3-D Secure payment the bank asks the user to confirm (pending authentications, push
 * authentication requests): its id (the {authentication-id} of BankCardApi's confirm and decline),
 * until when it can be confirmed (epoch milliseconds), the merchant and its app link, the amount
 * in its currency, and the card it is paid with (issuer card id, brand, last digits).
 */
data class ThreeDSAuthentication(
    val authenticationId: String,
    val expirationTimestamp: Long?,
    val merchantName: String?,
    val merchantAppUrl: String?,
    val amount: BigDecimal,
    val currency: String,
    val issuerCardId: String?,
    val brand: CardBrand?,
    val lastDigits: String?,
)
