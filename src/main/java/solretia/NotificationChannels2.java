/*
 * Wraps the Android NotificationChannel API in package-visible static helpers. Each helper takes a
 * channel and forwards one getter or setter call to it, passing arguments and results through
 * unchanged. The class holds no state, and its private constructor prevents it from being
 * instantiated.
 */
package solretia;

import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;

public class NotificationChannels2 
{
  private NotificationChannels2() 
  {
  }

  
  static NotificationChannel createChannel(String id, CharSequence name, int importance) 
  {
    // Creates the channel directly from the given id, display name and importance level.
    return(new NotificationChannel(id, name, importance));
  }
  
  static String getChannelId(NotificationChannel obj) 
  {
    return(obj.getId());
  }
  
  static int getImportance(NotificationChannel obj) 
  {
    return(obj.getImportance());
  }
  
  static CharSequence getName(NotificationChannel obj) 
  {
    return(obj.getName());
  }

  static String getDescription(NotificationChannel obj) 
  {
    return(obj.getDescription());
  }

  static void setDescription(NotificationChannel obj, String val) 
  {
    obj.setDescription(val);
  }

  static String getGroup(NotificationChannel obj) 
  {
    return(obj.getGroup());
  }

  static void setGroup(NotificationChannel obj, String val) 
  {
    obj.setGroup(val);
  }

  static boolean canShowBadge(NotificationChannel obj) 
  {
    return(obj.canShowBadge());
  }

  static void setShowBadge(NotificationChannel obj, boolean show) 
  {
    obj.setShowBadge(show);
  }

  static Uri getSound(NotificationChannel obj) 
  {
    return(obj.getSound());
  }

  static void setSound(NotificationChannel obj, Uri uri, AudioAttributes audio) 
  {
    // The sound URI and its audio attributes are set together in a single platform call.
    obj.setSound(uri, audio);
  }

  static AudioAttributes getAudioAttributes(NotificationChannel obj) 
  {
    return(obj.getAudioAttributes());
  }

  static boolean shouldShowLights(NotificationChannel obj) 
  {
    return(obj.shouldShowLights());
  }

  static void enableLights(NotificationChannel obj, boolean val) 
  {
    obj.enableLights(val);
  }

  static int getLightColor(NotificationChannel obj) 
  {
    return(obj.getLightColor());
  }

  static void setLightColor(NotificationChannel obj, int val) 
  {
    obj.setLightColor(val);
  }

  static boolean shouldVibrate(NotificationChannel obj) 
  {
    return(obj.shouldVibrate());
  }

  static void enableVibration(NotificationChannel obj, boolean val) 
  {
    obj.enableVibration(val);
  }

  static long[] getVibrationPattern(NotificationChannel obj) 
  {
    // Returns the channel's vibration pattern exactly as the platform reports it.
    return(obj.getVibrationPattern());
  }

  static void setVibrationPattern(NotificationChannel obj, long[] val) 
  {
    obj.setVibrationPattern(val);
  }

  static boolean canBypassDnd(NotificationChannel obj) 
  {
    return(obj.canBypassDnd());
  }

  static int getLockscreenVisibility(NotificationChannel obj) 
  {
    return(obj.getLockscreenVisibility());
  }

  
}
