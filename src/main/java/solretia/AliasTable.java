/*
 * Builds a fixed alias table once, at class load, and answers three static lookups by handing each
 * to it. The static block assembles five keys and two values character by character. It puts them
 * into an insertion-ordered map and passes the map to AliasMap, with one key named as the default.
 * The first three keys share one four-character value, and the last two, including the default
 * key, share a zero-length value.
 */
package solretia;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AliasTable {
  private static final AliasMap aliasTable;
  static {
    Map<String, String> aliases = new LinkedHashMap<>();
    char[] chars = new char[8];
    // Each character is an XOR of a literal or of a character set earlier, so these assignments
    // must keep this order.
    chars[7] = (char) (0x3d69 ^ 0x3d5b);
    chars[6] = (char) (chars[7] ^ 0x48);
    chars[5] = (char) (chars[6] ^ 0x18);
    chars[2] = (char) (chars[7] ^ 0x53);
    chars[4] = (char) (chars[7] ^ 0x1c);
    chars[3] = (char) (chars[6] ^ 8);
    chars[1] = (char) (chars[2] ^ 0x15);
    chars[0] = (char) (chars[2] ^ 0x4f);
    String key = new String(chars).intern();
    char[] valueChars = new char[4];
    valueChars[2] = (char) (0xffff93f6 ^ 0xffff9397);
    valueChars[0] = (char) (valueChars[2] ^ 0x4f);
    valueChars[1] = (char) (valueChars[0] ^ 0x5a);
    valueChars[3] = (char) (valueChars[2] ^ 0x13);
    String value = new String(valueChars).intern();
    aliases.put(key, value);
    chars = new char[5];
    chars[3] = (char) (0xffffcac8 ^ 0xffffcab2);
    chars[0] = (char) (chars[3] ^ 0x54);
    chars[2] = (char) (chars[0] ^ 0x4c);
    chars[4] = (char) (chars[3] ^ 0x48);
    chars[1] = (char) (chars[2] ^ 0x16);
    key = new String(chars).intern();
    aliases.put(key, value);
    chars = new char[4];
    chars[2] = (char) (0xffffc778 ^ 0xffffc71a);
    chars[1] = (char) (chars[2] ^ 0x16);
    chars[3] = (char) (chars[1] ^ 0xe);
    chars[0] = (char) (chars[1] ^ 0x5a);
    key = new String(chars).intern();
    aliases.put(key, value);
    chars = new char[4];
    chars[3] = (char) (0x6349 ^ 0x637b);
    chars[0] = (char) (chars[3] ^ 0x1c);
    chars[2] = (char) (chars[3] ^ 0x48);
    chars[1] = (char) (chars[3] ^ 0x50);
    String defaultKey = new String(chars).intern();
    chars = new char[0];
    value = new String(chars).intern();
    aliases.put(defaultKey, value);
    chars = new char[3];
    chars[2] = (char) (0xffffa1e9 ^ 0xffffa193);
    chars[1] = (char) (chars[2] ^ 0x18);
    chars[0] = (char) (chars[2] ^ 0x54);
    key = new String(chars).intern();
    aliases.put(key, value);
    aliasTable = new AliasMap(aliases, defaultKey);
  }

  /**
   * A private constructor on an abstract class means no instance can be made and no outside class
   * can extend it.
   */
  private AliasTable() {}

  public static boolean isKnown(String subType) {
    return aliasTable.isKnown(subType);
  }

  public static String getAlias(String subType) {
    return aliasTable.getAlias(subType);
  }

  public static String getCanonicalName(String subType) {
    return aliasTable.getCanonicalName(subType);
  }
}
