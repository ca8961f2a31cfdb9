/*
 * Converts Android CellInfo lists and Wi-Fi ScanResult lists into filtered record lists, each
 * paired with a latest timestamp. In collectCells, registered cells must pass isPlausible, while
 * unregistered cells are kept as neighbors without range checks. addCellWithNeighbors then
 * attaches up to eight matching neighbors to each registered cell, and adjustTimestamp may move a
 * cell timestamp from the nanoTime clock to the elapsed-realtime clock. collectWifi validates each
 * scan entry and, when more than 120 survive, sorts them with RankComparator and trims stale and
 * near-duplicate entries. sameWifiScans compares two accepted lists, and the only state kept
 * between calls is the constructor-fixed nrEnabled flag, the callback and timeoutMillis.
 */
package solretia;

import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.CellIdentity;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthNr;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every collect method builds fresh lists on each call, so nothing from one scan carries into the
 * next; only nrEnabled, callback and timeoutMillis outlive a call.
 */
public class CellScanner {

  /**
   * 30 seconds expressed as 30000 milliseconds; protected so subclasses can read or replace it.
   */
  protected long timeoutMillis = TimeUnit.SECONDS.toMillis(30);
  /**
   * Fixed once in the constructor. When false, every registered or neighbor cell that is not GSM,
   * WCDMA or LTE, NR included, goes to the logging branches in collectCells instead of becoming a
   * record.
   */
  private boolean nrEnabled;
  /**
   * Supplied by the constructor and kept for subclass access.
   */
  protected CellCallback callback;

  /**
   * NR handling needs both API level Q or higher and a class, named by the string from
   * nrSupportKey, that ReflectionUtils.classExists reports; the SDK test comes first and
   * short-circuits the lookup on older devices.
   */
  public CellScanner(CellCallback callback) {
    this.callback = callback;
    nrEnabled =
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && ReflectionUtils.classExists(
                new String(nrSupportKey(1698466513 - 284430745 + 77)).intern()));
  }

  // Moves a timestamp that lies on the System.nanoTime() clock onto the elapsed-realtime clock.
  private void adjustTimestamp(
      long nanoTime, long elapsedRealtimeNanos, long cellInfoAge, CellRecord cell) {
    // Only a clock gap above 5 seconds (5000000000 ns) is corrected; a smaller cellInfoAge leaves
    // the timestamp exactly as read.
    if (cellInfoAge > 5000000000L) {
      long timeInFuture = cell.getTimestamp();
      // A timestamp more than 30 s away from nanoTime is not taken to be on that clock, so it is
      // left alone.
      if (Math.abs(nanoTime - timeInFuture) > 30000000000L) {
        return;
      }
      // A timestamp already within 30 s of elapsedRealtimeNanos is taken to be on the target
      // clock, so no shift is applied.
      if (Math.abs(elapsedRealtimeNanos - timeInFuture) < 30000000000L) {
        return;
      }
      // Example: nanoTime 100 s, elapsed 3600 s, so cellInfoAge is 3500 s; a timestamp of 95 s is
      // 5 s from nanoTime and 3505 s from elapsed, so it becomes 95 + 3500 = 3595 s.
      cell.setTimestamp(timeInFuture + cellInfoAge);
      // Builds the prefix of the debug message; it is only built when a shift has just been
      // applied.
      char[] msg_chars = new char[31];
      msg_chars[10] = (char) (0xffffa90e ^ 0xffffa967);
      msg_chars[4] = (char) (msg_chars[10] ^ 0xd);
      msg_chars[18] = (char) (msg_chars[10] ^ 0x49);
      msg_chars[14] = (char) (msg_chars[4] ^ 0x10);
      msg_chars[26] = (char) (msg_chars[10] ^ 0xc);
      msg_chars[27] = (char) (msg_chars[4] ^ 0x44);
      msg_chars[21] = (char) (msg_chars[26] ^ 0xa);
      msg_chars[1] = (char) (msg_chars[14] ^ 0x19);
      msg_chars[2] = (char) (msg_chars[26] ^ 0);
      msg_chars[23] = (char) (msg_chars[21] ^ 0x3b);
      msg_chars[9] = (char) (msg_chars[10] ^ 0x3d);
      msg_chars[24] = (char) (msg_chars[21] ^ 6);
      msg_chars[17] = (char) (msg_chars[24] ^ 0x19);
      msg_chars[16] = (char) (msg_chars[27] ^ 0x4d);
      msg_chars[15] = (char) (msg_chars[2] ^ 4);
      msg_chars[3] = (char) (msg_chars[4] ^ 0xa);
      msg_chars[0] = (char) (msg_chars[15] ^ 0);
      msg_chars[7] = (char) (msg_chars[23] ^ 0x38);
      msg_chars[12] = (char) (msg_chars[21] ^ 0xa);
      msg_chars[13] = (char) (msg_chars[14] ^ 0x27);
      msg_chars[6] = (char) (msg_chars[27] ^ 0x45);
      msg_chars[29] = (char) (msg_chars[2] ^ 0x16);
      msg_chars[22] = (char) (msg_chars[1] ^ 0x19);
      msg_chars[28] = (char) (msg_chars[13] ^ 0x3a);
      msg_chars[25] = (char) (msg_chars[27] ^ 0x4d);
      msg_chars[8] = (char) (msg_chars[2] ^ 9);
      msg_chars[19] = (char) (msg_chars[0] ^ 3);
      msg_chars[5] = (char) (msg_chars[7] ^ 0x2f);
      msg_chars[11] = (char) (msg_chars[18] ^ 0x4d);
      msg_chars[30] = (char) (msg_chars[24] ^ 0x49);
      msg_chars[20] = (char) (msg_chars[18] ^ 0x4f);
      // The appended value is the timestamp after the shift, not the one read from the cell.
      String str = new String(msg_chars).intern() + cell.getTimestamp();
      // Builds the tag used for this debug line.
      char[] str_chars = new char[8];
      str_chars[6] = (char) (0xfffff7fd ^ 0xfffff78e);
      str_chars[0] = (char) (str_chars[6] ^ 0x20);
      str_chars[7] = (char) (str_chars[6] ^ 0x16);
      str_chars[3] = (char) (str_chars[6] ^ 0x1d);
      str_chars[5] = (char) (str_chars[6] ^ 0x12);
      str_chars[4] = (char) (str_chars[3] ^ 0x2c);
      str_chars[2] = (char) (str_chars[0] ^ 0x32);
      str_chars[1] = (char) (str_chars[7] ^ 6);
      String str_String = new String(str_chars).intern();
      Logger4.debug(str_String, str);
    }
  }

  /**
   * Checks a registered cell in a fixed order: type, MCC, dBm, ARFCN, LAC, then CID. The first
   * failing check logs one warning and returns false, so at most one reason is logged per cell,
   * and true comes only from the final CID check.
   */
  private boolean isPlausible(CellRecord cell) {
    String tag;
    String str;
    int type = cell.getType();
    // The tag is assembled at the start of every call, before any check runs, even when the cell
    // passes.
    char[] tag_chars = new char[8];
    tag_chars[1] = (char) (0x63e6 ^ 0x6385);
    tag_chars[4] = (char) (tag_chars[1] ^ 0x21);
    tag_chars[7] = (char) (tag_chars[4] ^ 0x27);
    tag_chars[0] = (char) (tag_chars[1] ^ 0x30);
    tag_chars[3] = (char) (tag_chars[4] ^ 0x2c);
    tag_chars[2] = (char) (tag_chars[7] ^ 4);
    tag_chars[5] = (char) (tag_chars[7] ^ 4);
    tag_chars[6] = (char) (tag_chars[1] ^ 0x10);
    tag = new String(tag_chars).intern();
    // Type must be positive; the upper bound excludes Integer.MAX_VALUE itself, so 0, any negative
    // value and MAX_VALUE all fail.
    if (type < 1 || cell.getType() >= Integer.MAX_VALUE) {
      // Builds the type warning text.
      char[] str_chars = new char[32];
      str_chars[24] = (char) (0xfffff87e ^ 0xfffff81d);
      str_chars[22] = (char) (str_chars[24] ^ 0x43);
      str_chars[2] = (char) (str_chars[24] ^ 0x20);
      str_chars[11] = (char) (str_chars[22] ^ 0x49);
      str_chars[26] = (char) (str_chars[2] ^ 0x63);
      str_chars[29] = (char) (str_chars[2] ^ 0x31);
      str_chars[28] = (char) (str_chars[26] ^ 0x52);
      str_chars[19] = (char) (str_chars[2] ^ 0x2a);
      str_chars[16] = (char) (str_chars[26] ^ 0x56);
      str_chars[7] = (char) (str_chars[2] ^ 0x2d);
      str_chars[13] = (char) (str_chars[19] ^ 0x49);
      str_chars[23] = (char) (str_chars[19] ^ 4);
      str_chars[4] = (char) (str_chars[22] ^ 0x4c);
      str_chars[1] = (char) (str_chars[22] ^ 0x57);
      str_chars[8] = (char) (str_chars[11] ^ 0xf);
      str_chars[31] = (char) (str_chars[28] ^ 0);
      str_chars[30] = (char) (str_chars[31] ^ 0x1d);
      str_chars[17] = (char) (str_chars[26] ^ 0x41);
      str_chars[3] = (char) (str_chars[1] ^ 0x12);
      str_chars[12] = (char) (str_chars[28] ^ 1);
      str_chars[5] = (char) (str_chars[7] ^ 2);
      str_chars[25] = (char) (str_chars[29] ^ 0x11);
      str_chars[0] = (char) (str_chars[1] ^ 0x1f);
      str_chars[6] = (char) (str_chars[25] ^ 0x2a);
      str_chars[27] = (char) (str_chars[13] ^ 0x45);
      str_chars[21] = (char) (str_chars[22] ^ 0xc);
      str_chars[10] = (char) (str_chars[31] ^ 0x52);
      str_chars[9] = (char) (str_chars[29] ^ 0x1d);
      str_chars[15] = (char) (str_chars[29] ^ 0x1c);
      str_chars[14] = (char) (str_chars[26] ^ 0x49);
      str_chars[18] = (char) (str_chars[10] ^ 0x4c);
      str_chars[20] = (char) (str_chars[30] ^ 0xb);
      str = new String(str_chars).intern();
      Logger4.warn(tag, str);
      return false;
    }
    // MCC may be 0 but may not be negative or equal to Integer.MAX_VALUE.
    if (cell.getMcc() < 0 || cell.getMcc() >= Integer.MAX_VALUE) {
      // Builds the MCC warning text.
      char[] str_chars = new char[32];
      str_chars[19] = (char) (0x2e51 ^ 0x2e38);
      str_chars[1] = (char) (str_chars[19] ^ 0x1e);
      str_chars[8] = (char) (str_chars[19] ^ 0xf);
      str_chars[12] = (char) (str_chars[1] ^ 4);
      str_chars[22] = (char) (str_chars[19] ^ 0x49);
      str_chars[0] = (char) (str_chars[1] ^ 0x1f);
      str_chars[2] = (char) (str_chars[0] ^ 0x2b);
      str_chars[17] = (char) (str_chars[22] ^ 0x41);
      str_chars[30] = (char) (str_chars[12] ^ 0x1c);
      str_chars[11] = (char) (str_chars[1] ^ 0x1e);
      str_chars[21] = (char) (str_chars[30] ^ 0x43);
      str_chars[10] = (char) (str_chars[22] ^ 0);
      str_chars[29] = (char) (str_chars[19] ^ 0x1b);
      str_chars[27] = (char) (str_chars[1] ^ 0x12);
      str_chars[18] = (char) (str_chars[30] ^ 3);
      str_chars[26] = (char) (str_chars[18] ^ 0x4c);
      str_chars[14] = (char) (str_chars[29] ^ 0x1b);
      str_chars[9] = (char) (str_chars[12] ^ 0x1c);
      str_chars[31] = (char) (str_chars[8] ^ 0x14);
      str_chars[25] = (char) (str_chars[14] ^ 0xa);
      str_chars[7] = (char) (str_chars[14] ^ 7);
      str_chars[6] = (char) (str_chars[11] ^ 0x20);
      str_chars[5] = (char) (str_chars[8] ^ 0xa);
      str_chars[28] = (char) (str_chars[25] ^ 0x11);
      str_chars[16] = (char) (str_chars[31] ^ 4);
      str_chars[3] = (char) (str_chars[29] ^ 0x17);
      str_chars[23] = (char) (str_chars[8] ^ 0xb);
      str_chars[15] = (char) (str_chars[18] ^ 2);
      str_chars[4] = (char) (str_chars[9] ^ 3);
      str_chars[20] = (char) (str_chars[2] ^ 0x27);
      str_chars[13] = (char) (str_chars[9] ^ 0x4f);
      str_chars[24] = (char) (str_chars[11] ^ 7);
      str = new String(str_chars).intern();
      Logger4.warn(tag, str);
      return false;
    }
    // The signal must lie in -139 through -1 dBm, both ends included; 0 and -140 both fail.
    if (cell.getDbm() < -139 || cell.getDbm() > -1) {
      // Builds the signal warning text.
      char[] str_chars = new char[33];
      str_chars[28] = (char) (0x7cd4 ^ 0x7cb1);
      str_chars[5] = (char) (str_chars[28] ^ 9);
      str_chars[11] = (char) (str_chars[28] ^ 0xc);
      str_chars[18] = (char) (str_chars[11] ^ 5);
      str_chars[9] = (char) (str_chars[11] ^ 6);
      str_chars[31] = (char) (str_chars[18] ^ 3);
      str_chars[14] = (char) (str_chars[9] ^ 6);
      str_chars[23] = (char) (str_chars[5] ^ 0x1e);
      str_chars[8] = (char) (str_chars[28] ^ 3);
      str_chars[32] = (char) (str_chars[5] ^ 0x1e);
      str_chars[0] = (char) (str_chars[31] ^ 7);
      str_chars[17] = (char) (str_chars[31] ^ 0xe);
      str_chars[16] = (char) (str_chars[0] ^ 0x1e);
      str_chars[20] = (char) (str_chars[32] ^ 0x16);
      str_chars[27] = (char) (str_chars[9] ^ 0x4f);
      str_chars[24] = (char) (str_chars[18] ^ 0x1f);
      str_chars[26] = (char) (str_chars[18] ^ 5);
      str_chars[25] = (char) (str_chars[16] ^ 5);
      str_chars[22] = (char) (str_chars[17] ^ 0x41);
      str_chars[30] = (char) (str_chars[25] ^ 1);
      str_chars[2] = (char) (str_chars[9] ^ 0x2c);
      str_chars[21] = (char) (str_chars[26] ^ 0x45);
      str_chars[6] = (char) (str_chars[18] ^ 0x25);
      str_chars[7] = (char) (str_chars[32] ^ 0x1c);
      str_chars[15] = (char) (str_chars[6] ^ 0x27);
      str_chars[1] = (char) (str_chars[32] ^ 5);
      str_chars[12] = (char) (str_chars[15] ^ 0x1d);
      str_chars[4] = (char) (str_chars[25] ^ 0x1f);
      str_chars[10] = (char) (str_chars[15] ^ 0x4e);
      str_chars[3] = (char) (str_chars[1] ^ 0x12);
      str_chars[13] = (char) (str_chars[9] ^ 0x4f);
      str_chars[19] = (char) (str_chars[3] ^ 0xc);
      str_chars[29] = (char) (str_chars[1] ^ 5);
      str = new String(str_chars).intern();
      Logger4.warn(tag, str);
      return false;
    }
    // Radio type 4 (NR) allows the wider 5G identity ranges.
    int rat = cell.getRat();
    long arfcn = cell.getArfcn();
    // ARFCN must be at least 1 for every radio type. The upper bound is exclusive: a non-NR value
    // of 2147483647 fails, while NR only rejects Long.MAX_VALUE.
    boolean arfcnOK =
        rat == 4
            ? (arfcn >= 1L && cell.getArfcn() < Long.MAX_VALUE)
            : (arfcn >= 1L && cell.getArfcn() < 2147483647L);
    if (!arfcnOK) {
      // Builds the ARFCN warning text.
      char[] str_chars = new char[35];
      str_chars[23] = (char) (0x35c9 ^ 0x35aa);
      str_chars[32] = (char) (str_chars[23] ^ 0x11);
      str_chars[28] = (char) (str_chars[32] ^ 0x16);
      str_chars[22] = (char) (str_chars[28] ^ 0x44);
      str_chars[21] = (char) (str_chars[32] ^ 0x5e);
      str_chars[11] = (char) (str_chars[22] ^ 0x49);
      str_chars[6] = (char) (str_chars[28] ^ 0x2d);
      str_chars[8] = (char) (str_chars[6] ^ 0x2f);
      str_chars[25] = (char) (str_chars[8] ^ 0xa);
      str_chars[18] = (char) (str_chars[28] ^ 8);
      str_chars[13] = (char) (str_chars[18] ^ 0x4c);
      str_chars[10] = (char) (str_chars[28] ^ 0x44);
      str_chars[17] = (char) (str_chars[21] ^ 0x4d);
      str_chars[4] = (char) (str_chars[22] ^ 0x4c);
      str_chars[9] = (char) (str_chars[25] ^ 3);
      str_chars[14] = (char) (str_chars[9] ^ 6);
      str_chars[27] = (char) (str_chars[28] ^ 0x2d);
      str_chars[26] = (char) (str_chars[21] ^ 0x40);
      str_chars[31] = (char) (str_chars[8] ^ 0x14);
      str_chars[7] = (char) (str_chars[14] ^ 7);
      str_chars[34] = (char) (str_chars[32] ^ 0);
      str_chars[2] = (char) (str_chars[6] ^ 0xa);
      str_chars[0] = (char) (str_chars[22] ^ 0x48);
      str_chars[24] = (char) (str_chars[8] ^ 3);
      str_chars[15] = (char) (str_chars[9] ^ 1);
      str_chars[29] = (char) (str_chars[21] ^ 0xc);
      str_chars[33] = (char) (str_chars[11] ^ 6);
      str_chars[30] = (char) (str_chars[24] ^ 0);
      str_chars[19] = (char) (str_chars[2] ^ 0x2a);
      str_chars[1] = (char) (str_chars[21] ^ 0x5b);
      str_chars[20] = (char) (str_chars[17] ^ 5);
      str_chars[5] = (char) (str_chars[19] ^ 5);
      str_chars[3] = (char) (str_chars[24] ^ 0);
      str_chars[16] = (char) (str_chars[34] ^ 4);
      str_chars[12] = (char) (str_chars[16] ^ 5);
      str = new String(str_chars).intern();
      Logger4.warn(tag, str);
      return false;
    }
    // LAC holds the TAC for LTE and NR and may be 0. NR allows up to 16777215 (2^24 - 1) and every
    // other type up to 65535 (2^16 - 1); an LTE TAC of 70000 fails, while the same value on NR
    // passes.
    boolean lacOK =
        cell.getRat() == 4
            ? (cell.getLac() >= 0 && cell.getLac() <= 16777215)
            : (cell.getLac() >= 0 && cell.getLac() <= 65535);
    if (!lacOK) {
      // Builds the LAC warning text.
      char[] str_chars = new char[32];
      str_chars[31] = (char) (0x45c9 ^ 0x45bb);
      str_chars[11] = (char) (str_chars[31] ^ 0x1b);
      str_chars[3] = (char) (str_chars[31] ^ 0x17);
      str_chars[27] = (char) (str_chars[31] ^ 0x17);
      str_chars[10] = (char) (str_chars[3] ^ 0x45);
      str_chars[14] = (char) (str_chars[3] ^ 0xc);
      str_chars[7] = (char) (str_chars[11] ^ 7);
      str_chars[26] = (char) (str_chars[14] ^ 0x49);
      str_chars[12] = (char) (str_chars[31] ^ 1);
      str_chars[4] = (char) (str_chars[14] ^ 5);
      str_chars[13] = (char) (str_chars[7] ^ 0x4e);
      str_chars[24] = (char) (str_chars[4] ^ 0xd);
      str_chars[18] = (char) (str_chars[31] ^ 0x1e);
      str_chars[22] = (char) (str_chars[18] ^ 0x4c);
      str_chars[25] = (char) (str_chars[27] ^ 6);
      str_chars[29] = (char) (str_chars[25] ^ 0x11);
      str_chars[17] = (char) (str_chars[27] ^ 4);
      str_chars[28] = (char) (str_chars[14] ^ 0x1b);
      str_chars[21] = (char) (str_chars[28] ^ 0x5e);
      str_chars[8] = (char) (str_chars[3] ^ 3);
      str_chars[2] = (char) (str_chars[14] ^ 0x2a);
      str_chars[30] = (char) (str_chars[27] ^ 0xa);
      str_chars[19] = (char) (str_chars[27] ^ 0xc);
      str_chars[9] = (char) (str_chars[3] ^ 0xa);
      str_chars[0] = (char) (str_chars[10] ^ 0x48);
      str_chars[6] = (char) (str_chars[14] ^ 0x20);
      str_chars[20] = (char) (str_chars[22] ^ 0x44);
      str_chars[15] = (char) (str_chars[10] ^ 0x4e);
      str_chars[1] = (char) (str_chars[24] ^ 0x16);
      str_chars[16] = (char) (str_chars[26] ^ 0x56);
      str_chars[5] = (char) (str_chars[9] ^ 3);
      str_chars[23] = (char) (str_chars[16] ^ 0x1a);
      str = new String(str_chars).intern();
      Logger4.warn(tag, str);
      return false;
    }

    // CID must be 1 through Integer.MAX_VALUE - 1 for every radio type. Because CIDs are stored as
    // long, an NR NCI of Integer.MAX_VALUE or more reaches this test and fails it.
    if (cell.getCid() >= 1 && cell.getCid() < Integer.MAX_VALUE) {
      return true;
    }
    // Reached only when the CID is out of range; builds that warning text.
    char[] str_chars = new char[42];
    str_chars[18] = (char) (0xffffc81a ^ 0xffffc876);
    str_chars[17] = (char) (str_chars[18] ^ 0xd);
    str_chars[35] = (char) (str_chars[18] ^ 0x1e);
    str_chars[16] = (char) (str_chars[17] ^ 0x17);
    str_chars[41] = (char) (str_chars[18] ^ 0x1e);
    str_chars[0] = (char) (str_chars[35] ^ 0x1a);
    str_chars[30] = (char) (str_chars[35] ^ 0x3c);
    str_chars[34] = (char) (str_chars[18] ^ 9);
    str_chars[1] = (char) (str_chars[35] ^ 5);
    str_chars[15] = (char) (str_chars[0] ^ 6);
    str_chars[38] = (char) (str_chars[35] ^ 0);
    str_chars[28] = (char) (str_chars[18] ^ 9);
    str_chars[11] = (char) (str_chars[41] ^ 0x1b);
    str_chars[8] = (char) (str_chars[34] ^ 3);
    str_chars[13] = (char) (str_chars[1] ^ 0x57);
    str_chars[25] = (char) (str_chars[38] ^ 0x13);
    str_chars[22] = (char) (str_chars[38] ^ 0x52);
    str_chars[5] = (char) (str_chars[17] ^ 0xd);
    str_chars[40] = (char) (str_chars[5] ^ 3);
    str_chars[12] = (char) (str_chars[1] ^ 4);
    str_chars[14] = (char) (str_chars[1] ^ 0x1e);
    str_chars[26] = (char) (str_chars[30] ^ 0x20);
    str_chars[20] = (char) (str_chars[18] ^ 8);
    str_chars[39] = (char) (str_chars[34] ^ 0x17);
    str_chars[33] = (char) (str_chars[16] ^ 0x14);
    str_chars[21] = (char) (str_chars[28] ^ 0x49);
    str_chars[6] = (char) (str_chars[13] ^ 0x69);
    str_chars[9] = (char) (str_chars[17] ^ 0xe);
    str_chars[7] = (char) (str_chars[8] ^ 8);
    str_chars[37] = (char) (str_chars[7] ^ 0xb);
    str_chars[19] = (char) (str_chars[18] ^ 5);
    str_chars[4] = (char) (str_chars[14] ^ 5);
    str_chars[24] = (char) (str_chars[21] ^ 0x44);
    str_chars[27] = (char) (str_chars[15] ^ 0);
    str_chars[3] = (char) (str_chars[6] ^ 0x2c);
    str_chars[36] = (char) (str_chars[41] ^ 0x52);
    str_chars[32] = (char) (str_chars[0] ^ 5);
    str_chars[2] = (char) (str_chars[33] ^ 0x21);
    str_chars[10] = (char) (str_chars[36] ^ 0);
    str_chars[23] = (char) (str_chars[10] ^ 0x43);
    str_chars[31] = (char) (str_chars[3] ^ 0x10);
    str_chars[29] = (char) (str_chars[25] ^ 0xd);
    str = new String(str_chars).intern();
    Logger4.warn(tag, str);
    return false;
  }

  /**
   * Returns a timestamp paired with one ConfigBundle per registered cell kept. The timestamp is 0
   * for an empty input, -1 when the general branch keeps no cell, and otherwise the timestamp of
   * the chosen cell after adjustTimestamp. cellInfos must not be null, since isEmpty is called on
   * it directly.
   */
  public Pair<Long, List<ConfigBundle>> collectCells(final List<CellInfo> cellInfos) {
    long tsNano = 0;
    List<ConfigBundle> list = new ArrayList<>();
    // An empty input returns (0, empty list) before any logging or clock sampling.
    if (cellInfos.isEmpty()) {
      return new Pair<>(tsNano, list);
    }
    List<CellRecord> cells = new ArrayList<>();
    List<NeighborCell> neighborCells = new ArrayList<>();
    String str;
    // Tag shared by every log call in this method.
    String str_String = new String(cellTag(22 - 184158162 ^ 0xd1cad2f4)).intern();
    String str2;
    // Radio types: 1 GSM, 2 WCDMA, 3 LTE, 4 NR.
    for (CellInfo cellInfo : cellInfos) {
      // Registered cells become CellRecords carrying timestamp, LAC and CID and must pass
      // isPlausible. Unregistered ones become NeighborCells carrying a per-type code and are kept
      // without any range check.
      if (cellInfo.isRegistered()) {
        if (cellInfo instanceof CellInfoGsm) {
          CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo;
          CellRecord cell = new CellRecord();
          cell.setTimestamp(cellInfo.getTimeStamp());
          cell.setMcc(cellInfoGsm.getCellIdentity().getMcc());
          cell.setMnc(cellInfoGsm.getCellIdentity().getMnc());
          cell.setLac(cellInfoGsm.getCellIdentity().getLac());
          // The int CID is widened to long so that all radio types, NR's long NCI included, share
          // one setter.
          cell.setCid((long) cellInfoGsm.getCellIdentity().getCid());
          // getDbm is narrowed to short before storage, and isPlausible range-checks the narrowed
          // value.
          cell.setDbm((short) cellInfoGsm.getCellSignalStrength().getDbm());
          cell.setRat(1);
          cell.setArfcn(cellInfoGsm.getCellIdentity().getArfcn());
          if (isPlausible(cell)) {
            cells.add(cell);
          }
        } else if (cellInfo instanceof CellInfoWcdma) {
          CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
          CellRecord cell = new CellRecord();
          cell.setTimestamp(cellInfo.getTimeStamp());
          cell.setMcc(cellInfoWcdma.getCellIdentity().getMcc());
          cell.setMnc(cellInfoWcdma.getCellIdentity().getMnc());
          cell.setLac(cellInfoWcdma.getCellIdentity().getLac());
          cell.setCid((long) cellInfoWcdma.getCellIdentity().getCid());
          cell.setDbm((short) cellInfoWcdma.getCellSignalStrength().getDbm());
          cell.setRat(2);
          // WCDMA stores its UARFCN in the same ARFCN field that the other radio types use.
          cell.setArfcn(cellInfoWcdma.getCellIdentity().getUarfcn());
          if (isPlausible(cell)) {
            cells.add(cell);
          }
        } else if (cellInfo instanceof CellInfoLte) {
          CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
          CellRecord cell = new CellRecord();
          cell.setTimestamp(cellInfo.getTimeStamp());
          cell.setMcc(cellInfoLte.getCellIdentity().getMcc());
          cell.setMnc(cellInfoLte.getCellIdentity().getMnc());
          // LTE stores TAC as LAC, CI as CID and EARFCN as ARFCN. This lets isPlausible and
          // addCellWithNeighbors treat every radio type through the same fields.
          cell.setLac(cellInfoLte.getCellIdentity().getTac());
          cell.setCid((long) cellInfoLte.getCellIdentity().getCi());
          cell.setDbm((short) cellInfoLte.getCellSignalStrength().getDbm());
          cell.setRat(3);
          cell.setArfcn(cellInfoLte.getCellIdentity().getEarfcn());
          if (isPlausible(cell)) {
            cells.add(cell);
          }
        } else if (nrEnabled) {
          // The API-level test is repeated here although nrEnabled already requires API Q.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfo instanceof CellInfoNr) {
            CellInfoNr cellInfoNr = (CellInfoNr) cellInfo;
            CellIdentity cellIdentity = cellInfoNr.getCellIdentity();
            if (cellIdentity instanceof CellIdentityNr) {
              CellIdentityNr cellIdentityNr = (CellIdentityNr) cellIdentity;
              // NR identities give MCC and MNC only as strings, and a null in either skips the
              // cell. Integer.parseInt throws NumberFormatException for non-numeric text, and
              // nothing here catches it.
              String str3 = cellIdentityNr.getMccString();
              String str4 = cellIdentityNr.getMncString();
              if (str3 != null && str4 != null) {
                CellRecord cell = new CellRecord();
                cell.setTimestamp(cellInfo.getTimeStamp());
                cell.setMcc(Integer.parseInt(str3));
                cell.setMnc(Integer.parseInt(str4));
                cell.setLac(cellIdentityNr.getTac());
                cell.setCid(cellIdentityNr.getNci());
                // nrSignalDbm falls back to SS or CSI RSRP when the reported dBm is unavailable.
                cell.setDbm((short) nrSignalDbm(cellInfoNr));
                cell.setRat(4);
                cell.setArfcn(cellIdentityNr.getNrarfcn());
                if (isPlausible(cell)) {
                  cells.add(cell);
                }
              }
            }
          }
        } else {
          // Logged once for each registered cell left unhandled.
          str2 = new String(unsupportedRegisteredCellMessage(63 - 75459303 ^ 0xe3dd02a5)).intern();
          Logger4.debug(str_String, str2);
        }
      } else {
        // Neighbor entries get no timestamp, LAC or CID here. The code field holds BSIC for GSM,
        // PSC for WCDMA and PCI for LTE and NR.
        if (cellInfo instanceof CellInfoGsm) {
          CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo;
          NeighborCell neighborCell = new NeighborCell();
          neighborCell.setMcc(cellInfoGsm.getCellIdentity().getMcc());
          neighborCell.setMnc(cellInfoGsm.getCellIdentity().getMnc());
          neighborCell.setDbm((short) cellInfoGsm.getCellSignalStrength().getDbm());
          neighborCell.setRat(1);
          neighborCell.setArfcn(cellInfoGsm.getCellIdentity().getArfcn());
          neighborCell.setCode(cellInfoGsm.getCellIdentity().getBsic());
          neighborCells.add(neighborCell);
        } else if (cellInfo instanceof CellInfoWcdma) {
          CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
          NeighborCell neighborCell = new NeighborCell();
          neighborCell.setMcc(cellInfoWcdma.getCellIdentity().getMcc());
          neighborCell.setMnc(cellInfoWcdma.getCellIdentity().getMnc());
          neighborCell.setCode(cellInfoWcdma.getCellIdentity().getPsc());
          neighborCell.setDbm((short) cellInfoWcdma.getCellSignalStrength().getDbm());
          neighborCell.setRat(2);
          neighborCell.setArfcn(cellInfoWcdma.getCellIdentity().getUarfcn());
          neighborCells.add(neighborCell);
        } else if (cellInfo instanceof CellInfoLte) {
          CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
          NeighborCell neighborCell = new NeighborCell();
          neighborCell.setMcc(cellInfoLte.getCellIdentity().getMcc());
          neighborCell.setMnc(cellInfoLte.getCellIdentity().getMnc());
          neighborCell.setCode(cellInfoLte.getCellIdentity().getPci());
          neighborCell.setDbm((short) cellInfoLte.getCellSignalStrength().getDbm());
          neighborCell.setRat(3);
          neighborCell.setArfcn(cellInfoLte.getCellIdentity().getEarfcn());
          neighborCells.add(neighborCell);
        } else if (nrEnabled) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfo instanceof CellInfoNr) {
            CellInfoNr cellInfoNr = (CellInfoNr) cellInfo;
            CellIdentity cellIdentity = cellInfoNr.getCellIdentity();
            if (cellIdentity instanceof CellIdentityNr) {
              CellIdentityNr cellIdentityNr = (CellIdentityNr) cellIdentity;
              String str3 = cellIdentityNr.getMccString();
              String str4 = cellIdentityNr.getMncString();
              // Same null-string rule and parse behaviour as the registered NR branch.
              if (str3 != null && str4 != null) {
                NeighborCell neighborCell = new NeighborCell();
                neighborCell.setMcc(Integer.parseInt(str3));
                neighborCell.setMnc(Integer.parseInt(str4));
                neighborCell.setCode(cellIdentityNr.getPci());
                neighborCell.setDbm((short) nrSignalDbm(cellInfoNr));
                neighborCell.setRat(4);
                neighborCell.setArfcn(cellIdentityNr.getNrarfcn());
                neighborCells.add(neighborCell);
              }
            }
          }
        } else {
          // Unhandled neighbors are logged at info level, whereas unhandled registered cells are
          // logged at debug.
          str2 = new String(unsupportedNeighborCellMessage((0x29f64df4 ^ 0x49972260) + 27)).intern();
          Logger4.info(str_String, str2);
        }
      }
    }
    int recordSize = cells.size();
    // Both clocks are sampled once, back to back, so every adjustTimestamp call for this scan uses
    // the same offset.
    long myNs = System.nanoTime();
    long systemTime = SystemClock.elapsedRealtimeNanos();
    long ageNanos = 0;
    // ageNanos is the elapsed-realtime clock minus nanoTime, clamped to 0 when nanoTime reads
    // ahead; adjustTimestamp does nothing unless this exceeds 5 s.
    if (systemTime >= myNs) {
      ageNanos = (systemTime - myNs);
    }
    // Debug line giving the count of registered cells kept, followed by the neighbor count.
    str = new String(cellCountPrefix(1693878613 - 961785120 + 109)).intern();
    str = str + recordSize;
    str2 = new String(neighborCountLabel(-99 - 2011552612 ^ 0xd927218b)).intern();
    str = str + str2;
    str = str + neighborCells.size();
    Logger4.debug(str_String, str);

    // Exactly two kept cells with equal type, MCC and radio type produce a single bundle, for the
    // second cell only. The first cell is neither added to the result nor used for the timestamp.
    if (recordSize == 2
        && cells.get(0).getType() == cells.get(1).getType()
        && cells.get(0).getMcc() == cells.get(1).getMcc()
        && cells.get(0).getRat() == cells.get(1).getRat()) {
      // The bundle is built before adjustTimestamp runs, so its Config8 holds the timestamp as
      // read, while tsNano gets the adjusted value.
      addCellWithNeighbors(cells.get(1), neighborCells, list);
      adjustTimestamp(myNs, systemTime, ageNanos, cells.get(1));
      tsNano = cells.get(1).getTimestamp();
    } else {
      // Starting at -1 lets any cell with a non-negative timestamp pass the first comparison; with
      // no kept cells the result stays -1.
      tsNano = -1;
      for (int i = 0; i < recordSize; i++) {
        CellRecord cell = cells.get(i);
        // Every cell gets a bundle, whether or not it later passes the timestamp comparison.
        addCellWithNeighbors(cell, neighborCells, list);
        // The comparison uses the raw timestamp, and only cells that pass it are adjusted.
        // Example: raw timestamps 10, 5 and 20 with no shift give tsNano 10, then 20; the 5 fails
        // and is never adjusted.
        if (cell.getTimestamp() >= tsNano) {
          adjustTimestamp(myNs, systemTime, ageNanos, cell);
          tsNano = cell.getTimestamp();
        }
      }
    }
    return new Pair<>(tsNano, list);
  }

  /**
   * Returns the reported NR dBm. When that value is CellInfo.UNAVAILABLE, it derives a value from
   * SS-RSRP, then from CSI-RSRP, and if neither source is complete it logs an error and returns
   * UNAVAILABLE.
   */
  public int nrSignalDbm(CellInfoNr cellInfoNr) {
    int dbm = cellInfoNr.getCellSignalStrength().getDbm();
    if (dbm == CellInfo.UNAVAILABLE) {
      CellSignalStrength css = cellInfoNr.getCellSignalStrength();
      // Without the NR-specific strength object there are no RSRP values to fall back on.
      if (!(css instanceof CellSignalStrengthNr)) {
        return CellInfo.UNAVAILABLE;
      }
      CellSignalStrengthNr signalStrengthNr = (CellSignalStrengthNr) css;
      int ssrsrp = signalStrengthNr.getSsRsrp();
      int ssrsrq = signalStrengthNr.getSsRsrq();
      int ssSINR = signalStrengthNr.getSsSinr();
      int csirsrp = signalStrengthNr.getCsiRsrp();
      int csirsrq = signalStrengthNr.getCsiRsrq();
      int csiSINR = signalStrengthNr.getCsiSinr();
      // A source is used only when its RSRP, RSRQ and SINR are all available, yet only RSRP feeds
      // the result. Positive RSRP is negated, so this branch never yields a positive value: an
      // SS-RSRP of 95 gives -95, and -95 stays -95.
      if (ssrsrp != CellInfo.UNAVAILABLE && ssrsrq != CellInfo.UNAVAILABLE && ssSINR != CellInfo.UNAVAILABLE) {
        dbm = (ssrsrp > 0 ? -ssrsrp : ssrsrp);
      } else if (csirsrp != CellInfo.UNAVAILABLE && csirsrq != CellInfo.UNAVAILABLE && csiSINR != CellInfo.UNAVAILABLE) {
        // CSI values are consulted only when the SS set is incomplete.
        dbm = (csirsrp > 0 ? -csirsrp : csirsrp);
      } else {
        // Neither set is complete: this builds a tag and a message and logs an error, and dbm
        // keeps CellInfo.UNAVAILABLE.
        char[] str_chars = new char[8];
        str_chars[1] = (char) (0xffffe147 ^ 0xffffe124);
        str_chars[2] = (char) (str_chars[1] ^ 2);
        str_chars[5] = (char) (str_chars[2] ^ 0);
        str_chars[6] = (char) (str_chars[2] ^ 0x12);
        str_chars[3] = (char) (str_chars[1] ^ 0xd);
        str_chars[4] = (char) (str_chars[3] ^ 0x2c);
        str_chars[7] = (char) (str_chars[1] ^ 6);
        str_chars[0] = (char) (str_chars[4] ^ 0x11);
        String str_TAG = new String(str_chars).intern();
        char[] str_chars2 = new char[27];
        str_chars2[14] = (char) (0xffffcb1c ^ 0xffffcb68);
        str_chars2[3] = (char) (str_chars2[14] ^ 0x37);
        str_chars2[6] = (char) (str_chars2[14] ^ 0x18);
        str_chars2[19] = (char) (str_chars2[3] ^ 0x37);
        str_chars2[1] = (char) (str_chars2[19] ^ 0x11);
        str_chars2[20] = (char) (str_chars2[14] ^ 0x1c);
        str_chars2[15] = (char) (str_chars2[6] ^ 0x1e);
        str_chars2[7] = (char) (str_chars2[15] ^ 0x21);
        str_chars2[4] = (char) (str_chars2[15] ^ 0x17);
        str_chars2[24] = (char) (str_chars2[3] ^ 0x31);
        str_chars2[26] = (char) (str_chars2[24] ^ 0);
        str_chars2[13] = (char) (str_chars2[19] ^ 0x27);
        str_chars2[11] = (char) (str_chars2[4] ^ 4);
        str_chars2[9] = (char) (str_chars2[7] ^ 0x34);
        str_chars2[2] = (char) (str_chars2[7] ^ 0x27);
        str_chars2[22] = (char) (str_chars2[24] ^ 0x17);
        str_chars2[16] = (char) (str_chars2[4] ^ 0);
        str_chars2[5] = (char) (str_chars2[4] ^ 9);
        str_chars2[18] = (char) (str_chars2[9] ^ 0);
        str_chars2[21] = (char) (str_chars2[18] ^ 0x47);
        str_chars2[8] = (char) (str_chars2[6] ^ 5);
        str_chars2[17] = (char) (str_chars2[14] ^ 0x1a);
        str_chars2[12] = (char) (str_chars2[18] ^ 0xb);
        str_chars2[10] = (char) (str_chars2[6] ^ 2);
        str_chars2[25] = (char) (str_chars2[21] ^ 0x4f);
        str_chars2[0] = (char) (str_chars2[22] ^ 2);
        str_chars2[23] = (char) (str_chars2[6] ^ 0x1e);
        Logger4.error(str_TAG, new String(str_chars2).intern());
      }
    }
    return dbm;
  }

  /**
   * Appends exactly one ConfigBundle for cell to results. The bundle pairs a Config8 built from
   * the cell's fields with Records for up to eight neighbors whose key matches the cell's key; the
   * neighborCells list itself is only read.
   */
  public void addCellWithNeighbors(
      CellRecord cell, List<NeighborCell> neighborCells, List<ConfigBundle> results) {
    // One-character separator placed between the key fields.
    String separator = new String(new char[] {(char) (0xfffffed4 ^ 0xfffffe8b)}).intern();
    // The key is type and MCC, plus CID for radio types 2 and 3. Example: an LTE cell with type 1
    // and MCC 262 gives type, separator, 262, separator, CID.
    String str = cell.getType() + separator + cell.getMcc();
    int networkType = cell.getRat();
    boolean isWcdmaOrLte = (networkType == 2 || cell.getRat() == 3);
    if (isWcdmaOrLte) {
      str = str + separator + cell.getCid();
    }
    List<Record> records = new ArrayList<>();
    if (neighborCells.size() > 0) {
      for (int j = 0; j < neighborCells.size(); j++) {
        NeighborCell neighbor = neighborCells.get(j);
        String str2 = neighbor.getType() + separator + neighbor.getMcc();
        // isWcdmaOrLte comes from the registered cell, so a neighbor's CID joins its key exactly
        // when the cell's CID joined the cell key, and both keys always have the same shape.
        if (isWcdmaOrLte) {
          str2 = str2 + separator + neighbor.getCid();
        }
        if (str2.equals(str)) {
          // Each Record carries the neighbor's CID, code and signal; the neighbor's own radio type
          // is not compared.
          records.add(new Record(neighbor.getCid(), neighbor.getCode(), neighbor.getDbm()));
        }
        // Checked after every neighbor, so scanning stops as soon as eight records exist, and
        // neighbors beyond that point are not examined.
        if (records.size() == 8) {
          break;
        }
      }
    }

    // The Config8 takes timestamp, type, MCC, LAC, ARFCN, radio type and dBm from the cell; CID
    // and MNC are not set on it.
    Config8 config = new Config8();
    config.setTimestamp(cell.getTimestamp());
    config.setType(cell.getType());
    config.setMcc(cell.getMcc());
    config.setLac(cell.getLac());
    config.setArfcn(cell.getArfcn());
    config.setRat(cell.getRat());
    config.setDbm(cell.getDbm());

    results.add(new ConfigBundle(config, records));
  }

  /**
   * Returns the newest accepted scan time in milliseconds, or -1 if none, together with the
   * accepted records, trimmed when there are more than 120. result must not be null. A BSSID that
   * does not parse makes Long.parseLong throw NumberFormatException out of this method, ending the
   * whole call.
   */
  public Pair<Long, List<ConfigRecord>> collectWifi(
      final List<ScanResult> result) {
    long tsNano = -1;
    List<ConfigRecord> list = new ArrayList<>();
    // Tag shared by every log call in this method.
    String str_TAGWifi = new String(wifiTag(1880449858 - 675225395 - 34)).intern();
    String str2;
    Iterator<ScanResult> iterator = result.iterator();
    while (iterator.hasNext()) {
      ScanResult scanResult = iterator.next();
      // The separator and replacement strings are rebuilt for every entry.
      String separator = new String(bssidSeparator(1656754850 + 242042833 + 111)).intern();
      // Each occurrence of the separator string in the BSSID is replaced, and the text is then
      // read as a base-16 long.
      long bssid = Long.parseLong(scanResult.BSSID.replace(
          separator,
          new String(bssidReplacement(2005484086 - 605559217 + 74)).intern()), 16);
      // ScanResult.timestamp is in microseconds; dividing by 1000 gives milliseconds, so 5000000
      // us becomes 5000 ms.
      long ts = TimeUnit.MICROSECONDS.toMillis(scanResult.timestamp);

      boolean saved = false;
      // Checks run in order, and the first failure logs and rejects the entry. The BSSID must be 1
      // through 281474976710654, that is 2^48 - 2, which leaves out 0 and the all-ones 48-bit
      // value.
      if (bssid < 1L || bssid > 281474976710654L) {
        str2 = new String(invalidBssidMessage((0x647163b ^ 0x78b84a35) - 116)).intern();
        Logger4.info(str_TAGWifi, str2);
      } else if (scanResult.level >= 0 || scanResult.level <= -120) {
        str2 = new String(invalidLevelMessage(1851121271 - 1295549122 + 11)).intern();
        Logger4.info(str_TAGWifi, str2);
      } else if (scanResult.timestamp <= 0L) {
        str2 = new String(invalidTimestampMessage((0x9ca5d50 ^ 0x5ba57ee1) + 13)).intern();
        Logger4.info(str_TAGWifi, str2);
      } else if ((scanResult.frequency < 2400
              || scanResult.frequency > 2500)
          && (scanResult.frequency < 4900
              || scanResult.frequency > 5850)) {
        // Reached when the frequency lies outside both 2400–2500 MHz and 4900–5850 MHz, bounds
        // included; 2412 and 5180 pass, while 5955 fails.
        str2 = new String(invalidFrequencyMessage(2136197013 - 754210086 - 106)).intern();
        Logger4.info(str_TAGWifi, str2);
      } else {
        saved = true;
      }

      // tsNano tracks the largest accepted timestamp, in milliseconds, and stays -1 if nothing is
      // accepted.
      if (saved) {
        if (ts > tsNano) {
          tsNano = ts;
        }
        list.add(
            new ConfigRecord(
                bssid,
                scanResult.level,
                ts,
                scanResult.frequency));
      }
    }

    // Debug summary of the accepted count, the current elapsed realtime in milliseconds and the
    // newest accepted timestamp.
    String str = new String(wifiCountPrefix(1109450370 - 418070119 + 62)).intern()
        + list.size();
    str = str + new String(elapsedRealtimeLabel(62 - 1463694801 ^ 0xa88a8091)).intern();
    str = str + SystemClock.elapsedRealtime();
    str = str + new String(latestTimestampLabel((0x5ad28867 ^ 0x33c091f1) - 78)).intern()
        + tsNano;
    Logger4.debug(str_TAGWifi, str);

    Pair<Long, List<ConfigRecord>> pair = Pair.create(tsNano, list);
    // Logs the newest timestamp again, before any trimming.
    Logger4.debug(str_TAGWifi,
        new String(wifiResultPrefix(1159458434 - 122160958 + 88)).intern() + pair.first);
    // Trimming runs only above 120 results, and the caller then receives the trimmed list. A failed
    // sort is logged and leaves the list in its current order.
    if (pair.second.size() > 120) {
      // The age cutoff below is measured from the newest accepted timestamp, not from the current
      // time.
      long currentTsNano = pair.first;
      List<ConfigRecord> pairList = pair.second;
      try {
        // RankComparator receives this scanner. Its order decides which entries sit next to each
        // other for the duplicate step and which unread entries get appended once the count
        // reaches 120.
        Collections.sort(pairList, new RankComparator(this));
      } catch (Exception e) {
        str2 = new String(sortFailureMessage(-102 - 1931727248 ^ 0xc31ca8d7)).intern();
        Logger4.info(str_TAGWifi, str2);
      }
      // finalList gathers kept records, and tmpFreq and tmpBssid remember the last kept one.
      // Because accepted BSSIDs are at least 1, bssid / 16 is never -1, so the first record that
      // passes the age filter is always kept.
      List<ConfigRecord> finalList = new ArrayList<>();
      int tmpFreq = -1;
      long tmpBssid = -1;
      Iterator<ConfigRecord> scanIterator = pairList.iterator();
      while (scanIterator.hasNext()) {
        ConfigRecord scan = scanIterator.next();
        // Each record leaves pairList once read, so pairList holds only the records not yet read.
        scanIterator.remove();
        // Records at least 8000000 older than the newest accepted timestamp are dropped. For
        // example, with a newest value of 9000000, an entry at 900000 (difference 8100000) is
        // dropped.
        if (currentTsNano - scan.getTimestamp() >= 8000000) {
          // This continue skips the size check below, so the 120 test runs only for records that
          // pass the age filter.
          continue;
        }

        // Dividing by 16 drops the last hex digit, and each record is compared only with the last
        // one kept. Example: 0x112233445560 and 0x112233445561, both at 2412 MHz and adjacent,
        // both give 0x11223344556, so the second is skipped.
        if (tmpBssid != (scan.getBssid() / 16L) || tmpFreq != scan.getFreq()) {
          finalList.add(scan);
          tmpBssid = (scan.getBssid() / 16L);
          tmpFreq = scan.getFreq();
        }
        // finalList plus pairList shrinks by one per skipped record and is unchanged per kept one.
        // Once the sum equals 120, the unread records are appended without filtering and the loop
        // ends; 130 records need 10 skips first. If it never equals 120 when checked, every record
        // passing both filters is kept.
        if ((finalList.size() + pairList.size()) == 120) {
          finalList.addAll(pairList);
          break;
        }
      }
      // The caller receives the newest timestamp from before trimming together with the trimmed
      // list.
      pair = Pair.create(currentTsNano, finalList);
    }
    return pair;
  }

  /**
   * Reports two scans as the same when both are non-empty, have equal sizes and every current
   * BSSID is found in previous with an equal level; order does not matter. current must not be
   * null.
   */
  public static boolean sameWifiScans(List<ConfigRecord> current, List<ConfigRecord> previous) {
    // A null or empty input is logged and counts as a difference.
    if (previous == null || previous.isEmpty() || current.isEmpty()) {
      char[] str_chars = new char[8];
      str_chars[3] = (char) (0xffffde06 ^ 0xffffde68);
      str_chars[4] = (char) (str_chars[3] ^ 0x2c);
      str_chars[6] = (char) (str_chars[4] ^ 0x31);
      str_chars[0] = (char) (str_chars[3] ^ 0x3d);
      str_chars[1] = (char) (str_chars[4] ^ 0x21);
      str_chars[5] = (char) (str_chars[1] ^ 2);
      str_chars[2] = (char) (str_chars[3] ^ 0xf);
      str_chars[7] = (char) (str_chars[3] ^ 0xb);
      String str_TAGSame = new String(str_chars).intern();
      char[] str_chars2 = new char[18];
      str_chars2[16] = (char) (0xffffbce9 ^ 0xffffbc85);
      str_chars2[6] = (char) (str_chars2[16] ^ 0xd);
      str_chars2[2] = (char) (str_chars2[6] ^ 7);
      str_chars2[9] = (char) (str_chars2[6] ^ 4);
      str_chars2[0] = (char) (str_chars2[6] ^ 0x16);
      str_chars2[3] = (char) (str_chars2[2] ^ 0xf);
      str_chars2[1] = (char) (str_chars2[0] ^ 0x1e);
      str_chars2[13] = (char) (str_chars2[1] ^ 0x49);
      str_chars2[17] = (char) (str_chars2[6] ^ 0xd);
      str_chars2[12] = (char) (str_chars2[0] ^ 4);
      str_chars2[7] = (char) (str_chars2[13] ^ 0x43);
      str_chars2[5] = (char) (str_chars2[16] ^ 0xf);
      str_chars2[4] = (char) (str_chars2[3] ^ 0x49);
      str_chars2[14] = (char) (str_chars2[12] ^ 0x1d);
      str_chars2[8] = (char) (str_chars2[1] ^ 1);
      str_chars2[11] = (char) (str_chars2[12] ^ 0x1a);
      str_chars2[10] = (char) (str_chars2[17] ^ 0x4c);
      str_chars2[15] = (char) (str_chars2[12] ^ 6);
      String str = new String(str_chars2).intern();
      Logger4.info(str_TAGSame, str);
      return false;
    }
    // Unequal sizes return false without logging.
    if (current.size() != previous.size()) {
      return false;
    }

    // Keys and values are the decimal strings of BSSID and level. A BSSID appearing twice in
    // previous keeps its later level.
    HashMap<String, String> map = new HashMap<>();
    for (int i = 0; i < previous.size(); i++) {
      ConfigRecord currScan = previous.get(i);
      map.put(String.valueOf(currScan.getBssid()), String.valueOf(currScan.getLevel()));
    }
    // Example: previous {A:-50, B:-60} and current {B:-60, A:-50} match, while current {A:-50,
    // B:-61} does not. Only membership is tested, so current {A:-50, A:-50} also matches that
    // previous list.
    for (int i = 0; i < current.size(); i++) {
      ConfigRecord currScan = current.get(i);
      String bssidStr = String.valueOf(currScan.getBssid());
      if (!map.containsKey(bssidStr)) {
        return false;
      }

      String levelValue = map.get(bssidStr);
      if (!TextUtils.equals(levelValue, String.valueOf(currScan.getLevel()))) {
        return false;
      }
    }

    return true;
  }

  /**
   * Derives the 23 characters of the message logged for an unhandled registered cell from key,
   * each later character coming from an earlier one; the text depends on the exact key that
   * collectCells computes.
   */
  private char[] unsupportedRegisteredCellMessage(int key) {
    char[] chars = new char[23];
    chars[22] = (char) (0xffff9791 ^ key);
    chars[18] = (char) (chars[22] ^ 0x4c);
    chars[7] = (char) (chars[18] ^ 0x45);
    chars[17] = (char) (chars[18] ^ 0x54);
    chars[5] = (char) (chars[7] ^ 0x17);
    chars[15] = (char) (chars[17] ^ 0x1d);
    chars[16] = (char) (chars[18] ^ 0x53);
    chars[0] = (char) (chars[18] ^ 0x47);
    chars[9] = (char) (chars[22] ^ 0x18);
    chars[10] = (char) (chars[5] ^ 0x31);
    chars[19] = (char) (chars[22] ^ 0xa);
    chars[14] = (char) (chars[0] ^ 0x2b);
    chars[12] = (char) (chars[18] ^ 0x4c);
    chars[21] = (char) (chars[14] ^ 0x25);
    chars[13] = (char) (chars[18] ^ 0x4c);
    chars[8] = (char) (chars[22] ^ 2);
    chars[1] = (char) (chars[15] ^ 0xc);
    chars[4] = (char) (chars[0] ^ 0x12);
    chars[2] = (char) (chars[17] ^ 0);
    chars[6] = (char) (chars[19] ^ 0x14);
    chars[3] = (char) (chars[0] ^ 0x24);
    chars[20] = (char) (chars[8] ^ 0xf);
    chars[11] = (char) (chars[10] ^ 0x26);
    return chars;
  }

  /**
   * Derives the 14 characters logged when sorting fails in collectWifi; the result depends on the
   * exact key passed in.
   */
  private char[] sortFailureMessage(int key) {
    char[] chars = new char[14];
    chars[11] = (char) (0xffff86b4 ^ key);
    chars[8] = (char) (chars[11] ^ 0xc);
    chars[9] = (char) (chars[8] ^ 0x15);
    chars[4] = (char) (chars[8] ^ 0x45);
    chars[0] = (char) (chars[8] ^ 0x16);
    chars[6] = (char) (chars[4] ^ 0x58);
    chars[13] = (char) (chars[8] ^ 0xb);
    chars[2] = (char) (chars[4] ^ 0x52);
    chars[7] = (char) (chars[11] ^ 0xa);
    chars[1] = (char) (chars[11] ^ 6);
    chars[12] = (char) (chars[13] ^ 1);
    chars[3] = (char) (chars[7] ^ 0x17);
    chars[10] = (char) (chars[11] ^ 0x1d);
    chars[5] = (char) (chars[13] ^ 0xb);
    return chars;
  }

  /**
   * Ignores key and returns a zero-length array, which collectWifi uses as the replacement for the
   * BSSID separator.
   */
  private char[] bssidReplacement(int key) {
    return new char[0];
  }

  /**
   * Derives the 41-character prefix of the second debug line in collectWifi from key.
   */
  private char[] wifiResultPrefix(int key) {
    char[] chars = new char[41];
    chars[3] = (char) (0xffffe7e8 ^ key);
    chars[39] = (char) (chars[3] ^ 7);
    chars[15] = (char) (chars[3] ^ 0x1d);
    chars[26] = (char) (chars[39] ^ 0x1f);
    chars[31] = (char) (chars[39] ^ 0x1c);
    chars[28] = (char) (chars[39] ^ 0x53);
    chars[25] = (char) (chars[3] ^ 1);
    chars[23] = (char) (chars[25] ^ 0x10);
    chars[17] = (char) (chars[15] ^ 0);
    chars[8] = (char) (chars[39] ^ 0);
    chars[37] = (char) (chars[25] ^ 0x55);
    chars[36] = (char) (chars[25] ^ 0x10);
    chars[32] = (char) (chars[17] ^ 0x1d);
    chars[22] = (char) (chars[28] ^ 0x72);
    chars[1] = (char) (chars[36] ^ 0xc);
    chars[9] = (char) (chars[26] ^ 0x19);
    chars[18] = (char) (chars[15] ^ 0x3a);
    chars[40] = (char) (chars[32] ^ 0x54);
    chars[34] = (char) (chars[23] ^ 0xc);
    chars[12] = (char) (chars[32] ^ 0x58);
    chars[21] = (char) (chars[26] ^ 2);
    chars[35] = (char) (chars[22] ^ 0x3f);
    chars[10] = (char) (chars[15] ^ 5);
    chars[0] = (char) (chars[10] ^ 0xa);
    chars[11] = (char) (chars[22] ^ 0x26);
    chars[29] = (char) (chars[40] ^ 0x42);
    chars[24] = (char) (chars[12] ^ 0x5f);
    chars[16] = (char) (chars[1] ^ 0xf);
    chars[20] = (char) (chars[29] ^ 3);
    chars[38] = (char) (chars[22] ^ 0x3b);
    chars[30] = (char) (chars[17] ^ 6);
    chars[5] = (char) (chars[10] ^ 0x1e);
    chars[4] = (char) (chars[28] ^ 0x45);
    chars[19] = (char) (chars[29] ^ 1);
    chars[14] = (char) (chars[38] ^ 0x1e);
    chars[2] = (char) (chars[39] ^ 0x1f);
    chars[7] = (char) (chars[37] ^ 0x45);
    chars[27] = (char) (chars[39] ^ 7);
    chars[33] = (char) (chars[21] ^ 0x3a);
    chars[6] = (char) (chars[34] ^ 0x3b);
    chars[13] = (char) (chars[14] ^ 0x57);
    return chars;
  }

  /**
   * Static, unlike the other builders; its 28 characters name the class that the constructor
   * checks before enabling NR handling.
   */
  private static char[] nrSupportKey(int key) {
    char[] chars = new char[28];
    chars[12] = (char) (0x79f5 ^ key);
    chars[6] = (char) (chars[12] ^ 0x14);
    chars[27] = (char) (chars[12] ^ 2);
    chars[21] = (char) (chars[12] ^ 0x1c);
    chars[4] = (char) (chars[21] ^ 3);
    chars[26] = (char) (chars[27] ^ 0x3c);
    chars[13] = (char) (chars[26] ^ 0x26);
    chars[23] = (char) (chars[26] ^ 0x20);
    chars[7] = (char) (chars[21] ^ 0x42);
    chars[16] = (char) (chars[21] ^ 0x15);
    chars[14] = (char) (chars[21] ^ 3);
    chars[22] = (char) (chars[6] ^ 0x2d);
    chars[24] = (char) (chars[4] ^ 9);
    chars[3] = (char) (chars[16] ^ 0xb);
    chars[2] = (char) (chars[24] ^ 2);
    chars[11] = (char) (chars[6] ^ 1);
    chars[25] = (char) (chars[3] ^ 0x1d);
    chars[0] = (char) (chars[24] ^ 7);
    chars[15] = (char) (chars[7] ^ 0x40);
    chars[5] = (char) (chars[2] ^ 0xd);
    chars[8] = (char) (chars[24] ^ 0x12);
    chars[20] = (char) (chars[25] ^ 3);
    chars[9] = (char) (chars[14] ^ 0xa);
    chars[17] = (char) (chars[0] ^ 0x4f);
    chars[18] = (char) (chars[2] ^ 0x27);
    chars[10] = (char) (chars[17] ^ 0x42);
    chars[19] = (char) (chars[23] ^ 0xb);
    chars[1] = (char) (chars[26] ^ 0x20);
    return chars;
  }

  /**
   * Derives the 28 characters logged when a scan timestamp is not positive.
   */
  private char[] invalidTimestampMessage(int key) {
    char[] chars = new char[28];
    chars[21] = (char) (0x23cd ^ key);
    chars[10] = (char) (chars[21] ^ 0x1d);
    chars[19] = (char) (chars[21] ^ 0x12);
    chars[17] = (char) (chars[21] ^ 0x53);
    chars[2] = (char) (chars[19] ^ 0x37);
    chars[5] = (char) (chars[10] ^ 7);
    chars[22] = (char) (chars[5] ^ 0xc);
    chars[13] = (char) (chars[17] ^ 0x53);
    chars[14] = (char) (chars[5] ^ 0x1c);
    chars[7] = (char) (chars[10] ^ 0x3d);
    chars[12] = (char) (chars[7] ^ 0x36);
    chars[9] = (char) (chars[10] ^ 0xf);
    chars[3] = (char) (chars[10] ^ 0xf);
    chars[25] = (char) (chars[12] ^ 0xa);
    chars[1] = (char) (chars[2] ^ 0x25);
    chars[27] = (char) (chars[2] ^ 0x22);
    chars[20] = (char) (chars[5] ^ 5);
    chars[23] = (char) (chars[3] ^ 0x41);
    chars[15] = (char) (chars[13] ^ 0x1f);
    chars[4] = (char) (chars[25] ^ 3);
    chars[11] = (char) (chars[9] ^ 0x33);
    chars[6] = (char) (chars[13] ^ 0x17);
    chars[8] = (char) (chars[4] ^ 0xf);
    chars[24] = (char) (chars[4] ^ 0xe);
    chars[0] = (char) (chars[21] ^ 0x1a);
    chars[18] = (char) (chars[7] ^ 0x35);
    chars[26] = (char) (chars[10] ^ 1);
    chars[16] = (char) (chars[17] ^ 0x54);
    return chars;
  }

  /**
   * Derives the 33 characters logged when a frequency is outside both accepted bands.
   */
  private char[] invalidFrequencyMessage(int key) {
    char[] chars = new char[33];
    chars[18] = (char) (0x7263 ^ key);
    chars[11] = (char) (chars[18] ^ 0x34);
    chars[22] = (char) (chars[18] ^ 3);
    chars[26] = (char) (chars[11] ^ 0x37);
    chars[27] = (char) (chars[26] ^ 0x14);
    chars[31] = (char) (chars[11] ^ 0x31);
    chars[0] = (char) (chars[27] ^ 0x18);
    chars[12] = (char) (chars[0] ^ 0xc);
    chars[16] = (char) (chars[31] ^ 0x17);
    chars[7] = (char) (chars[18] ^ 0x35);
    chars[8] = (char) (chars[0] ^ 0xa);
    chars[25] = (char) (chars[27] ^ 3);
    chars[30] = (char) (chars[31] ^ 0xd);
    chars[17] = (char) (chars[7] ^ 0x73);
    chars[24] = (char) (chars[11] ^ 0x34);
    chars[3] = (char) (chars[11] ^ 0x33);
    chars[13] = (char) (chars[11] ^ 0x21);
    chars[14] = (char) (chars[31] ^ 0x16);
    chars[4] = (char) (chars[25] ^ 0x1e);
    chars[23] = (char) (chars[13] ^ 0x53);
    chars[28] = (char) (chars[13] ^ 6);
    chars[9] = (char) (chars[0] ^ 8);
    chars[5] = (char) (chars[7] ^ 0x3a);
    chars[1] = (char) (chars[31] ^ 0x10);
    chars[15] = (char) (chars[28] ^ 0x19);
    chars[32] = (char) (chars[12] ^ 0x1c);
    chars[20] = (char) (chars[31] ^ 0xf);
    chars[21] = (char) (chars[22] ^ 0x16);
    chars[19] = (char) (chars[18] ^ 7);
    chars[6] = (char) (chars[0] ^ 0xd);
    chars[10] = (char) (chars[21] ^ 0x1d);
    chars[29] = (char) (chars[6] ^ 1);
    chars[2] = (char) (chars[4] ^ 0x3a);
    return chars;
  }

  /**
   * Derives the 26-character prefix placed before the accepted Wi-Fi count.
   */
  private char[] wifiCountPrefix(int key) {
    char[] chars = new char[26];
    chars[22] = (char) (0xffffa079 ^ key);
    chars[5] = (char) (chars[22] ^ 0x52);
    chars[17] = (char) (chars[22] ^ 0);
    chars[14] = (char) (chars[22] ^ 0x55);
    chars[9] = (char) (chars[5] ^ 0x13);
    chars[21] = (char) (chars[14] ^ 0x10);
    chars[6] = (char) (chars[17] ^ 0x54);
    chars[11] = (char) (chars[9] ^ 0x33);
    chars[7] = (char) (chars[17] ^ 0x73);
    chars[2] = (char) (chars[22] ^ 0x4e);
    chars[10] = (char) (chars[21] ^ 0xb);
    chars[4] = (char) (chars[14] ^ 0x10);
    chars[1] = (char) (chars[9] ^ 0xe);
    chars[24] = (char) (chars[10] ^ 0x1d);
    chars[23] = (char) (chars[4] ^ 0xc);
    chars[18] = (char) (chars[1] ^ 0x1c);
    chars[25] = (char) (chars[2] ^ 0x4e);
    chars[3] = (char) (chars[7] ^ 0x25);
    chars[12] = (char) (chars[11] ^ 0x37);
    chars[19] = (char) (chars[6] ^ 0x1d);
    chars[8] = (char) (chars[21] ^ 6);
    chars[20] = (char) (chars[11] ^ 0x28);
    chars[16] = (char) (chars[18] ^ 7);
    chars[13] = (char) (chars[10] ^ 0x1d);
    chars[0] = (char) (chars[12] ^ 6);
    chars[15] = (char) (chars[0] ^ 0xf);
    return chars;
  }

  /**
   * Derives the 28 characters logged for an unhandled neighbor cell; the key must match the one
   * collectCells computes.
   */
  private char[] unsupportedNeighborCellMessage(int key) {
    char[] chars = new char[28];
    chars[11] = (char) (0x6fec ^ key);
    chars[24] = (char) (chars[11] ^ 0x25);
    chars[0] = (char) (chars[11] ^ 0x24);
    chars[17] = (char) (chars[24] ^ 0);
    chars[21] = (char) (chars[0] ^ 0x14);
    chars[5] = (char) (chars[24] ^ 0xf);
    chars[8] = (char) (chars[11] ^ 0x21);
    chars[7] = (char) (chars[24] ^ 0xe);
    chars[3] = (char) (chars[8] ^ 0x2c);
    chars[23] = (char) (chars[8] ^ 0x42);
    chars[2] = (char) (chars[11] ^ 0x37);
    chars[12] = (char) (chars[5] ^ 0xc);
    chars[16] = (char) (chars[11] ^ 0x2d);
    chars[1] = (char) (chars[24] ^ 3);
    chars[20] = (char) (chars[0] ^ 0xe);
    chars[19] = (char) (chars[17] ^ 0x2a);
    chars[14] = (char) (chars[0] ^ 0xb);
    chars[25] = (char) (chars[12] ^ 4);
    chars[26] = (char) (chars[11] ^ 0x2a);
    chars[6] = (char) (chars[14] ^ 0xb);
    chars[4] = (char) (chars[2] ^ 0x11);
    chars[13] = (char) (chars[12] ^ 9);
    chars[15] = (char) (chars[17] ^ 0x2f);
    chars[22] = (char) (chars[24] ^ 0x12);
    chars[18] = (char) (chars[11] ^ 0x2c);
    chars[9] = (char) (chars[19] ^ 0x23);
    chars[10] = (char) (chars[9] ^ 0x1d);
    chars[27] = (char) (chars[0] ^ 0xb);
    return chars;
  }

  /**
   * Derives the 24-character label placed between the registered and neighbor counts.
   */
  private char[] neighborCountLabel(int key) {
    char[] chars = new char[24];
    chars[19] = (char) (0x5d7 ^ key);
    chars[10] = (char) (chars[19] ^ 0x45);
    chars[23] = (char) (chars[19] ^ 0x45);
    chars[16] = (char) (chars[23] ^ 0x53);
    chars[20] = (char) (chars[19] ^ 0x45);
    chars[5] = (char) (chars[10] ^ 0x47);
    chars[18] = (char) (chars[5] ^ 0x1d);
    chars[4] = (char) (chars[10] ^ 0x49);
    chars[9] = (char) (chars[16] ^ 1);
    chars[22] = (char) (chars[9] ^ 1);
    chars[7] = (char) (chars[23] ^ 0x42);
    chars[8] = (char) (chars[18] ^ 0x15);
    chars[21] = (char) (chars[23] ^ 0x49);
    chars[6] = (char) (chars[5] ^ 0xf);
    chars[17] = (char) (chars[21] ^ 0);
    chars[13] = (char) (chars[20] ^ 0x4c);
    chars[14] = (char) (chars[23] ^ 0x4c);
    chars[1] = (char) (chars[17] ^ 0x49);
    chars[11] = (char) (chars[9] ^ 0x31);
    chars[0] = (char) (chars[10] ^ 0xc);
    chars[3] = (char) (chars[14] ^ 9);
    chars[15] = (char) (chars[18] ^ 0x5a);
    chars[12] = (char) (chars[0] ^ 0x49);
    chars[2] = (char) (chars[7] ^ 0xc);
    return chars;
  }

  /**
   * Derives the 27 characters logged when a BSSID is outside 1 through 2^48 - 2.
   */
  private char[] invalidBssidMessage(int key) {
    char[] chars = new char[27];
    chars[7] = (char) (0x5bc9 ^ key);
    chars[20] = (char) (chars[7] ^ 0x3f);
    chars[0] = (char) (chars[7] ^ 0x3a);
    chars[2] = (char) (chars[7] ^ 5);
    chars[13] = (char) (chars[7] ^ 0x20);
    chars[24] = (char) (chars[7] ^ 0x3e);
    chars[10] = (char) (chars[7] ^ 0x3d);
    chars[21] = (char) (chars[10] ^ 0x1d);
    chars[17] = (char) (chars[24] ^ 0x4d);
    chars[16] = (char) (chars[10] ^ 0x1a);
    chars[5] = (char) (chars[20] ^ 5);
    chars[11] = (char) (chars[16] ^ 0x26);
    chars[23] = (char) (chars[11] ^ 0x72);
    chars[6] = (char) (chars[10] ^ 0xa);
    chars[26] = (char) (chars[13] ^ 0x10);
    chars[14] = (char) (chars[13] ^ 6);
    chars[12] = (char) (chars[2] ^ 0x33);
    chars[1] = (char) (chars[23] ^ 0x53);
    chars[19] = (char) (chars[14] ^ 0x14);
    chars[8] = (char) (chars[6] ^ 7);
    chars[15] = (char) (chars[19] ^ 0xd);
    chars[22] = (char) (chars[10] ^ 0xb);
    chars[18] = (char) (chars[23] ^ 0x46);
    chars[3] = (char) (chars[20] ^ 0xd);
    chars[25] = (char) (chars[20] ^ 0xd);
    chars[9] = (char) (chars[26] ^ 2);
    chars[4] = (char) (chars[6] ^ 8);
    return chars;
  }

  /**
   * Derives the 17-character label placed before the newest Wi-Fi timestamp.
   */
  private char[] latestTimestampLabel(int key) {
    char[] chars = new char[17];
    chars[1] = (char) (0x1968 ^ key);
    chars[12] = (char) (chars[1] ^ 0x58);
    chars[6] = (char) (chars[12] ^ 0x2c);
    chars[13] = (char) (chars[1] ^ 0);
    chars[2] = (char) (chars[1] ^ 0x42);
    chars[3] = (char) (chars[6] ^ 0x3b);
    chars[11] = (char) (chars[6] ^ 0x35);
    chars[7] = (char) (chars[1] ^ 0x49);
    chars[15] = (char) (chars[13] ^ 0x53);
    chars[5] = (char) (chars[1] ^ 0x54);
    chars[8] = (char) (chars[1] ^ 0x4d);
    chars[16] = (char) (chars[1] ^ 0);
    chars[10] = (char) (chars[13] ^ 0x6d);
    chars[4] = (char) (chars[1] ^ 0x4f);
    chars[0] = (char) (chars[2] ^ 0x4e);
    chars[14] = (char) (chars[8] ^ 4);
    chars[9] = (char) (chars[12] ^ 0x1d);
    return chars;
  }

  /**
   * Derives the 16-character prefix placed before the registered-cell count.
   */
  private char[] cellCountPrefix(int key) {
    char[] chars = new char[16];
    chars[15] = (char) (0xffffdc82 ^ key);
    chars[0] = (char) (chars[15] ^ 0x43);
    chars[14] = (char) (chars[0] ^ 0x10);
    chars[6] = (char) (chars[0] ^ 0x17);
    chars[12] = (char) (chars[0] ^ 0x43);
    chars[10] = (char) (chars[15] ^ 0x4c);
    chars[2] = (char) (chars[12] ^ 0x52);
    chars[11] = (char) (chars[2] ^ 0x1e);
    chars[13] = (char) (chars[2] ^ 0x1b);
    chars[3] = (char) (chars[14] ^ 1);
    chars[5] = (char) (chars[3] ^ 0x1c);
    chars[4] = (char) (chars[13] ^ 0xc);
    chars[8] = (char) (chars[12] ^ 0x43);
    chars[1] = (char) (chars[4] ^ 0x10);
    chars[9] = (char) (chars[10] ^ 9);
    chars[7] = (char) (chars[14] ^ 0x53);
    return chars;
  }

  /**
   * Derives the 8-character tag shared by the log calls in collectWifi.
   */
  private char[] wifiTag(int key) {
    char[] chars = new char[8];
    chars[3] = (char) (0x4383 ^ key);
    chars[4] = (char) (chars[3] ^ 0x2c);
    chars[0] = (char) (chars[3] ^ 0x3d);
    chars[6] = (char) (chars[0] ^ 0x20);
    chars[5] = (char) (chars[4] ^ 0x23);
    chars[2] = (char) (chars[0] ^ 0x32);
    chars[7] = (char) (chars[4] ^ 0x27);
    chars[1] = (char) (chars[2] ^ 2);
    return chars;
  }

  /**
   * Derives the 8-character tag shared by the log calls in collectCells.
   */
  private char[] cellTag(int key) {
    char[] chars = new char[8];
    chars[5] = (char) (0x2ad1 ^ key);
    chars[7] = (char) (chars[5] ^ 4);
    chars[0] = (char) (chars[5] ^ 0x32);
    chars[3] = (char) (chars[5] ^ 0xf);
    chars[2] = (char) (chars[5] ^ 0);
    chars[6] = (char) (chars[2] ^ 0x12);
    chars[4] = (char) (chars[3] ^ 0x2c);
    chars[1] = (char) (chars[4] ^ 0x21);
    return chars;
  }

  /**
   * Returns a single character derived from key, used as the text to replace in each BSSID.
   */
  private char[] bssidSeparator(int key) {
    return new char[] {(char) (0x5ad8 ^ key)};
  }

  /**
   * Derives the 28 characters logged when a level is not strictly between -120 and 0.
   */
  private char[] invalidLevelMessage(int key) {
    char[] chars = new char[28];
    chars[10] = (char) (0x5bae ^ key);
    chars[6] = (char) (chars[10] ^ 0xa);
    chars[23] = (char) (chars[10] ^ 0x4e);
    chars[16] = (char) (chars[6] ^ 0x10);
    chars[25] = (char) (chars[23] ^ 0x53);
    chars[26] = (char) (chars[6] ^ 0x17);
    chars[12] = (char) (chars[23] ^ 0x45);
    chars[1] = (char) (chars[10] ^ 0x1d);
    chars[18] = (char) (chars[25] ^ 0x15);
    chars[27] = (char) (chars[23] ^ 0x49);
    chars[24] = (char) (chars[25] ^ 1);
    chars[21] = (char) (chars[26] ^ 0);
    chars[7] = (char) (chars[27] ^ 0x3a);
    chars[0] = (char) (chars[26] ^ 0x1a);
    chars[8] = (char) (chars[21] ^ 0x10);
    chars[4] = (char) (chars[12] ^ 9);
    chars[15] = (char) (chars[6] ^ 8);
    chars[14] = (char) (chars[27] ^ 0x1c);
    chars[20] = (char) (chars[16] ^ 0x18);
    chars[19] = (char) (chars[27] ^ 8);
    chars[5] = (char) (chars[25] ^ 0x1a);
    chars[11] = (char) (chars[24] ^ 0x20);
    chars[13] = (char) (chars[10] ^ 0x1d);
    chars[9] = (char) (chars[7] ^ 0x32);
    chars[17] = (char) (chars[10] ^ 0x4e);
    chars[22] = (char) (chars[5] ^ 0xc);
    chars[3] = (char) (chars[25] ^ 0x12);
    chars[2] = (char) (chars[9] ^ 0x37);
    return chars;
  }

  /**
   * Derives the 18-character label placed before the elapsed-realtime value in the Wi-Fi summary.
   */
  private char[] elapsedRealtimeLabel(int key) {
    char[] chars = new char[18];
    chars[9] = (char) (0x4adc ^ key);
    chars[13] = (char) (chars[9] ^ 0x45);
    chars[5] = (char) (chars[13] ^ 0x17);
    chars[6] = (char) (chars[9] ^ 0x45);
    chars[8] = (char) (chars[13] ^ 0x11);
    chars[16] = (char) (chars[5] ^ 1);
    chars[4] = (char) (chars[8] ^ 6);
    chars[3] = (char) (chars[4] ^ 7);
    chars[11] = (char) (chars[6] ^ 0xc);
    chars[10] = (char) (chars[4] ^ 6);
    chars[15] = (char) (chars[13] ^ 0xc);
    chars[0] = (char) (chars[6] ^ 0x49);
    chars[17] = (char) (chars[5] ^ 0x52);
    chars[7] = (char) (chars[13] ^ 0xb);
    chars[14] = (char) (chars[5] ^ 0x52);
    chars[1] = (char) (chars[3] ^ 0x55);
    chars[2] = (char) (chars[17] ^ 0x43);
    chars[12] = (char) (chars[5] ^ 0x1f);
    return chars;
  }
}
