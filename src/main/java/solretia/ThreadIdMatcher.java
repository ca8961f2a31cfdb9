/*
 * Matches a thread by its id, fixed at construction and required to be positive. The constructor
 * throws IllegalArgumentException for zero or a negative id, so any matcher that exists holds a
 * positive id. matches then compares that id with the given thread's id.
 */
package solretia;

public class ThreadIdMatcher implements ThreadMatcher {
  private final long threadId;

  public ThreadIdMatcher(long id) {
    if (id > 0) {
      threadId = id;
    } else {
      // Reached for an id of 0 or less; the message is built character by character and no matcher
      // is created.
      char[] chars = new char[39];
      chars[22] = (char) (0xffffff17 ^ 0xffffff70);
      chars[27] = (char) (chars[22] ^ 2);
      chars[26] = (char) (chars[22] ^ 0x13);
      chars[35] = (char) (chars[27] ^ 0x1f);
      chars[28] = (char) (chars[27] ^ 0x17);
      chars[37] = (char) (chars[35] ^ 8);
      chars[36] = (char) (chars[22] ^ 2);
      chars[33] = (char) (chars[36] ^ 0xb);
      chars[11] = (char) (chars[28] ^ 0x1b);
      chars[14] = (char) (chars[11] ^ 4);
      chars[20] = (char) (chars[36] ^ 0);
      chars[3] = (char) (chars[36] ^ 0x45);
      chars[34] = (char) (chars[26] ^ 0x54);
      chars[7] = (char) (chars[22] ^ 2);
      chars[29] = (char) (chars[7] ^ 0x45);
      chars[32] = (char) (chars[37] ^ 0x13);
      chars[24] = (char) (chars[29] ^ 0x45);
      chars[9] = (char) (chars[7] ^ 1);
      chars[2] = (char) (chars[29] ^ 0x45);
      chars[18] = (char) (chars[24] ^ 0x45);
      chars[12] = (char) (chars[9] ^ 0);
      chars[10] = (char) (chars[28] ^ 0x52);
      chars[19] = (char) (chars[10] ^ 0x42);
      chars[31] = (char) (chars[2] ^ 0xd);
      chars[17] = (char) (chars[11] ^ 0x1d);
      chars[16] = (char) (chars[9] ^ 0x17);
      chars[23] = (char) (chars[36] ^ 0x17);
      chars[21] = (char) (chars[20] ^ 0x45);
      chars[5] = (char) (chars[14] ^ 5);
      chars[38] = (char) (chars[10] ^ 0x4f);
      chars[13] = (char) (chars[7] ^ 0x45);
      chars[4] = (char) (chars[22] ^ 0x13);
      chars[8] = (char) (chars[20] ^ 4);
      chars[25] = (char) (chars[29] ^ 0x41);
      chars[15] = (char) (chars[18] ^ 0x55);
      chars[6] = (char) (chars[4] ^ 6);
      chars[30] = (char) (chars[35] ^ 0xe);
      chars[1] = (char) (chars[24] ^ 0xd);
      chars[0] = (char) (chars[16] ^ 0x27);
      String message = new String(chars).intern();
      throw new IllegalArgumentException(message);
    }
  }

  @Override
  public boolean matches(Thread t) {
    // A null thread gives false rather than an exception; for a matcher made with 7, only a thread
    // whose getId returns 7 gives true.
    boolean result = false;

    if (t != null && t.getId() == threadId) {
      result = true;
    }
    return result;
  }
}
