/*
 * Predicate for filtering in-app notifications by location: a response passes when the filter's
 * location is ALL or equals the notification's own location.
 */
package solretia

import bank.telvoro.mobilepay.network.model.InAppNotificationLocation
import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse

class LocationFilter(private val location: InAppNotificationLocation) :
    (InAppNotificationsResponse) -> Boolean {

    override fun invoke(notification: InAppNotificationsResponse) =
        location == InAppNotificationLocation.ALL /*for all locations*/ ||
                notification.location == location

}
