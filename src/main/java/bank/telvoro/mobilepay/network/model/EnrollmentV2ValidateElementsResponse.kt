/*
 * Enrollment validation reply: the signature satisfies ScaSignature, profile is required, and
 * biometry SRP keys and notifications default to null.
 */
package bank.telvoro.mobilepay.network.model

data class EnrollmentV2ValidateElementsResponse(
    override val scaSignature: String,
    val serverBiometrySRPPublicKeys: SRPV2PKExchangeResponse? = null,
    val profile: ApplicationProfile,
    val userNotifications: List<UserNotification>? = null,
) : ScaSignature
