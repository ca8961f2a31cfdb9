/*
 * Picks one of several refresh strategies when it is created and forwards stop, interval and start
 * calls to it. The choice comes from readMode, which reads a string from ConfigLoader4 under a
 * section and key that are built at runtime, logs the raw value, parses it as an integer and logs
 * the result. Modes 0, 1 and 2 select RefreshService, HandlerLoop and TickScheduler, each given
 * the CellCallback; any other number gets a NullDelegate. The delegate is fixed for the life of
 * the selector, so a changed configuration takes effect only in a new ServiceSelector.
 */
package solretia;

import android.text.TextUtils;

public class ServiceSelector {
   private RefreshController delegate;

   /**
    * readMode is evaluated once here; for example, a stored value of "2" gives mode 2 and a
    * TickScheduler, while "7" parses but falls to the default branch.
    */
   public ServiceSelector(CellCallback cellCallback) {
      switch (readMode()) {
         case 0:
            delegate = new RefreshService(cellCallback);
            break;
         case 1:
            delegate = new HandlerLoop(cellCallback);
            break;
         case 2:
            delegate = new TickScheduler(cellCallback);
            break;
         default:
            // Covers parsed values outside 0 to 2, including negative numbers, so delegate is
            // never left null.
            delegate = new NullDelegate();
            break;
      }
   }

   public void stop() {
      delegate.stop();
   }

   /**
    * Passes the interval straight through; any unit or range checks belong to the delegate.
    */
   public void update(long interval) {
      delegate.setInterval(interval);
   }

   /**
    * Calls start on the delegate, so what a repeated refresh does depends on the chosen strategy.
    */
   public void refresh() {
      delegate.start();
   }

   /**
    * Reads the configured mode; falls back to 0 when the value is missing or not a number.
    */
   public static int readMode() {
      // Reads configuration on every call, so each caller sees the current stored value rather
      // than a cached one.
      ConfigLoader4 config = ConfigLoader4.getInstance();
      // strings are assembled at runtime
      char[] sectionChars = new char[8];
      sectionChars[6] = (char) (0xffff88b3 ^ 0xffff88dc);
      sectionChars[1] = (char) (sectionChars[6] ^ 0);
      sectionChars[0] = (char) (sectionChars[1] ^ 3);
      sectionChars[4] = (char) (sectionChars[0] ^ 0x18);
      sectionChars[5] = (char) (sectionChars[6] ^ 6);
      sectionChars[3] = (char) (sectionChars[1] ^ 0xe);
      sectionChars[2] = (char) (sectionChars[6] ^ 0xc);
      sectionChars[7] = (char) (sectionChars[4] ^ 0x1a);
      String section = new String(sectionChars).intern();
      char[] keyChars = new char[17];
      keyChars[2] = (char) (0x76bc ^ 0x76d3);
      keyChars[15] = (char) (keyChars[2] ^ 0x1f);
      keyChars[7] = (char) (keyChars[2] ^ 6);
      keyChars[1] = (char) (keyChars[2] ^ 0xa);
      keyChars[11] = (char) (keyChars[2] ^ 1);
      keyChars[16] = (char) (keyChars[7] ^ 0xc);
      keyChars[10] = (char) (keyChars[11] ^ 1);
      keyChars[4] = (char) (keyChars[15] ^ 0);
      keyChars[5] = (char) (keyChars[1] ^ 0xa);
      keyChars[12] = (char) (keyChars[16] ^ 0x3a);
      keyChars[13] = (char) (keyChars[2] ^ 0x1b);
      keyChars[8] = (char) (keyChars[13] ^ 0);
      keyChars[3] = (char) (keyChars[8] ^ 0x2b);
      keyChars[9] = (char) (keyChars[11] ^ 7);
      keyChars[0] = (char) (keyChars[3] ^ 0x38);
      keyChars[6] = (char) (keyChars[4] ^ 3);
      keyChars[14] = (char) (keyChars[11] ^ 0x17);
      // The value may be null or empty when nothing is stored; both cases are handled below.
      String value = config.getValue(section, new String(keyChars).intern());
      char[] prefixChars = new char[20];
      prefixChars[5] = (char) (0x774d ^ 0x7723);
      prefixChars[16] = (char) (prefixChars[5] ^ 0x4e);
      prefixChars[19] = (char) (prefixChars[5] ^ 0x4e);
      prefixChars[18] = (char) (prefixChars[5] ^ 0x1d);
      prefixChars[3] = (char) (prefixChars[16] ^ 0x63);
      prefixChars[12] = (char) (prefixChars[19] ^ 0x4f);
      prefixChars[4] = (char) (prefixChars[16] ^ 0x4f);
      prefixChars[15] = (char) (prefixChars[18] ^ 0x1f);
      prefixChars[6] = (char) (prefixChars[15] ^ 0xa);
      prefixChars[7] = (char) (prefixChars[4] ^ 6);
      prefixChars[13] = (char) (prefixChars[16] ^ 0x44);
      prefixChars[0] = (char) (prefixChars[12] ^ 8);
      prefixChars[2] = (char) (prefixChars[0] ^ 0x13);
      prefixChars[10] = (char) (prefixChars[2] ^ 0x54);
      prefixChars[14] = (char) (prefixChars[5] ^ 0xb);
      prefixChars[11] = (char) (prefixChars[2] ^ 0x19);
      prefixChars[17] = (char) (prefixChars[6] ^ 0xf);
      prefixChars[9] = (char) (prefixChars[5] ^ 0x42);
      prefixChars[1] = (char) (prefixChars[15] ^ 9);
      prefixChars[8] = (char) (prefixChars[5] ^ 9);
      String prefix = new String(prefixChars).intern();
      // StringBuilder.append writes a null value as the text "null", so this log line is built
      // even when nothing is configured.
      String message = new StringBuilder(prefix).append(value).toString();
      char[] tagChars = new char[8];
      tagChars[5] = (char) (0xffffdbb9 ^ 0xffffdbd8);
      tagChars[4] = (char) (tagChars[5] ^ 0x35);
      tagChars[3] = (char) (tagChars[4] ^ 0x3a);
      tagChars[6] = (char) (tagChars[4] ^ 0x27);
      tagChars[7] = (char) (tagChars[4] ^ 0x3f);
      tagChars[2] = (char) (tagChars[5] ^ 0);
      tagChars[1] = (char) (tagChars[7] ^ 8);
      tagChars[0] = (char) (tagChars[1] ^ 0x30);
      String tag = new String(tagChars).intern();
      LogWriter.debug(tag, message);
      int mode;
      // TextUtils.isEmpty is true for both null and a zero-length string, which keeps
      // Integer.parseInt from being called with null.
      if (!TextUtils.isEmpty(value)) {
         try {
            // Integer.parseInt accepts an optional sign and digits only, so a value such as " 1"
            // with a space throws and lands in the catch.
            mode = Integer.parseInt(value);
         } catch (NumberFormatException e) {
            char[] errorChars = new char[44];
            errorChars[36] = (char) (0x4fb0 ^ 0x4fc8);
            errorChars[3] = (char) (errorChars[36] ^ 0x16);
            errorChars[28] = (char) (errorChars[3] ^ 0x1c);
            errorChars[10] = (char) (errorChars[36] ^ 0x58);
            errorChars[23] = (char) (errorChars[36] ^ 0x36);
            errorChars[6] = (char) (errorChars[28] ^ 0x1d);
            errorChars[33] = (char) (errorChars[10] ^ 0x41);
            errorChars[41] = (char) (errorChars[28] ^ 0x1b);
            errorChars[17] = (char) (errorChars[41] ^ 0xf);
            errorChars[26] = (char) (errorChars[33] ^ 3);
            errorChars[34] = (char) (errorChars[6] ^ 0x1b);
            errorChars[2] = (char) (errorChars[17] ^ 7);
            errorChars[15] = (char) (errorChars[34] ^ 0x11);
            errorChars[5] = (char) (errorChars[34] ^ 0x19);
            errorChars[29] = (char) (errorChars[26] ^ 0x24);
            errorChars[21] = (char) (errorChars[34] ^ 0x58);
            errorChars[0] = (char) (errorChars[6] ^ 0x1c);
            errorChars[38] = (char) (errorChars[26] ^ 7);
            errorChars[37] = (char) (errorChars[23] ^ 0x2d);
            errorChars[24] = (char) (errorChars[17] ^ 0x13);
            errorChars[40] = (char) (errorChars[17] ^ 0x12);
            errorChars[4] = (char) (errorChars[37] ^ 0x43);
            errorChars[32] = (char) (errorChars[26] ^ 0xf);
            errorChars[43] = (char) (errorChars[21] ^ 0x42);
            errorChars[27] = (char) (errorChars[43] ^ 0xb);
            errorChars[20] = (char) (errorChars[36] ^ 0x14);
            errorChars[16] = (char) (errorChars[43] ^ 0x4e);
            errorChars[22] = (char) (errorChars[32] ^ 0x4d);
            errorChars[35] = (char) (errorChars[26] ^ 0x27);
            errorChars[9] = (char) (errorChars[16] ^ 0x4c);
            errorChars[11] = (char) (errorChars[27] ^ 0x15);
            errorChars[31] = (char) (errorChars[40] ^ 6);
            errorChars[30] = (char) (errorChars[2] ^ 0xe);
            errorChars[19] = (char) (errorChars[34] ^ 0x1d);
            errorChars[12] = (char) (errorChars[6] ^ 0xe);
            errorChars[13] = (char) (errorChars[2] ^ 0x13);
            errorChars[25] = (char) (errorChars[31] ^ 0x1f);
            errorChars[14] = (char) (errorChars[13] ^ 1);
            errorChars[42] = (char) (errorChars[13] ^ 0x1d);
            errorChars[18] = (char) (errorChars[28] ^ 0x13);
            errorChars[1] = (char) (errorChars[15] ^ 6);
            errorChars[39] = (char) (errorChars[38] ^ 0x15);
            errorChars[8] = (char) (errorChars[10] ^ 0x45);
            errorChars[7] = (char) (errorChars[43] ^ 0xa);
            // The parse failure is logged under the same tag before the mode drops to 0.
            LogWriter.error(tag, new String(errorChars).intern());
            mode = 0;
         }
      } else {
         mode = 0;
      }
      char[] resultChars = new char[15];
      resultChars[1] = (char) (0xffffd1b2 ^ 0xffffd1db);
      resultChars[9] = (char) (resultChars[1] ^ 0xc);
      resultChars[12] = (char) (resultChars[9] ^ 0xc);
      resultChars[0] = (char) (resultChars[1] ^ 0xf);
      resultChars[3] = (char) (resultChars[12] ^ 8);
      resultChars[7] = (char) (resultChars[9] ^ 0xa);
      resultChars[2] = (char) (resultChars[9] ^ 0xb);
      resultChars[4] = (char) (resultChars[1] ^ 5);
      resultChars[8] = (char) (resultChars[9] ^ 1);
      resultChars[14] = (char) (resultChars[4] ^ 0x4c);
      resultChars[5] = (char) (resultChars[12] ^ 0x49);
      resultChars[6] = (char) (resultChars[9] ^ 8);
      resultChars[10] = (char) (resultChars[4] ^ 0);
      resultChars[13] = (char) (resultChars[2] ^ 0x1d);
      resultChars[11] = (char) (resultChars[14] ^ 0);
      String resultPrefix = new String(resultChars).intern();
      // The mode is logged after all fallbacks are applied, so this line shows the value the
      // constructor will switch on.
      LogWriter.debug(tag, new StringBuilder(resultPrefix).append(mode).toString());
      return mode;
   }
}
