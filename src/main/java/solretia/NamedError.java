/*
 * Exception extending CodecException2 that keeps the name it was given, returned by getName, and
 * puts that name into its message between a fixed prefix and suffix built by buildMessage.
 */
package solretia;

public class NamedError extends CodecException2 {
  private static final long serialVersionUID = 1L;

  public String getName() {
    return name;
  }

  private final String name;

  public NamedError(final String name) {
    // buildMessage is static because it runs inside the super call, before this.name is assigned.
    super(buildMessage(name));
    this.name = name;
  }

  /**
   * Fills a 4-char prefix and a 27-char suffix by XOR steps, each element derived from a constant
   * or an earlier element, then concatenates prefix, name and suffix. A null name is appended as
   * the text null.
   */
  private static String buildMessage(final String name) {
    char[] cs = new char[4];
    cs[0] = (char) (0xfffff6e2 ^ 0xfffff6b6);
    cs[1] = (char) (cs[0] ^ 0x3c);
    cs[2] = (char) (cs[0] ^ 0x31);
    cs[3] = (char) (cs[2] ^ 0x45);
    String s = new String(cs).intern();
    StringBuilder builder = new StringBuilder(s).append(name);
    char[] cs1 = new char[27];
    cs1[14] = (char) (0xffffa6ae ^ 0xffffa6dc);
    cs1[26] = (char) (cs1[14] ^ 0x5c);
    cs1[25] = (char) (cs1[26] ^ 0x49);
    cs1[16] = (char) (cs1[26] ^ 0xe);
    cs1[20] = (char) (cs1[16] ^ 0x45);
    cs1[19] = (char) (cs1[25] ^ 0x15);
    cs1[21] = (char) (cs1[19] ^ 0x13);
    cs1[4] = (char) (cs1[16] ^ 0x53);
    cs1[5] = (char) (cs1[14] ^ 0x1c);
    cs1[10] = (char) (cs1[16] ^ 0x55);
    cs1[15] = (char) (cs1[4] ^ 7);
    cs1[1] = (char) (cs1[4] ^ 0x17);
    cs1[2] = (char) (cs1[25] ^ 8);
    cs1[23] = (char) (cs1[1] ^ 0xd);
    cs1[22] = (char) (cs1[21] ^ 0xc);
    cs1[0] = (char) (cs1[5] ^ 0x4e);
    cs1[7] = (char) (cs1[15] ^ 0);
    cs1[17] = (char) (cs1[21] ^ 0x12);
    cs1[9] = (char) (cs1[0] ^ 0x53);
    cs1[24] = (char) (cs1[1] ^ 0xa);
    cs1[3] = (char) (cs1[7] ^ 0x11);
    cs1[12] = (char) (cs1[5] ^ 0x1e);
    cs1[6] = (char) (cs1[4] ^ 0x54);
    cs1[8] = (char) (cs1[9] ^ 0x53);
    cs1[11] = (char) (cs1[24] ^ 0x1e);
    cs1[13] = (char) (cs1[1] ^ 0xb);
    cs1[18] = (char) (cs1[26] ^ 0x5a);
    return builder.append(new String(cs1).intern()).toString();
  }
}
