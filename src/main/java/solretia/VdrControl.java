/*
 * Answers whether the VDR feature applies, using a ConfigGate. isEnabled asks the gate about a
 * given version. isAvailableFor requires a loaded config that lists the package name and the
 * device, and the device is identified by a secondary lookup plus the running SDK level. The
 * constructor creates the gate and reloads its config. isAvailableFor creates a gate lazily if
 * none is set, and calls loadConfig itself before checking the lists.
 */
package solretia;

import android.os.Build;
import android.text.TextUtils;

public class VdrControl {
  public static final String VDR_ENABLE_KEY = "vdrEnable";

  private static final String TAG = "VDRControl";

  private static final String ENABLED_VALUE = "1";

  private ConfigGate vdrManager = null;

  public VdrControl() {
    vdrManager = new ConfigGate();
    vdrManager.reloadConfig();
  }

  public boolean isEnabled(int vdrVersion) {
    // Returns false rather than throwing when there is no gate.
    if (null == vdrManager) {
      return false;
    }

    return vdrManager.isSpeedOverLimit(vdrVersion);
  }

  /**
   * Logs a fixed prefix, then returns true only when the argument equals a fixed one-character
   * string. Per TextUtils.equals, two nulls compare equal.
   */
  public boolean matchesSecret(String secret) {
    char[] cs = new char[13];
    cs[0] = (char) (0xffffe346 ^ 0xffffe32f);
    cs[10] = (char) (cs[0] ^ 0x1a);
    cs[11] = (char) (cs[10] ^ 7);
    cs[4] = (char) (cs[10] ^ 1);
    cs[8] = (char) (cs[0] ^ 0x1c);
    cs[7] = (char) (cs[4] ^ 3);
    cs[3] = (char) (cs[7] ^ 0x15);
    cs[12] = (char) (cs[10] ^ 0x49);
    cs[5] = (char) (cs[3] ^ 0x36);
    cs[2] = (char) (cs[11] ^ 0x22);
    cs[6] = (char) (cs[8] ^ 0x10);
    cs[1] = (char) (cs[3] ^ 0x17);
    cs[9] = (char) (cs[10] ^ 0x16);
    String prefix = new String(cs).intern();
    String message = prefix;
    char[] cs1 = new char[10];
    cs1[9] = (char) (0xffffa67e ^ 0xffffa612);
    cs1[8] = (char) (cs1[9] ^ 3);
    cs1[0] = (char) (cs1[9] ^ 0x3a);
    cs1[1] = (char) (cs1[0] ^ 0x12);
    cs1[6] = (char) (cs1[1] ^ 0x30);
    cs1[2] = (char) (cs1[9] ^ 0x3e);
    cs1[3] = (char) (cs1[8] ^ 0x2c);
    cs1[7] = (char) (cs1[3] ^ 0x31);
    cs1[4] = (char) (cs1[9] ^ 3);
    cs1[5] = (char) (cs1[6] ^ 0x1a);
    // The log message is the prefix built above; the tag comes from the second char array, not
    // from TAG.
    Logger4.d(new String(cs1).intern(), message);

    // The expected value is a single character, built from one XOR pair.
    char[] cs2 = {(char) (0xffffee28 ^ 0xffffee19)};
    return TextUtils.equals(new String(cs2).intern(), secret);
  }

  public boolean isAvailableFor(String versionName) {
    if (null == vdrManager) {
      vdrManager = new ConfigGate();
    }

    // The checks short-circuit from left to right, so the package and device lookups run only when
    // loadConfig returns true.
    return vdrManager.loadConfig()
        && vdrManager.isPackageListed(versionName)
        && vdrManager.isDeviceListed(StringLookup.lookupSecondary(AppContext.getContext()),
        VersionUtils.fromSdkInt(Build.VERSION.SDK_INT));
  }
}
