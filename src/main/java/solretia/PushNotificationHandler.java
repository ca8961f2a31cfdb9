package solretia;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import bank.telvoro.mobilepay.service.PrefsService;

/**
 * Entry points of push messaging used at start-up. initMessaging turns on FCM auto-init, which
 * fetches a token and hands it to the messaging service's onNewToken; without a configured
 * FirebaseApp there is no messaging and nothing happens. checkPushEnabled tells whether a push
 * message has blocked this installation (PushMessageSaver stores that flag).
 */
public final class PushNotificationHandler {
    private PushNotificationHandler() {
    }

    public static void initMessaging() {
        Context context = ServiceLocator.getContext();
        if (context == null || FirebaseApp.getApps(context).isEmpty()) {
            return;
        }
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
    }

    public static boolean checkPushEnabled() {
        return ServiceLocator.get(PrefsService.class).isBlocked();
    }
}
