/*
 * Reports two analytics events to the HiAnalyticsUtil singleton through onNewEvent, one when a
 * client call enters and one when it exits. Each report method starts from a map supplied
 * elsewhere, getMapForBi for the entry and getMapFromRequestHeader for the exit. It adds a fixed
 * key/value pair, an optional version name converted from the version code, and the value of a
 * system property, then sends the map under an event name. All keys, values, event names and
 * property names are rebuilt from character codes on each call, with the two private helpers
 * deriving the property names from an int seed; the class keeps no state.
 */
package com.huawei.hms.support.hianalytics;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.common.internal.ResponseHeader;
import com.huawei.hms.common.internal.TransactionIdCreater;
import com.huawei.hms.utils.Util;

import java.util.Map;

/**
 * Extends HiAnalyticsBase, whose static getMapForBi supplies the starting map for the entry event.
 */
public class HiAnalyticsInnerClient extends HiAnalyticsBase
{
  /**
   * Puts entries into the map returned by getMapForBi and passes that same map to onNewEvent; a
   * put with a key already present replaces the earlier value.
   */
  public static void reportEntryClient(Context context, String service, String clientId, String transactionId, String versionCode)
  {
    Map<String, String> eventData = HiAnalyticsBase.getMapForBi(context, service);
    // Map keys and the event name are assembled from XOR-encoded characters at runtime.
    char[] clientIdKey = new char[5];
    // As in the other blocks, each element after the first is the XOR of an already-set element
    // and a constant, so reordering the statements within a block changes the text; the (char)
    // cast keeps only the low 16 bits.
    clientIdKey[4] = (char)(0x26AE ^ 0x26CA);
    clientIdKey[2] = (char)(clientIdKey[4] ^ 0x14);
    clientIdKey[0] = (char)(clientIdKey[2] ^ 0x11);
    clientIdKey[1] = (char)(clientIdKey[4] ^ 0x14);
    clientIdKey[3] = (char)(clientIdKey[2] ^ 0x19);
    eventData.put(new String(clientIdKey).intern(), clientId);
    // TextUtils.isEmpty is true for both null and "", and in either case an id is generated from
    // clientId and service, so a transaction entry is always put; a non-empty id passes through
    // unchanged.
    if (TextUtils.isEmpty(transactionId))
      transactionId = TransactionIdCreater.getId(clientId, service);
    char[] transactionIdKey = new char[7];
    transactionIdKey[6] = (char)(0x6A7 ^ 0x6C3);
    transactionIdKey[3] = (char)(transactionIdKey[6] ^ 0xA);
    transactionIdKey[5] = (char)(transactionIdKey[6] ^ 0x2D);
    transactionIdKey[0] = (char)(transactionIdKey[3] ^ 0x1A);
    transactionIdKey[1] = (char)(transactionIdKey[6] ^ 0x16);
    transactionIdKey[2] = (char)(transactionIdKey[3] ^ 0xF);
    transactionIdKey[4] = (char)(transactionIdKey[5] ^ 0x3A);
    eventData.put(new String(transactionIdKey).intern(), transactionId);
    // Both key and value are fixed text, so this pair is identical on every entry report.
    char[] constantKey = new char[9];
    constantKey[0] = (char)(0x1FEB ^ 0x1F8F);
    constantKey[2] = (char)(constantKey[0] ^ 0x16);
    constantKey[5] = (char)(constantKey[0] ^ 0x10);
    constantKey[8] = (char)(constantKey[2] ^ 0x1C);
    constantKey[7] = (char)(constantKey[5] ^ 0x1B);
    constantKey[4] = (char)(constantKey[7] ^ 0xC);
    constantKey[6] = (char)(constantKey[5] ^ 0x1D);
    constantKey[1] = (char)(constantKey[8] ^ 7);
    constantKey[3] = (char)(constantKey[4] ^ 6);
    char[] constantValue = new char[3];
    constantValue[1] = (char)(0xFFFFE712 ^ 0xFFFFE777);
    constantValue[0] = (char)(constantValue[1] ^ 0x17);
    constantValue[2] = (char)(constantValue[0] ^ 3);
    eventData.put(new String(constantKey).intern(), new String(constantValue).intern());
    // The version name is added only when a non-empty version code is given; otherwise no version
    // entry is put here.
    if (!TextUtils.isEmpty(versionCode))
    {
      String versionName = HiAnalyticsUtil.versionCodeToName(versionCode);
      char[] versionNameKey = new char[7];
      versionNameKey[4] = (char)(0xFFFFB036 ^ 0xFFFFB05F);
      versionNameKey[0] = (char)(versionNameKey[4] ^ 0x1F);
      versionNameKey[6] = (char)(versionNameKey[0] ^ 0x18);
      versionNameKey[2] = (char)(versionNameKey[0] ^ 4);
      versionNameKey[5] = (char)(versionNameKey[0] ^ 0x19);
      versionNameKey[1] = (char)(versionNameKey[5] ^ 0xA);
      versionNameKey[3] = (char)(versionNameKey[5] ^ 0x1C);
      eventData.put(new String(versionNameKey).intern(), versionName);
    }
    // Subtraction binds tighter than XOR, so the seed is (-10 - 1791617565) ^ 0xA8F73E71; the
    // subtraction gives -1791617575, which fits in an int, and the whole expression is a
    // compile-time constant.
    String propertyName = new String(clientPropertyNameChars(-10 - 1791617565 ^ 0xA8F73E71)).intern();
    // The property is read again on every report, and its value is stored under its own key below;
    // the second argument passed is an empty string.
    String systemProperty = Util.getSystemProperties(propertyName, new String(new char[0]).intern());
    char[] systemPropertyKey = new char[9];
    systemPropertyKey[8] = (char)(0x545D ^ 0x5438);
    systemPropertyKey[1] = (char)(systemPropertyKey[8] ^ 0xD);
    systemPropertyKey[5] = (char)(systemPropertyKey[1] ^ 0x3C);
    systemPropertyKey[4] = (char)(systemPropertyKey[1] ^ 0xD);
    systemPropertyKey[7] = (char)(systemPropertyKey[1] ^ 0x18);
    systemPropertyKey[6] = (char)(systemPropertyKey[8] ^ 0x1C);
    systemPropertyKey[0] = (char)(systemPropertyKey[4] ^ 0x15);
    systemPropertyKey[2] = (char)(systemPropertyKey[5] ^ 0x3B);
    systemPropertyKey[3] = (char)(systemPropertyKey[7] ^ 0x1E);
    eventData.put(new String(systemPropertyKey).intern(), systemProperty);
    // The event name is assembled like the keys, 23 characters derived from a seed element at
    // index 7, and then the filled map is submitted.
    HiAnalyticsUtil analyticsUtil = HiAnalyticsUtil.getInstance();
    char[] eventName = new char[23];
    eventName[7] = (char)(0x728B ^ 0x72D4);
    eventName[14] = (char)(eventName[7] ^ 0xF);
    eventName[8] = (char)(eventName[7] ^ 0x1D);
    eventName[10] = (char)(eventName[8] ^ 0x11);
    eventName[3] = (char)(eventName[7] ^ 0);
    eventName[12] = (char)(eventName[7] ^ 0);
    eventName[13] = (char)(eventName[7] ^ 0x1E);
    eventName[17] = (char)(eventName[13] ^ 2);
    eventName[21] = (char)(eventName[8] ^ 7);
    eventName[5] = (char)(eventName[8] ^ 6);
    eventName[19] = (char)(eventName[7] ^ 0x13);
    eventName[9] = (char)(eventName[14] ^ 0x11);
    eventName[20] = (char)(eventName[5] ^ 8);
    eventName[2] = (char)(eventName[13] ^ 0x12);
    eventName[18] = (char)(eventName[9] ^ 0);
    eventName[22] = (char)(eventName[8] ^ 6);
    eventName[15] = (char)(eventName[7] ^ 0x16);
    eventName[1] = (char)(eventName[12] ^ 0x12);
    eventName[4] = (char)(eventName[17] ^ 0x10);
    eventName[6] = (char)(eventName[20] ^ 7);
    eventName[11] = (char)(eventName[8] ^ 7);
    eventName[0] = (char)(eventName[21] ^ 0xD);
    eventName[16] = (char)(eventName[6] ^ 0x14);
    analyticsUtil.onNewEvent(context, new String(eventName).intern(), eventData);
  }

  /**
   * Unlike reportEntryClient, the starting map comes from the response header through the
   * singleton, and this method adds no client or transaction id itself.
   */
  public static void reportEntryExit(Context context, ResponseHeader header, String versionCode)
  {
    Map<String, String> eventData = HiAnalyticsUtil.getInstance().getMapFromRequestHeader(header);
    // The fixed pair is built from different seed constants than in the entry report, following
    // the same dependency-order rule within the block.
    char[] constantKey = new char[9];
    constantKey[3] = (char)(0xFFFFD640 ^ 0xFFFFD625);
    constantKey[2] = (char)(constantKey[3] ^ 0x17);
    constantKey[5] = (char)(constantKey[3] ^ 0x11);
    constantKey[0] = (char)(constantKey[5] ^ 0x10);
    constantKey[4] = (char)(constantKey[2] ^ 0x11);
    constantKey[7] = (char)(constantKey[0] ^ 0xB);
    constantKey[8] = (char)(constantKey[2] ^ 0x1C);
    constantKey[6] = (char)(constantKey[0] ^ 0xD);
    constantKey[1] = (char)(constantKey[0] ^ 0xD);
    char[] constantValue = new char[3];
    constantValue[0] = (char)(0xFFFFC260 ^ 0xFFFFC212);
    constantValue[1] = (char)(constantValue[0] ^ 1);
    constantValue[2] = (char)(constantValue[0] ^ 2);
    eventData.put(new String(constantKey).intern(), new String(constantValue).intern());
    // Same rule as the entry report: a null or empty versionCode adds no version entry.
    if (!TextUtils.isEmpty(versionCode))
    {
      String versionName = HiAnalyticsUtil.versionCodeToName(versionCode);
      char[] versionNameKey = new char[7];
      versionNameKey[4] = (char)(0x7C7A ^ 0x7C13);
      versionNameKey[2] = (char)(versionNameKey[4] ^ 0x1B);
      versionNameKey[1] = (char)(versionNameKey[2] ^ 0x17);
      versionNameKey[0] = (char)(versionNameKey[2] ^ 4);
      versionNameKey[5] = (char)(versionNameKey[4] ^ 6);
      versionNameKey[3] = (char)(versionNameKey[4] ^ 0x1A);
      versionNameKey[6] = (char)(versionNameKey[1] ^ 0xB);
      eventData.put(new String(versionNameKey).intern(), versionName);
    }
    // Evaluated left to right: 2137936236 - 307710454 is 1830225782, and adding 94 gives
    // 1830225876, still below Integer.MAX_VALUE, so there is no overflow; exitPropertyNameChars
    // feeds it into its index-3 element.
    String propertyName = new String(exitPropertyNameChars(2137936236 - 307710454 + 94)).intern();
    String systemProperty = Util.getSystemProperties(propertyName, new String(new char[0]).intern());
    char[] systemPropertyKey = new char[9];
    systemPropertyKey[3] = (char)(0x7933 ^ 0x795D);
    systemPropertyKey[1] = (char)(systemPropertyKey[3] ^ 6);
    systemPropertyKey[7] = (char)(systemPropertyKey[1] ^ 0x18);
    systemPropertyKey[5] = (char)(systemPropertyKey[3] ^ 0x3A);
    systemPropertyKey[2] = (char)(systemPropertyKey[1] ^ 7);
    systemPropertyKey[8] = (char)(systemPropertyKey[3] ^ 0xB);
    systemPropertyKey[6] = (char)(systemPropertyKey[1] ^ 0x11);
    systemPropertyKey[4] = (char)(systemPropertyKey[3] ^ 0xB);
    systemPropertyKey[0] = (char)(systemPropertyKey[4] ^ 0x15);
    eventData.put(new String(systemPropertyKey).intern(), systemProperty);
    // The event name is rebuilt from a seed element at index 0, and then the map goes to
    // onNewEvent exactly as in the entry report.
    HiAnalyticsUtil analyticsUtil = HiAnalyticsUtil.getInstance();
    char[] eventName = new char[23];
    eventName[0] = (char)(0xFFFF8421 ^ 0xFFFF8469);
    eventName[2] = (char)(eventName[0] ^ 0x1B);
    eventName[15] = (char)(eventName[2] ^ 0x1A);
    eventName[4] = (char)(eventName[0] ^ 0x1B);
    eventName[13] = (char)(eventName[4] ^ 0x12);
    eventName[22] = (char)(eventName[13] ^ 5);
    eventName[8] = (char)(eventName[4] ^ 0x11);
    eventName[9] = (char)(eventName[0] ^ 9);
    eventName[12] = (char)(eventName[0] ^ 0x17);
    eventName[18] = (char)(eventName[9] ^ 0);
    eventName[16] = (char)(eventName[15] ^ 0x16);
    eventName[11] = (char)(eventName[2] ^ 0x16);
    eventName[19] = (char)(eventName[9] ^ 0xD);
    eventName[1] = (char)(eventName[9] ^ 0xC);
    eventName[17] = (char)(eventName[1] ^ 0xE);
    eventName[6] = (char)(eventName[18] ^ 0xA);
    eventName[20] = (char)(eventName[6] ^ 7);
    eventName[7] = (char)(eventName[20] ^ 0x13);
    eventName[5] = (char)(eventName[11] ^ 1);
    eventName[10] = (char)(eventName[1] ^ 0x1E);
    eventName[3] = (char)(eventName[0] ^ 0x17);
    eventName[14] = (char)(eventName[0] ^ 0x18);
    eventName[21] = (char)(eventName[11] ^ 0);
    analyticsUtil.onNewEvent(context, new String(eventName).intern(), eventData);
  }

  // Builds the XOR-encoded name of the system property read by reportEntryClient.
  private static char[] clientPropertyNameChars(int seed)
  {
    // Only chars[0] depends on the seed, through its low 16 bits after the cast; every other
    // element derives from chars[0] directly or through earlier elements, so the statement order
    // must stay as written.
    char[] chars = new char[21];
    chars[0] = (char)(seed ^ 0x2BDA);
    chars[17] = (char)(0x6 ^ chars[0]);
    chars[13] = (char)(chars[17] ^ 0x1);
    chars[14] = (char)(0x1 ^ chars[0]);
    chars[15] = (char)(0x17 ^ chars[0]);
    chars[18] = (char)(chars[17] ^ 0xD);
    // XOR with the zero char copies chars[15] unchanged.
    chars[20] = (char)(chars[15] ^ '\000');
    chars[2] = (char)(0x5A ^ chars[17]);
    chars[16] = (char)(chars[14] ^ 0x1);
    chars[10] = (char)(0x17 ^ chars[0]);
    chars[19] = (char)(0x15 ^ chars[10]);
    chars[5] = (char)(0x12 ^ chars[13]);
    chars[1] = (char)(0x1F ^ chars[19]);
    chars[7] = (char)(0xB ^ chars[0]);
    chars[3] = (char)(0x1F ^ chars[14]);
    chars[4] = (char)(0x1A ^ chars[13]);
    chars[11] = (char)(0xA ^ chars[5]);
    chars[8] = (char)(0x16 ^ chars[10]);
    chars[12] = (char)(0x5C ^ chars[16]);
    chars[6] = (char)(0x1E ^ chars[11]);
    chars[9] = (char)(0x6 ^ chars[16]);
    // Returns a fresh 21-element array on each call; the caller wraps it in a String and interns
    // it.
    return chars;
  }

  // Builds the XOR-encoded name of the system property read by reportEntryExit.
  private static char[] exitPropertyNameChars(int seed)
  {
    char[] chars = new char[21];
    // Here the seed feeds chars[3] and every other element derives from it, so the order of the
    // statements carries the dependencies, as in the entry helper.
    chars[3] = (char)(0x7B8 ^ seed);
    chars[4] = (char)(0x3 ^ chars[3]);
    chars[6] = (char)(0x1C ^ chars[4]);
    chars[2] = (char)(0x5D ^ chars[6]);
    chars[19] = (char)(0x1F ^ chars[4]);
    chars[11] = (char)(0x1 ^ chars[3]);
    chars[5] = (char)(0x17 ^ chars[19]);
    chars[10] = (char)(0x9 ^ chars[3]);
    chars[16] = (char)(0x2 ^ chars[19]);
    chars[8] = (char)(0x1C ^ chars[4]);
    chars[0] = (char)(0x15 ^ chars[5]);
    chars[15] = (char)(0x17 ^ chars[16]);
    chars[1] = (char)(0x1C ^ chars[8]);
    chars[18] = (char)(0xB ^ chars[0]);
    chars[9] = (char)(0x13 ^ chars[5]);
    chars[20] = (char)(0x2 ^ chars[5]);
    chars[17] = (char)(0x4 ^ chars[19]);
    chars[12] = (char)(0x5D ^ chars[6]);
    chars[13] = (char)(0x1A ^ chars[4]);
    chars[7] = (char)(0xA ^ chars[6]);
    chars[14] = (char)(0x1 ^ chars[0]);
    // A new array is returned on each call, so callers never share state through it.
    return chars;
  }
}
