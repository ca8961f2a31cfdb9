/*
 * Reads the card payment notification period from SaromService's common settings on each call and
 * returns it as a Long.
 */
package solretia

import bank.telvoro.mobilepay.service.sarom.SaromService

object CardNotificationPeriodProvider : LambdaBase<Long>(0), () -> Long {

  override operator fun invoke(): Long {
    val saromService = ServiceLocator.getService(SaromService::class.java)
    return saromService.common.cardPaymentNotificationPeriod.toLong()
  }
}
