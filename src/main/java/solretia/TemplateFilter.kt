package solretia

import bank.telvoro.mobilepay.network.model.InAppNotificationVisualTemplate
import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse

class TemplateFilter(private val template: InAppNotificationVisualTemplate) :
    (InAppNotificationsResponse) -> Boolean {

    /**
     * ALL accepts every notification; any other visual template must match exactly.
     */
    override fun invoke(notification: InAppNotificationsResponse) =
        template == InAppNotificationVisualTemplate.ALL ||
                notification.visualTemplate == template

}
