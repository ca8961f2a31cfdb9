package bank.telvoro.mobilepay.util.safety

/**
 * Which device attestation service issued a [solretia.DeviceToken].
 */
enum class TokenType {
    GOOGLE,
    HUAWEI
}
