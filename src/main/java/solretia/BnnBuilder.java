/*
 * Collects a Connection, a ByteFiller and a RollbackOptions through chained setters, and build()
 * combines them into a ClientContext. The Connection is required. A missing ByteFiller is replaced
 * by a new DataFieldProvider. The listener is passed on as it is, even when it is null.
 */
package solretia;

public class BnnBuilder {

  private Connection config;
  private ByteFiller factory;
  private RollbackOptions listener;

  /**
   * Package-private, so only code in this package can create a builder.
   */
  BnnBuilder() {
    super();
  }

  /**
   * Each setter returns this so calls can be chained before build().
   */
  public BnnBuilder setConfig(Connection config) {
    this.config = config;
    return this;
  }

  public BnnBuilder setFactory(ByteFiller factory) {
    this.factory = factory;
    return this;
  }

  public BnnBuilder setListener(RollbackOptions listener) {
    this.listener = listener;
    return this;
  }

  public ClientContext build() {
    // Precondition: setConfig must have been called with a non-null value, otherwise build()
    // throws IllegalArgumentException.
    if (config == null) {
      // The message is assembled one character at a time by XOR, starting from chars[21]; later
      // entries read earlier ones, so the assignment order must be kept.
      char[] chars = new char[25];
      chars[21] = (char) (0xffffa6ea ^ 0xffffa69f);
      chars[9] = (char) (chars[21] ^ 0x18);
      chars[8] = (char) (chars[21] ^ 0x55);
      chars[16] = (char) (chars[9] ^ 0x4d);
      chars[14] = (char) (chars[21] ^ 0x1a);
      chars[11] = (char) (chars[8] ^ 0x59);
      chars[20] = (char) (chars[21] ^ 0x1b);
      chars[23] = (char) (chars[20] ^ 2);
      chars[7] = (char) (chars[23] ^ 0x1e);
      chars[3] = (char) (chars[16] ^ 0x56);
      chars[6] = (char) (chars[9] ^ 8);
      chars[17] = (char) (chars[8] ^ 0x42);
      chars[4] = (char) (chars[23] ^ 5);
      chars[19] = (char) (chars[9] ^ 0x4d);
      chars[0] = (char) (chars[4] ^ 0x39);
      chars[15] = (char) (chars[8] ^ 0x54);
      chars[2] = (char) (chars[3] ^ 0x19);
      chars[13] = (char) (chars[21] ^ 0x1b);
      chars[22] = (char) (chars[9] ^ 1);
      chars[10] = (char) (chars[3] ^ 0x17);
      chars[24] = (char) (chars[11] ^ 0x57);
      chars[1] = (char) (chars[9] ^ 0x1f);
      chars[12] = (char) (chars[13] ^ 0x4e);
      chars[18] = (char) (chars[7] ^ 0x17);
      chars[5] = (char) (chars[17] ^ 6);
      throw new IllegalArgumentException(new String(chars).intern());
    }
    if (factory == null) {
      // The default is stored in the field, so build() changes the builder and a second build()
      // reuses the same DataFieldProvider.
      factory = new DataFieldProvider();
    }
    return new ClientContext(config, factory, listener);
  }

}
