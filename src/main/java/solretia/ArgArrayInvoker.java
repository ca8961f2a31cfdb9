/*
 * Adapts a five-argument function to a single-argument interface. apply takes one Object that must
 * be an Object array, and invoke spreads exactly five of its elements into the wrapped target. Any
 * other array length is rejected with an IllegalArgumentException whose message ends with the
 * length received.
 */
package solretia;

import solretia.functions.Function2;

public final class ArgArrayInvoker implements Function2 {

  /**
   * Receives all five elements on every successful call.
   */
  final QuintFunction2 target;

  ArgArrayInvoker(QuintFunction2 target) {
    this.target = target;
  }

  @Override
  public Object apply(Object args1) throws Exception {
    // An argument that is not an Object array fails here with ClassCastException before invoke
    // runs.
    return invoke((Object[]) args1);
  }

  public Object invoke(Object[] args) throws Exception {
    // Elements are passed by position, index 0 to the first parameter through index 4 to the
    // fifth; a null array throws NullPointerException on this length read.
    if (args.length == 5) {
      return target.apply(args[0], args[1], args[2], args[3], args[4]);
    }
    // Builds the fixed message text one character at a time, each entry derived by XOR from an
    // earlier one, so the order of these assignments matters.
    char[] chars = new char[33];
    chars[6] = (char) (0xffffd3eb ^ 0xffffd384);
    chars[2] = (char) (chars[6] ^ 0x1d);
    chars[27] = (char) (chars[6] ^ 0x1b);
    chars[13] = (char) (chars[2] ^ 0x52);
    chars[0] = (char) (chars[2] ^ 0x33);
    chars[22] = (char) (chars[2] ^ 0x17);
    chars[31] = (char) (chars[6] ^ 0x1b);
    chars[32] = (char) (chars[27] ^ 0x54);
    chars[18] = (char) (chars[2] ^ 2);
    chars[28] = (char) (chars[13] ^ 0);
    chars[20] = (char) (chars[0] ^ 0x22);
    chars[5] = (char) (chars[32] ^ 0);
    chars[29] = (char) (chars[28] ^ 0x47);
    chars[3] = (char) (chars[22] ^ 4);
    chars[10] = (char) (chars[5] ^ 0x49);
    chars[17] = (char) (chars[27] ^ 0xc);
    chars[30] = (char) (chars[18] ^ 0x1f);
    chars[4] = (char) (chars[30] ^ 0x16);
    chars[12] = (char) (chars[22] ^ 0);
    chars[25] = (char) (chars[20] ^ 1);
    chars[9] = (char) (chars[20] ^ 0x10);
    chars[15] = (char) (chars[25] ^ 0x42);
    chars[8] = (char) (chars[31] ^ 0x54);
    chars[21] = (char) (chars[5] ^ 0x54);
    chars[1] = (char) (chars[5] ^ 0x52);
    chars[19] = (char) (chars[1] ^ 0x17);
    chars[24] = (char) (chars[15] ^ 0);
    chars[14] = (char) (chars[2] ^ 0x47);
    chars[16] = (char) (chars[1] ^ 0x17);
    chars[23] = (char) (chars[15] ^ 0x44);
    chars[7] = (char) (chars[18] ^ 0x16);
    chars[11] = (char) (chars[13] ^ 0x5a);
    chars[26] = (char) (chars[2] ^ 7);
    // The argument count is appended after the message text, so a three-element array yields that
    // text followed by "3".
    throw new IllegalArgumentException(String.valueOf(
        new String(chars).intern() + args.length));
  }
}
