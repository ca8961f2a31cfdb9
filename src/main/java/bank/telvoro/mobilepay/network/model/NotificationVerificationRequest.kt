package bank.telvoro.mobilepay.network.model

/**
 * Body of the push-token verification (BankCardApi.sendVerificationNotification): the app's
 * package prefix, the token and its kind.
 */
data class NotificationVerificationRequest(
    val appPackage: String,
    val userId: String,
    val tokenType: NotificationTokenType
)
