package solretia

import bank.telvoro.mobilepay.util.safety.TokenType

/**
 * A device attestation token and the service that issued it, as sent to the backend in
 * DeviceIntegrityAttestation.
 */
class DeviceToken(val token: String, val type: TokenType) {

    /**
     * The attestation type the backend expects: the name of the issuing service.
     */
    fun toAttestationType(): String = type.name

    companion object {
        fun createHuaweiToken(value: String): DeviceToken = DeviceToken(value, TokenType.HUAWEI)

        fun createGoogleToken(value: String): DeviceToken = DeviceToken(value, TokenType.GOOGLE)
    }
}
