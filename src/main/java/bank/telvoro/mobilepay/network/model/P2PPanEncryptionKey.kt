package bank.telvoro.mobilepay.network.model

/**
 * The server's key for encrypting a recipient PAN (BankCardApi.getP2PPanEncryptionKey): the public
 * key first, then its key id; PanKeyCollector hands both to JweService.encryptJwe.
 */
data class P2PPanEncryptionKey(
    val panEncryptionPublicKey: String,
    val kid: String
)
