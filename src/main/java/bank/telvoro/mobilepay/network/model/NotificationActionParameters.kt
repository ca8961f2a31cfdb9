/*
 * Holds a notification action's settings. Every field except display may be null.
 */
package bank.telvoro.mobilepay.network.model

data class NotificationActionParameters(
    val location: NotificationLocation?,
    val detailUrl: String?,
    val accessType: NotificationAccessType?,
    val display: Boolean
)
