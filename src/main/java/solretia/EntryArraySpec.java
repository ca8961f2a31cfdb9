/*
 * Holds a non-empty array of Entry values as an AlgorithmParameterSpec, so it can be passed
 * wherever that interface is expected. The constructor rejects an empty array with
 * IllegalArgumentException and copies the caller's array. getEntries returns another copy, so
 * neither side can reorder or replace the elements of the stored array after construction.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;

public class EntryArraySpec
    implements AlgorithmParameterSpec {
  /**
   * Never empty once constructed. It holds the same Entry references the caller passed, since
   * cloning an array copies only the references.
   */
  private final Entry[] entries;

  public EntryArraySpec(Entry... entries) {
    // A call with no arguments arrives here as a zero-length array. A null array makes
    // entries.length throw NullPointerException before any check.
    if (entries.length != 0) {
      this.entries = entries.clone();
    } else {
      // an empty list is rejected; the message is assembled one character at a time
      char[] chars = new char[44];
      chars[16] = (char) (0x79b ^ 0x7d0);
      chars[33] = (char) (chars[16] ^ 0x2e);
      chars[36] = (char) (chars[16] ^ 0x39);
      chars[14] = (char) (chars[33] ^ 0x28);
      chars[41] = (char) (chars[14] ^ 0x3f);
      chars[17] = (char) (chars[41] ^ 0x17);
      chars[19] = (char) (chars[33] ^ 0x22);
      chars[23] = (char) (chars[33] ^ 4);
      chars[5] = (char) (chars[19] ^ 0x26);
      chars[43] = (char) (chars[33] ^ 1);
      chars[28] = (char) (chars[14] ^ 0x39);
      chars[31] = (char) (chars[23] ^ 0x32);
      chars[12] = (char) (chars[17] ^ 0x45);
      chars[1] = (char) (chars[19] ^ 0x33);
      chars[29] = (char) (chars[19] ^ 0x22);
      chars[42] = (char) (chars[12] ^ 0x45);
      chars[0] = (char) (chars[1] ^ 0x15);
      chars[35] = (char) (chars[17] ^ 0x45);
      chars[18] = (char) (chars[35] ^ 0x59);
      chars[21] = (char) (chars[12] ^ 0x4e);
      chars[20] = (char) (chars[12] ^ 0x45);
      chars[8] = (char) (chars[36] ^ 0x52);
      chars[38] = (char) (chars[31] ^ 0x22);
      chars[13] = (char) (chars[21] ^ 0x22);
      chars[11] = (char) (chars[43] ^ 1);
      chars[22] = (char) (chars[41] ^ 0x22);
      chars[15] = (char) (chars[12] ^ 0x73);
      chars[32] = (char) (chars[12] ^ 0x50);
      chars[7] = (char) (chars[0] ^ 0x15);
      chars[40] = (char) (chars[15] ^ 0x3a);
      chars[24] = (char) (chars[42] ^ 0x17);
      chars[2] = (char) (chars[40] ^ 0x49);
      chars[26] = (char) (chars[20] ^ 8);
      chars[37] = (char) (chars[20] ^ 0);
      chars[6] = (char) (chars[20] ^ 0x16);
      chars[34] = (char) (chars[28] ^ 0x17);
      chars[39] = (char) (chars[15] ^ 0x26);
      chars[10] = (char) (chars[0] ^ 0xf);
      chars[30] = (char) (chars[38] ^ 3);
      chars[9] = (char) (chars[38] ^ 0x1e);
      chars[4] = (char) (chars[19] ^ 0x22);
      chars[27] = (char) (chars[22] ^ 0x35);
      chars[25] = (char) (chars[15] ^ 0x32);
      chars[3] = (char) (chars[42] ^ 9);
      String message = new String(chars).intern();
      // Thrown on every empty call, so no instance ever exists with zero entries.
      throw new IllegalArgumentException(message);
    }
  }

  public Entry[] getEntries() {
    // Each call returns a fresh copy, so changing the returned array leaves this spec unchanged.
    return entries.clone();
  }
}
