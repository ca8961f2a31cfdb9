/*
 * Handles messages for a WifiScanner2 on the thread of the given Looper. Code 0 with a Long
 * payload stores that value as the scanner's last scan time through a static setter. Code 0 with
 * any other payload, and every other code, only logs a warning under a tag that is built at run
 * time.
 */
package solretia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackHandler2 extends Handler {
   /**
    * The scanner whose last scan time gets updated. It is fixed at construction.
    */
   final WifiScanner2 callback;

   /**
    * Package-private, so only classes in this package can create it. handleMessage runs on the
    * thread of the supplied looper.
    */
   CallbackHandler2(WifiScanner2 callback, Looper looper) {
      super(looper);
      this.callback = callback;
   }

   @Override
   public void handleMessage(Message msg) {
      // The log tag is rebuilt from XOR steps for every message, before msg.what is checked.
      char[] tagChars = new char[13];
      tagChars[1] = (char) (0xffffab88 ^ 0xffffabe1);
      tagChars[8] = (char) (tagChars[1] ^ 0xc);
      tagChars[3] = (char) (tagChars[8] ^ 0xc);
      tagChars[9] = (char) (tagChars[8] ^ 6);
      tagChars[10] = (char) (tagChars[8] ^ 0x11);
      tagChars[4] = (char) (tagChars[3] ^ 0x2a);
      tagChars[7] = (char) (tagChars[10] ^ 0x18);
      tagChars[12] = (char) (tagChars[10] ^ 6);
      tagChars[6] = (char) (tagChars[4] ^ 0x2f);
      tagChars[2] = (char) (tagChars[3] ^ 0xf);
      tagChars[11] = (char) (tagChars[8] ^ 0xa);
      tagChars[0] = (char) (tagChars[9] ^ 0x34);
      tagChars[5] = (char) (tagChars[8] ^ 0xa);
      String TAG = new String(tagChars).intern();
      int what = msg.what;
      if (what == 0) {
         Object obj = msg.obj;
         // Only a boxed Long is accepted. A null payload fails instanceof and falls through to the
         // warning below.
         if (obj instanceof Long) {
            long lastScanTimestamp = (Long)obj;
            // Returns right after the update, so a valid timestamp produces no log output.
            WifiScanner2.setLastScanTime(this.callback, lastScanTimestamp);
            return;
         }

         // A code 0 message without a Long leaves the last scan time unchanged and logs a fixed
         // warning built here.
         char[] messageChars = new char[30];
         messageChars[3] = (char) (0x134a ^ 0x132e);
         messageChars[13] = (char) (messageChars[3] ^ 0x44);
         messageChars[8] = (char) (messageChars[3] ^ 0x17);
         messageChars[27] = (char) (messageChars[3] ^ 0xb);
         messageChars[29] = (char) (messageChars[8] ^ 0x19);
         messageChars[28] = (char) (messageChars[3] ^ 6);
         messageChars[0] = (char) (messageChars[8] ^ 0x1b);
         messageChars[15] = (char) (messageChars[8] ^ 0x1c);
         messageChars[21] = (char) (messageChars[15] ^ 0xe);
         messageChars[1] = (char) (messageChars[15] ^ 0xe);
         messageChars[5] = (char) (messageChars[27] ^ 0xa);
         messageChars[6] = (char) (messageChars[15] ^ 0x22);
         messageChars[19] = (char) (messageChars[3] ^ 0xb);
         messageChars[4] = (char) (messageChars[19] ^ 3);
         messageChars[22] = (char) (messageChars[0] ^ 0x1c);
         messageChars[10] = (char) (messageChars[15] ^ 0xe);
         messageChars[25] = (char) (messageChars[22] ^ 0x1a);
         messageChars[26] = (char) (messageChars[21] ^ 0x41);
         messageChars[23] = (char) (messageChars[19] ^ 6);
         messageChars[14] = (char) (messageChars[26] ^ 0x4e);
         messageChars[20] = (char) (messageChars[10] ^ 2);
         messageChars[11] = (char) (messageChars[10] ^ 6);
         messageChars[7] = (char) (messageChars[13] ^ 0x45);
         messageChars[24] = (char) (messageChars[6] ^ 0x22);
         messageChars[9] = (char) (messageChars[29] ^ 0x19);
         messageChars[2] = (char) (messageChars[19] ^ 1);
         messageChars[12] = (char) (messageChars[20] ^ 6);
         messageChars[17] = (char) (messageChars[23] ^ 0x49);
         messageChars[16] = (char) (messageChars[1] ^ 0x15);
         messageChars[18] = (char) (messageChars[16] ^ 0x18);
         Logger4.warn(TAG, new String(messageChars).intern());
      } else {
         // Unknown codes are logged as a fixed prefix followed by the numeric code. For example,
         // what 5 logs the prefix followed by 5.
         char[] prefixChars = new char[12];
         prefixChars[2] = (char) (0xffffe2a5 ^ 0xffffe2ce);
         prefixChars[7] = (char) (prefixChars[2] ^ 0x4b);
         prefixChars[11] = (char) (prefixChars[7] ^ 0x1a);
         prefixChars[10] = (char) (prefixChars[11] ^ 0x5d);
         prefixChars[6] = (char) (prefixChars[10] ^ 9);
         prefixChars[4] = (char) (prefixChars[2] ^ 4);
         prefixChars[3] = (char) (prefixChars[7] ^ 0x4e);
         prefixChars[0] = (char) (prefixChars[4] ^ 0x1a);
         prefixChars[9] = (char) (prefixChars[3] ^ 0x1d);
         prefixChars[1] = (char) (prefixChars[9] ^ 0x1d);
         prefixChars[8] = (char) (prefixChars[0] ^ 0x18);
         prefixChars[5] = (char) (prefixChars[11] ^ 0x4d);
         Logger4.warn(TAG, new String(prefixChars).intern() + msg.what);
      }

   }
}
