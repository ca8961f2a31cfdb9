package solretia

import bank.telvoro.mobilepay.service.sarom.SaromService
import java.security.SecureRandom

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
}
