package bank.telvoro.mobilepay.network.model

/**
 * How a P2P receiver card is named: by an encrypted card cryptogram or by a payment template id.
 */
enum class P2PCardIdentifierType {
    CWS_CRYPTOGRAM,
    TEMPLATE_ID,
}
