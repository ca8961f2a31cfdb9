/*
 * Static helpers that read a NotificationChannel's parent channel id and fetch a channel by
 * channel and conversation id from a NotificationManager; the private constructor blocks
 * instantiation.
 */
package solretia;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public class NotificationChannels {
   private NotificationChannels() {
   }

   static String getParentChannelId(NotificationChannel channel) {
      return channel.getParentChannelId();
   }

   static NotificationChannel getNotificationChannel(NotificationManager manager, String channelId, String conversationId) {
      return manager.getNotificationChannel(channelId, conversationId);
   }
}
