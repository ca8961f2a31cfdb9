package solretia;

import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse;

import java.util.List;

/**
 * Listener registered with InAppNotificationRepository (addListener/removeListener). It receives
 * the filtered in-app notifications each time the repository publishes a new list.
 */
public interface CardBannerListener {

    void onNotificationsChanged(List<InAppNotificationsResponse> notifications);
}
