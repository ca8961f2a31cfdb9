package app.lookup;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Stand-in for the wallet SDK's push handling (called by fr.welvivik.exposed.DefaultWelvivikFirebaseMessagingService
 * under the phantom name core.PushHelper), which is not in the tree: the SDK registers the device's push token with
 * its server and hands the server's pushes to the wallet session. No wallet exists on this host (see
 * app.access.ServiceController): no token is registered and every push is dropped.
 */
public final class PushHelper {
    private PushHelper() {
    }

    public static void registerToken(final Context context) {
    }

    public static void handleMessage(final Context context, final RemoteMessage remoteMessage) {
    }
}
