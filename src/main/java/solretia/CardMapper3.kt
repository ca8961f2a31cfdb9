package solretia

import bank.telvoro.mobilepay.service.sarom.SaromService
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import java.security.SecureRandom
import retrofit2.Response

/**
 * The inputs of a Play Integrity token request (IntegrityChecker): a fresh random nonce and the
 * Google Cloud project number from the app configuration (common.googleCloudProjectNumber).
 */
object CardMapper3 {

    private const val NONCE_SIZE = 32

    private val random = SecureRandom()

    @JvmStatic
    fun nonceBytes(): ByteArray = ByteArray(NONCE_SIZE).also { random.nextBytes(it) }

    @JvmStatic
    fun cloudProjectNumber(): Long = ServiceLocator.get(SaromService::class.java).common.googleCloudProjectNumber

    /**
     * True when the bank refused the request's SCA signature (APIError.isReauthorizationError), so
     * the encryption key and the signature must be obtained again.
     */
    @JvmStatic
    fun requiresKeyReset(response: Response<*>): Boolean =
        !response.isSuccessful &&
            ServiceLocator.get(SecureRestClientProvider::class.java).parseApiError(response.errorBody())
                ?.isReauthorizationError == true
}
