/*
 * Static helpers around Notification builders; the class cannot be instantiated.
 */
package solretia;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public class NotificationApi {

  private NotificationApi(){}

  static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title,
      PendingIntent intent) {
    return new Notification.Action.Builder(icon, title, intent);
  }

  static Notification.Builder applySmallIcon(Notification.Builder builder, Object icon) {
    // icon is cast to Icon, so any other type throws ClassCastException.
    return builder.setSmallIcon((Icon) icon);
  }

}
