package bank.telvoro.mobilepay.network.model

/**
 * A device integrity token (Play Integrity or similar) and the kind of attestation it comes from.
 */
data class DeviceIntegrityAttestation(
    val attestationType: String,
    val token: String,
)
