package bank.telvoro.mobilepay.network.model

/**
 * Starts an SRP session: the device, the last session id, a fresh random value and its encrypted
 * signature, the app and OS versions, platform and language, an optional integrity attestation
 * and the client's SRP public keys.
 */
data class SessionV2StartRequest(
    val deviceId: String,
    val ltsSessionId: String?,
    val signatureRandom: String,
    val signature: String,
    val appVersion: String,
    val osVersion: String,
    val platform: String,
    val language: String,
    val deviceIntegrityAttestation: DeviceIntegrityAttestation?,
    val clientSRPPublicKeys: SRPV2PKExchangeRequest,
)
