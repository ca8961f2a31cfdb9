package bank.telvoro.mobilepay.network.model

/**
 * Which push service issued the token the app registers with the bank (NotificationVerificationRequest,
 * NotificationTokenSender): Google's Firebase messaging or Huawei's push kit. The backend receives
 * the constant's name.
 */
enum class NotificationTokenType {
    GOOGLE,
    HUAWEI
}
