/*
 * On each call, looks up the service and returns the add-card notification period from its common
 * settings, widened to Long.
 */
package solretia

import bank.telvoro.mobilepay.service.sarom.SaromService

internal object CardNotificationPeriodProvider2 : () -> Long {
    override fun invoke(): Long {
        return ServiceLocator.get3(SaromService::class.java).common
            .addCardNotificationPeriod.toLong()
    }
}
