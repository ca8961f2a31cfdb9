package solretia;

import android.app.NotificationChannel;

/**
 * Utility methods for notification channel metadata
 */
public class ChannelBubbles {

  private ChannelBubbles() {
  }

  /**
   * No null guard; a null channel throws NullPointerException.
   */
  static boolean canBubble(NotificationChannel notificationChannel) {
    return notificationChannel.canBubble();
  }
}
