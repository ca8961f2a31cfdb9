/*
 * Maps a group name plus four integers to one of twelve fixed StatusCode4 entries, each with an
 * integer code and a text label. The static initializer builds four group names and twelve labels
 * character by character, registers three entries per group, and then freezes the map. The
 * registry and lookup share one key format produced by buildKey, so a lookup only hits when all
 * five parts exactly match a registered combination. A null group name makes both lookup and
 * buildKey throw NullPointerException instead of building a key.
 */
package solretia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StatusCode4 implements CodeValued {

  /**
   * Read-only after class initialization and holding exactly the twelve entries put by the static
   * block; a key that is not present yields null from get rather than an exception.
   */
  private static final Map<String, StatusCode4> registry;

  // Registers every known entry under the key built from its group and its four numbers.
  static {
    // Filled as a plain HashMap first, because the unmodifiable wrapper applied at the end rejects
    // put.
    Map<String, StatusCode4> map = new HashMap<>();
    char[] chars = new char[7];
    chars[5] = (char) (0xffff8b65 ^ 0xffff8b50);
    chars[4] = (char) (chars[5] ^ 7);
    chars[0] = (char) (chars[5] ^ 0x66);
    chars[2] = (char) (chars[4] ^ 0x73);
    chars[3] = (char) (chars[5] ^ 0x18);
    chars[6] = (char) (chars[4] ^ 4);
    chars[1] = (char) (chars[0] ^ 0x1b);
    // Kept in a local so the same group name feeds all three keys of this group.
    String firstGroup = new String(chars).intern();
    // The first and third groups use the numbers 32, 16, 67 and the second and fourth use 64, 16,
    // 131; within each group only the last number varies, over 10, 16 and 20.
    String key = buildKey(firstGroup, 32, 16, 67, 10);
    chars = new char[16];
    chars[12] = (char) (0xffff94d2 ^ 0xffff948d);
    chars[13] = (char) (chars[12] ^ 0x6d);
    chars[7] = (char) (chars[12] ^ 0x1e);
    chars[1] = (char) (chars[12] ^ 0x12);
    chars[14] = (char) (chars[13] ^ 7);
    chars[4] = (char) (chars[13] ^ 0x6d);
    chars[10] = (char) (chars[7] ^ 0x70);
    chars[6] = (char) (chars[7] ^ 9);
    chars[0] = (char) (chars[6] ^ 0x10);
    chars[8] = (char) (chars[4] ^ 0x6d);
    chars[2] = (char) (chars[7] ^ 0x12);
    chars[11] = (char) (chars[2] ^ 0x63);
    chars[3] = (char) (chars[4] ^ 0xc);
    chars[9] = (char) (chars[14] ^ 0x6a);
    chars[15] = (char) (chars[4] ^ 0x69);
    chars[5] = (char) (chars[7] ^ 0x12);
    // Codes run from 1 to 12 in registration order, three consecutive codes per group, so this
    // group owns codes 1 to 3.
    map.put(key, new StatusCode4(1, new String(chars).intern()));
    // Reassigning key and chars is safe here because put already holds the previous key, and new
    // String copied the previous array.
    key = buildKey(firstGroup, 32, 16, 67, 16);
    chars = new char[16];
    chars[0] = (char) (0x73c8 ^ 0x7390);
    chars[6] = (char) (chars[0] ^ 0x10);
    chars[2] = (char) (chars[0] ^ 0xb);
    chars[4] = (char) (chars[6] ^ 0x17);
    chars[5] = (char) (chars[6] ^ 0x1b);
    chars[10] = (char) (chars[2] ^ 0x62);
    chars[3] = (char) (chars[4] ^ 0xc);
    chars[11] = (char) (chars[0] ^ 0x6e);
    chars[13] = (char) (chars[2] ^ 0x61);
    chars[9] = (char) (chars[13] ^ 0x6d);
    chars[12] = (char) (chars[9] ^ 0);
    chars[7] = (char) (chars[12] ^ 0x1e);
    chars[14] = (char) (chars[7] ^ 0x74);
    chars[1] = (char) (chars[12] ^ 0x12);
    chars[15] = (char) (chars[12] ^ 0x69);
    chars[8] = (char) (chars[9] ^ 0x6d);
    map.put(key, new StatusCode4(2, new String(chars).intern()));
    key = buildKey(firstGroup, 32, 16, 67, 20);
    chars = new char[16];
    chars[3] = (char) (0x5fa2 ^ 0x5ff1);
    chars[4] = (char) (chars[3] ^ 0xc);
    chars[14] = (char) (chars[3] ^ 0x66);
    chars[12] = (char) (chars[14] ^ 0x6a);
    chars[1] = (char) (chars[4] ^ 0x12);
    chars[13] = (char) (chars[4] ^ 0x6d);
    chars[7] = (char) (chars[1] ^ 0xc);
    chars[2] = (char) (chars[4] ^ 0xc);
    chars[11] = (char) (chars[3] ^ 0x63);
    chars[9] = (char) (chars[4] ^ 0);
    chars[15] = (char) (chars[1] ^ 0x7b);
    chars[10] = (char) (chars[15] ^ 4);
    chars[0] = (char) (chars[12] ^ 7);
    chars[6] = (char) (chars[1] ^ 5);
    chars[8] = (char) (chars[7] ^ 0x73);
    chars[5] = (char) (chars[4] ^ 0xc);
    map.put(key, new StatusCode4(3, new String(chars).intern()));
    // The second group starts here; its keys come after its name is finished, since buildKey needs
    // the complete name.
    chars = new char[7];
    chars[3] = (char) (0x61f7 ^ 0x61da);
    chars[2] = (char) (chars[3] ^ 0x6c);
    chars[1] = (char) (chars[2] ^ 9);
    chars[5] = (char) (chars[2] ^ 0x70);
    chars[6] = (char) (chars[5] ^ 3);
    chars[0] = (char) (chars[2] ^ 0x12);
    chars[4] = (char) (chars[2] ^ 0x74);
    String secondGroup = new String(chars).intern();
    // Second group, numbers 64, 16, 131, owning codes 4 to 6.
    key = buildKey(secondGroup, 64, 16, 131, 10);
    chars = new char[16];
    chars[14] = (char) (0xffffabe1 ^ 0xffffabd0);
    chars[13] = (char) (chars[14] ^ 4);
    chars[3] = (char) (chars[13] ^ 0x66);
    chars[0] = (char) (chars[13] ^ 0x6d);
    chars[9] = (char) (chars[13] ^ 0x6a);
    chars[5] = (char) (chars[14] ^ 0x62);
    chars[12] = (char) (chars[0] ^ 7);
    chars[15] = (char) (chars[5] ^ 0x61);
    chars[11] = (char) (chars[5] ^ 0x63);
    chars[2] = (char) (chars[0] ^ 0xb);
    chars[1] = (char) (chars[9] ^ 0x12);
    chars[10] = (char) (chars[15] ^ 3);
    chars[7] = (char) (chars[1] ^ 0xc);
    chars[4] = (char) (chars[1] ^ 0x12);
    chars[8] = (char) (chars[13] ^ 7);
    chars[6] = (char) (chars[9] ^ 0x17);
    map.put(key, new StatusCode4(4, new String(chars).intern()));
    key = buildKey(secondGroup, 64, 16, 131, 16);
    chars = new char[16];
    chars[14] = (char) (0xffff812b ^ 0xffff811a);
    chars[6] = (char) (chars[14] ^ 0x79);
    chars[0] = (char) (chars[6] ^ 0x10);
    chars[2] = (char) (chars[0] ^ 0xb);
    chars[4] = (char) (chars[0] ^ 7);
    chars[7] = (char) (chars[4] ^ 0x1e);
    chars[9] = (char) (chars[4] ^ 0);
    chars[12] = (char) (chars[14] ^ 0x6e);
    chars[13] = (char) (chars[6] ^ 0x7d);
    chars[10] = (char) (chars[13] ^ 4);
    chars[11] = (char) (chars[4] ^ 0x69);
    chars[5] = (char) (chars[7] ^ 0x12);
    chars[8] = (char) (chars[10] ^ 3);
    chars[15] = (char) (chars[13] ^ 7);
    chars[1] = (char) (chars[10] ^ 0x7c);
    chars[3] = (char) (chars[6] ^ 0x1b);
    map.put(key, new StatusCode4(5, new String(chars).intern()));
    key = buildKey(secondGroup, 64, 16, 131, 20);
    chars = new char[16];
    chars[14] = (char) (0x3493 ^ 0x34a2);
    chars[9] = (char) (chars[14] ^ 0x6e);
    chars[1] = (char) (chars[9] ^ 0x12);
    chars[2] = (char) (chars[9] ^ 0xc);
    chars[0] = (char) (chars[14] ^ 0x69);
    chars[11] = (char) (chars[9] ^ 0x6f);
    chars[8] = (char) (chars[11] ^ 2);
    chars[3] = (char) (chars[11] ^ 0x63);
    chars[7] = (char) (chars[1] ^ 0xc);
    chars[10] = (char) (chars[14] ^ 3);
    chars[6] = (char) (chars[3] ^ 0x1b);
    chars[4] = (char) (chars[1] ^ 0x12);
    chars[13] = (char) (chars[4] ^ 0x6a);
    chars[5] = (char) (chars[14] ^ 0x62);
    chars[15] = (char) (chars[3] ^ 0x61);
    chars[12] = (char) (chars[3] ^ 0xc);
    map.put(key, new StatusCode4(6, new String(chars).intern()));
    // The third group pairs with the same 32, 16, 67 numbers as the first, so its keys differ from
    // those of codes 1 to 3 only in the group name; it owns codes 7 to 9.
    chars = new char[8];
    chars[1] = (char) (0x3e6c ^ 0x3e24);
    chars[0] = (char) (chars[1] ^ 0x1b);
    chars[7] = (char) (chars[0] ^ 0x6b);
    chars[5] = (char) (chars[7] ^ 9);
    chars[3] = (char) (chars[5] ^ 0x7a);
    chars[2] = (char) (chars[5] ^ 0x70);
    chars[4] = (char) (chars[2] ^ 4);
    chars[6] = (char) (chars[3] ^ 0x79);
    String thirdGroup = new String(chars).intern();
    key = buildKey(thirdGroup, 32, 16, 67, 10);
    chars = new char[17];
    chars[6] = (char) (0xffffa514 ^ 0xffffa55c);
    chars[5] = (char) (chars[6] ^ 0x1b);
    chars[1] = (char) (chars[5] ^ 0x1e);
    chars[8] = (char) (chars[5] ^ 0x18);
    chars[3] = (char) (chars[5] ^ 0);
    chars[13] = (char) (chars[1] ^ 0x12);
    chars[7] = (char) (chars[6] ^ 9);
    chars[9] = (char) (chars[7] ^ 4);
    chars[12] = (char) (chars[7] ^ 0x71);
    chars[4] = (char) (chars[1] ^ 0x12);
    chars[11] = (char) (chars[3] ^ 0x62);
    chars[2] = (char) (chars[11] ^ 0x62);
    chars[10] = (char) (chars[6] ^ 0x17);
    chars[0] = (char) (chars[7] ^ 0x19);
    chars[14] = (char) (chars[2] ^ 0x61);
    chars[16] = (char) (chars[1] ^ 0x7b);
    chars[15] = (char) (chars[8] ^ 0x7e);
    map.put(key, new StatusCode4(7, new String(chars).intern()));
    key = buildKey(thirdGroup, 32, 16, 67, 16);
    chars = new char[17];
    chars[8] = (char) (0x5660 ^ 0x562b);
    chars[14] = (char) (chars[8] ^ 0x79);
    chars[3] = (char) (chars[14] ^ 0x61);
    chars[2] = (char) (chars[3] ^ 0);
    chars[6] = (char) (chars[14] ^ 0x7a);
    chars[16] = (char) (chars[2] ^ 0x65);
    chars[4] = (char) (chars[16] ^ 0x69);
    chars[12] = (char) (chars[8] ^ 0x7d);
    chars[10] = (char) (chars[12] ^ 0x69);
    chars[0] = (char) (chars[4] ^ 7);
    chars[15] = (char) (chars[14] ^ 7);
    chars[5] = (char) (chars[2] ^ 0);
    chars[13] = (char) (chars[0] ^ 7);
    chars[9] = (char) (chars[3] ^ 0x16);
    chars[1] = (char) (chars[3] ^ 0x1e);
    chars[11] = (char) (chars[6] ^ 0x79);
    chars[7] = (char) (chars[10] ^ 0x1e);
    map.put(key, new StatusCode4(8, new String(chars).intern()));
    key = buildKey(thirdGroup, 32, 16, 67, 20);
    chars = new char[17];
    chars[16] = (char) (0x44fc ^ 0x44ca);
    chars[12] = (char) (chars[16] ^ 6);
    chars[4] = (char) (chars[16] ^ 0x69);
    chars[11] = (char) (chars[16] ^ 4);
    chars[5] = (char) (chars[12] ^ 0x63);
    chars[2] = (char) (chars[5] ^ 0);
    chars[1] = (char) (chars[11] ^ 0x7f);
    chars[8] = (char) (chars[2] ^ 0x18);
    chars[0] = (char) (chars[2] ^ 0xb);
    chars[9] = (char) (chars[11] ^ 0x77);
    chars[7] = (char) (chars[2] ^ 0x12);
    chars[14] = (char) (chars[7] ^ 0x73);
    chars[10] = (char) (chars[12] ^ 0x6f);
    chars[6] = (char) (chars[16] ^ 0x7e);
    chars[15] = (char) (chars[2] ^ 0x66);
    chars[13] = (char) (chars[0] ^ 7);
    chars[3] = (char) (chars[14] ^ 0x61);
    map.put(key, new StatusCode4(9, new String(chars).intern()));
    // The fourth group mirrors the second with 64, 16, 131 and owns codes 10 to 12.
    chars = new char[8];
    chars[6] = (char) (0x1f7a ^ 0x1f4f);
    chars[4] = (char) (chars[6] ^ 0x70);
    chars[3] = (char) (chars[4] ^ 0xe);
    chars[2] = (char) (chars[3] ^ 0xa);
    chars[5] = (char) (chars[2] ^ 0x73);
    chars[7] = (char) (chars[2] ^ 0x77);
    chars[0] = (char) (chars[6] ^ 0x66);
    chars[1] = (char) (chars[6] ^ 0x7d);
    String fourthGroup = new String(chars).intern();
    key = buildKey(fourthGroup, 64, 16, 131, 10);
    chars = new char[17];
    chars[16] = (char) (0xffff8e11 ^ 0xffff8e23);
    chars[14] = (char) (chars[16] ^ 7);
    chars[5] = (char) (chars[14] ^ 0x66);
    chars[7] = (char) (chars[5] ^ 0x12);
    chars[8] = (char) (chars[16] ^ 0x79);
    chars[9] = (char) (chars[5] ^ 0x16);
    chars[13] = (char) (chars[7] ^ 0x1e);
    chars[1] = (char) (chars[5] ^ 0x1e);
    chars[11] = (char) (chars[9] ^ 0x74);
    chars[2] = (char) (chars[7] ^ 0x12);
    chars[12] = (char) (chars[14] ^ 5);
    chars[0] = (char) (chars[9] ^ 0x1d);
    chars[6] = (char) (chars[5] ^ 0x1b);
    chars[4] = (char) (chars[1] ^ 0x12);
    chars[10] = (char) (chars[16] ^ 0x6d);
    chars[3] = (char) (chars[5] ^ 0);
    chars[15] = (char) (chars[2] ^ 0x62);
    map.put(key, new StatusCode4(10, new String(chars).intern()));
    key = buildKey(fourthGroup, 64, 16, 131, 16);
    chars = new char[17];
    chars[14] = (char) (0xe28 ^ 0xe1d);
    chars[16] = (char) (chars[14] ^ 7);
    chars[4] = (char) (chars[16] ^ 0x6d);
    chars[0] = (char) (chars[14] ^ 0x6d);
    chars[2] = (char) (chars[0] ^ 0xb);
    chars[8] = (char) (chars[16] ^ 0x79);
    chars[13] = (char) (chars[16] ^ 0x6d);
    chars[5] = (char) (chars[16] ^ 0x61);
    chars[10] = (char) (chars[2] ^ 0xc);
    chars[6] = (char) (chars[13] ^ 0x17);
    chars[3] = (char) (chars[13] ^ 0xc);
    chars[9] = (char) (chars[3] ^ 0x16);
    chars[12] = (char) (chars[8] ^ 0x7d);
    chars[15] = (char) (chars[6] ^ 0x79);
    chars[1] = (char) (chars[8] ^ 6);
    chars[7] = (char) (chars[14] ^ 0x74);
    chars[11] = (char) (chars[10] ^ 0x6e);
    map.put(key, new StatusCode4(11, new String(chars).intern()));
    key = buildKey(fourthGroup, 64, 16, 131, 20);
    chars = new char[17];
    chars[14] = (char) (0xffffc0a7 ^ 0xffffc092);
    chars[15] = (char) (chars[14] ^ 4);
    chars[1] = (char) (chars[14] ^ 0x78);
    chars[12] = (char) (chars[1] ^ 0x7d);
    chars[6] = (char) (chars[14] ^ 0x7d);
    chars[10] = (char) (chars[1] ^ 0x12);
    chars[9] = (char) (chars[10] ^ 0x1a);
    chars[2] = (char) (chars[9] ^ 0x16);
    chars[7] = (char) (chars[6] ^ 9);
    chars[8] = (char) (chars[6] ^ 3);
    chars[11] = (char) (chars[15] ^ 3);
    chars[0] = (char) (chars[1] ^ 0x15);
    chars[4] = (char) (chars[7] ^ 0x1e);
    chars[13] = (char) (chars[6] ^ 0x17);
    chars[3] = (char) (chars[4] ^ 0xc);
    chars[5] = (char) (chars[15] ^ 0x62);
    chars[16] = (char) (chars[1] ^ 0x7f);
    map.put(key, new StatusCode4(12, new String(chars).intern()));
    // The raw map is referenced nowhere else, so after this wrapping no entry can be added or
    // removed.
    registry = Collections.unmodifiableMap(map);
  }

  /**
   * Joins the five parts in parameter order, each separated by the same single character, with the
   * ints written in decimal. For example, buildKey(g, 64, 16, 131, 20) gives g, separator, 64,
   * separator, 16, separator, 131, separator, 20. Registration and lookup both go through this
   * method, so their keys agree.
   */
  private static String buildKey(String vendor, int arch, int modern, int classic, int minor) {
    if (vendor != null) {
      // The separator is rebuilt on each call from the XOR of two constants, giving one character.
      String separator = new String(new char[] { (char) (0xffff906c ^ 0xffff9041) }).intern();
      return new StringBuilder(vendor).append(separator).append(arch).append(separator).append(modern)
          .append(separator).append(classic).append(separator).append(minor).toString();
    }
    // A null vendor falls through to here and throws NullPointerException with a message assembled
    // by the same XOR scheme, so a null never reaches StringBuilder.
    char[] message = new char[21];
    message[16] = (char) (0x4192 ^ 0x41b2);
    message[4] = (char) (message[16] ^ 0x52);
    message[2] = (char) (message[16] ^ 0x47);
    message[13] = (char) (message[2] ^ 0x47);
    message[19] = (char) (message[4] ^ 0x1e);
    message[11] = (char) (message[19] ^ 1);
    message[1] = (char) (message[11] ^ 1);
    message[3] = (char) (message[13] ^ 0x4f);
    message[14] = (char) (message[3] ^ 0x52);
    message[17] = (char) (message[2] ^ 9);
    message[18] = (char) (message[3] ^ 0x1a);
    message[15] = (char) (message[18] ^ 0x48);
    message[10] = (char) (message[3] ^ 0xe);
    message[20] = (char) (message[4] ^ 0x1e);
    message[5] = (char) (message[16] ^ 0x49);
    message[12] = (char) (message[10] ^ 4);
    message[7] = (char) (message[15] ^ 0x55);
    message[9] = (char) (message[18] ^ 0x3b);
    message[6] = (char) (message[14] ^ 0x49);
    message[0] = (char) (message[1] ^ 0xd);
    message[8] = (char) (message[14] ^ 0x50);
    throw new NullPointerException(new String(message).intern());
  }

  /**
   * Returns the entry registered for the exact five-part combination, or null when none matches.
   * For example, a registered group with minor 12, or the first group with 64, 16, 131, finds
   * nothing. Arguments get no further checks, so negative or unlisted numbers simply miss.
   */
  public static StatusCode4 lookup(String vendor, int arch, int modern, int classic, int minor) {
    if (vendor != null)
      return registry.get(buildKey(vendor, arch, modern, classic, minor));
    // The null check happens here before buildKey is called, so this method's own message is the
    // one thrown, not the one from buildKey.
    char[] message = new char[21];
    message[5] = (char) (0x24dc ^ 0x24b5);
    message[1] = (char) (message[5] ^ 5);
    message[2] = (char) (message[1] ^ 0xb);
    message[8] = (char) (message[1] ^ 1);
    message[9] = (char) (message[8] ^ 0x23);
    message[7] = (char) (message[8] ^ 5);
    message[16] = (char) (message[7] ^ 0x48);
    message[0] = (char) (message[1] ^ 0xd);
    message[10] = (char) (message[2] ^ 6);
    message[4] = (char) (message[0] ^ 0x13);
    message[19] = (char) (message[16] ^ 0x4c);
    message[13] = (char) (message[0] ^ 0x41);
    message[3] = (char) (message[10] ^ 0xe);
    message[12] = (char) (message[2] ^ 2);
    message[20] = (char) (message[13] ^ 0x4c);
    message[18] = (char) (message[10] ^ 0x14);
    message[17] = (char) (message[18] ^ 0x1b);
    message[11] = (char) (message[16] ^ 0x4d);
    message[6] = (char) (message[4] ^ 6);
    message[15] = (char) (message[7] ^ 0x55);
    message[14] = (char) (message[1] ^ 0x51);
    throw new NullPointerException(new String(message).intern());
  }

  /**
   * Distinct for each registered entry, from 1 to 12, and exposed through getCode from CodeValued.
   */
  private final int code;

  /**
   * Text returned by toString; interned when it was built in the static block.
   */
  private final String label;

  /**
   * Private, so the twelve entries made in the static block are the only instances that exist.
   */
  private StatusCode4(int code, String label) {
    this.code = code;
    this.label = label;
  }

  @Override
  public int getCode() {
    return code;
  }

  /**
   * Returns only the label, so string concatenation or logging of an entry shows its label and not
   * its code.
   */
  @Override
  public String toString() {
    return label;
  }

}
