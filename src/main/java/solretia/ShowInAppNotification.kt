/*
 * Records an analytics event, then shows an in-app notification through the repository. The event
 * name is built at run time from a 28-character array filled by XOR chains and interned before
 * being passed to trackEvent. Tracking runs first, so the event is sent even if display fails.
 */
package solretia

import bank.telvoro.mobilepay.network.model.InAppNotificationLocation
import bank.telvoro.mobilepay.network.model.InAppNotificationVisualTemplate
import bank.telvoro.mobilepay.repository.InAppNotificationRepository
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService

suspend fun InAppNotificationRepository.showInAppNotification(
    location: InAppNotificationLocation,
    template: InAppNotificationVisualTemplate
) {
    // The analytics service is looked up through ServiceLocator on each call rather than injected.
    val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
    val chars = CharArray(28)
    chars[3] = (0xffffa1ef.toInt() xor 0xffffa19a.toInt()).toChar()
    // Each remaining character is XORed from one already set, so all indexes 0 to 27 are filled
    // and this order must be kept.
    chars[20] = (chars[3].code xor 0x1c).toChar()
    chars[1] = (chars[3].code xor 0x10).toChar()
    chars[25] = (chars[20].code xor 6).toChar()
    chars[16] = (chars[25].code xor 0).toChar()
    chars[10] = (chars[1].code xor 0x3a).toChar()
    chars[27] = (chars[3].code xor 6).toChar()
    chars[4] = (chars[3].code xor 0x10).toChar()
    chars[17] = (chars[4].code xor 0x11).toChar()
    chars[15] = (chars[4].code xor 0xb).toChar()
    chars[12] = (chars[16].code xor 0x1f).toChar()
    chars[13] = (chars[4].code xor 0x15).toChar()
    chars[21] = (chars[15].code xor 0xd).toChar()
    chars[19] = (chars[12].code xor 0x16).toChar()
    chars[26] = (chars[15].code xor 0).toChar()
    chars[7] = (chars[27].code xor 0x2c).toChar()
    chars[8] = (chars[21].code xor 0xa).toChar()
    chars[5] = (chars[20].code xor 0x1a).toChar()
    chars[2] = (chars[7].code xor 0x2e).toChar()
    chars[14] = (chars[21].code xor 0x3c).toChar()
    chars[18] = (chars[16].code xor 6).toChar()
    chars[9] = (chars[20].code xor 7).toChar()
    chars[0] = (chars[12].code xor 2).toChar()
    chars[24] = (chars[16].code xor 6).toChar()
    chars[11] = (chars[18].code xor 8).toChar()
    chars[6] = (chars[11].code xor 0x15).toChar()
    chars[23] = (chars[0].code xor 6).toChar()
    chars[22] = (chars[0].code xor 0x13).toChar()
    // The second argument to trackEvent is passed as null.
    service.trackEvent(String(chars).intern(), null)
    // displayNotification is called on the companion with this repository passed explicitly as its
    // first argument.
    InAppNotificationRepository.displayNotification(this, location, template)
}
