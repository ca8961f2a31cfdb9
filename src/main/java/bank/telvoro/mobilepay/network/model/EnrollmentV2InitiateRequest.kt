package bank.telvoro.mobilepay.network.model

/**
 * Starts the wallet's enrollment with the bank: the app instance, app and OS versions, device,
 * language and platform, the device public key, the wallet and its encrypted digest, and the
 * integrity attestation.
 */
data class EnrollmentV2InitiateRequest(
    val aiid: String,
    val appVersion: String,
    val osVersion: String,
    val deviceInfo: DeviceInfo,
    val language: String,
    val platform: String,
    val publicKey: String,
    val walletId: Long,
    val walletDigest: String,
    val deviceIntegrityAttestation: DeviceIntegrityAttestation,
)
