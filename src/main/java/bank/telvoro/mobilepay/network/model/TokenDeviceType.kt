package bank.telvoro.mobilepay.network.model

/**
 * The kind of device a card token was issued to; the v1 fallback tokenization (TokenRequestor)
 * is always OTHER.
 */
enum class TokenDeviceType {
    OTHER
}
