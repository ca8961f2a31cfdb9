/*
 * Sends a push-token verification request for one user and maps the outcome to a WorkResult. On
 * success the user id is stored through PrefsService; any other outcome retries until the attempt
 * count reaches five, then fails.
 */
package solretia

import bank.telvoro.mobilepay.network.model.NotificationTokenType
import bank.telvoro.mobilepay.network.model.NotificationVerificationRequest
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.service.DeviceIdService
import bank.telvoro.mobilepay.service.PrefsService

class NotificationTokenVerification(
    private val userId: String,
    private val tokenType: NotificationTokenType,
    private val onResult: PushTokenWorker
) {

    suspend fun run(): WorkResult {
        val api = ServiceLocator
            .get(SecureRestClientProvider::class.java)
            .getAuxService()

        val deviceId = ServiceLocator
            .get(DeviceIdService::class.java)
            .getActiveId()

        val pkgPrefix = MobilePayApplication.getPrefixBeforeSeparator()

        val request = NotificationVerificationRequest(
            appPackage = pkgPrefix,
            userId = userId,
            tokenType = tokenType
        )

        // Any response that is not a SuccessResult counts as a failed attempt.
        return when (api.sendVerificationNotification(deviceId, request)) {
            is SuccessResult<*> -> {
                ServiceLocator
                    .get(PrefsService::class.java)
                    .setToken(userId)

                WorkResult.success()
            }
            else -> {
                // Attempt counts 0 through 4 return retry; a count of 5 or more returns failure
                // for good.
                if (onResult.getAttemptCount() < 5) {
                    WorkResult.retry()
                } else {
                    WorkResult.failure()
                }
            }
        }
    }
}
