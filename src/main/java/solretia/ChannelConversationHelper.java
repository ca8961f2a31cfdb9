/*
 * Static pass-throughs to NotificationChannel's conversation accessors for the parent channel, the
 * conversation id and importance, kept in a holder that cannot be instantiated.
 */
package solretia;

import android.app.NotificationChannel;

public class ChannelConversationHelper {
    private ChannelConversationHelper() {
    }

    static String getParentChannelId(NotificationChannel notificationChannel) {
        return notificationChannel.getParentChannelId();
    }

    static String getConversationId(NotificationChannel notificationChannel) {
        return notificationChannel.getConversationId();
    }

    /**
     * Both ids are set in one platform call, linking this channel to the parent channel as a
     * conversation.
     */
    static void setConversationId(NotificationChannel notificationChannel, String parentChannelId, String conversationId) {
        notificationChannel.setConversationId(parentChannelId, conversationId);
    }

    static boolean isImportantConversation(NotificationChannel notificationChannel) {
        return notificationChannel.isImportantConversation();
    }
}
