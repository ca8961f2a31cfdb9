/*
 * Vibrates an Android device for a given number of milliseconds, or for 400 by default. It looks
 * up the vibrator service through the context and logs a message when the device reports no
 * vibrator.
 */
package solretia;

import android.content.Context;
import android.os.Vibrator;

/**
 * Utility class for triggering device vibration.
 */
public class VibrationUtil {

  /**
   * Default duration in milliseconds.
   */
  private static final long DEFAULT_DURATION_MS = 400;

  /**
   * Triggers a one-shot vibration with a default duration.
   *
   * @param context The application or activity context.
   */
  public static void vibrate(final Context context) {
    // Delegates to the two-argument overload with the 400 millisecond default.
    vibrate(context, DEFAULT_DURATION_MS);
  }

  /**
   * Vibrates for the given duration in milliseconds if the device has a vibrator,
   * otherwise logs a message.
   */
  public static void vibrate(final Context context, final long duration) {
    // The system service name is assembled at run time from character arithmetic before it is
    // passed to getSystemService.
    char[] chars = new char[8];
    chars[4] = (char) (0x783 ^ 0x7e2);
    chars[3] = (char) (chars[4] ^ 0x13);
    chars[6] = (char) (chars[3] ^ 0x1d);
    chars[0] = (char) (chars[4] ^ 0x17);
    chars[1] = (char) (chars[0] ^ 0x1f);
    chars[2] = (char) (chars[1] ^ 0xb);
    chars[5] = (char) (chars[6] ^ 0x1b);
    chars[7] = (char) (chars[1] ^ 0x1b);
    // The result is cast straight to Vibrator, so a different or missing service is only noticed
    // when hasVibrator is called.
    final Vibrator vib = (Vibrator) context.getSystemService(new String(chars).intern());

    // Checking hasVibrator first means devices without one get a log entry instead of a vibrate
    // call.
    if (vib.hasVibrator()) {
      vib.vibrate(duration);
    } else {
      // The message is logged with an empty argument array and is assembled with the same
      // character arithmetic as the service name.
      Object[] args = new Object[0];
      char[] messageChars = new char[23];
      messageChars[19] = (char) (0xffffce85 ^ 0xffffcee4);
      messageChars[2] = (char) (messageChars[19] ^ 3);
      messageChars[13] = (char) (messageChars[19] ^ 0x41);
      messageChars[6] = (char) (messageChars[13] ^ 0x49);
      messageChars[15] = (char) (messageChars[13] ^ 0x56);
      messageChars[3] = (char) (messageChars[19] ^ 0x13);
      messageChars[11] = (char) (messageChars[15] ^ 0x19);
      messageChars[4] = (char) (messageChars[2] ^ 3);
      messageChars[8] = (char) (messageChars[2] ^ 0xc);
      messageChars[14] = (char) (messageChars[13] ^ 0x41);
      messageChars[17] = (char) (messageChars[2] ^ 0xb);
      messageChars[5] = (char) (messageChars[8] ^ 0x1a);
      messageChars[18] = (char) (messageChars[3] ^ 0x1e);
      messageChars[9] = (char) (messageChars[5] ^ 0x54);
      messageChars[10] = (char) (messageChars[6] ^ 7);
      messageChars[22] = (char) (messageChars[19] ^ 4);
      messageChars[1] = (char) (messageChars[5] ^ 0x1d);
      messageChars[21] = (char) (messageChars[4] ^ 0xd);
      messageChars[7] = (char) (messageChars[5] ^ 0x1b);
      messageChars[12] = (char) (messageChars[21] ^ 0x18);
      messageChars[0] = (char) (messageChars[18] ^ 0x3a);
      messageChars[16] = (char) (messageChars[19] ^ 0);
      messageChars[20] = (char) (messageChars[14] ^ 3);
      Logger8.log(new String(messageChars).intern(), args);
    }
  }
}
