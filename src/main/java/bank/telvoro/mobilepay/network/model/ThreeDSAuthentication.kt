package bank.telvoro.mobilepay.network.model

import java.math.BigDecimal

/**
 * A 3-D Secure payment the bank asks the user to confirm (pending authentications, push
 * authentication requests): the merchant and the amount in its currency.
 */
data class ThreeDSAuthentication(
    val merchantName: String?,
    val amount: BigDecimal,
    val currency: String,
)
