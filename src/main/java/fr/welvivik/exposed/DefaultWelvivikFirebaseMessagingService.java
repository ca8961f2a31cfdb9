/*
 * Forwards Firebase Cloud Messaging callbacks to PushHelper, passing this service's base context.
 */
package fr.welvivik.exposed;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.lookup.PushHelper;

public final class DefaultWelvivikFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        // The new token string is not passed on; only the context is.
        PushHelper.registerToken(this.getBaseContext());
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        PushHelper.handleMessage(this.getBaseContext(), remoteMessage);
    }
}
