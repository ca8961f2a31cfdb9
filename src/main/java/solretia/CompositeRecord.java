package solretia;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Node holding a {@link TextKey} and the index of that constant in the
 * constant pool.
 */
public class CompositeRecord extends BaseNode {
  /**
   * This is shared by all records and read only in the constructor, so changing it later leaves
   * existing records untouched.
   */
  private static TextKey defaultParent;

  /**
   * Set static default parent node
   * @param parent default parent node
   */
  public static void setDefaultParent(TextKey parent) {
    defaultParent = parent;
  }

  /**
   * Constant held by the node
   */
  private final TextKey key;
  /**
   * Index of key in constant pool
   */
  private int index;

  /**
   * Creates a record for the given entry, using the default parent
   * set through {@link #setDefaultParent(TextKey)}.
   * @param entry constant pool constant
   */
  public CompositeRecord(TextKey entry) {
    // Call setDefaultParent before constructing; otherwise the parent is null or whatever value
    // was last set.
    super(defaultParent);
    key = entry;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // Equality requires the parent's checks plus an equal key. hashCode mixes in the same key, so
    // equal records hash alike.
    if (!super.equals(obj)) return false;
    if (getClass() != obj.getClass()) return false;
    CompositeRecord other = (CompositeRecord) obj;
    if (key == null) {
      if (other.key != null) return false;
    } else if (!key.equals(other.key)) return false;
    return true;
  }

  @Override
  public TreeNode2[] getChildren() {
    // This returns the parent and the key even though isLeaf reports true.
    return new TreeNode2[] {getParent(), key};
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    // For example, a super hash of 1 and a key hash of 5 give 31*1+5 = 36.
    result = prime * result + (key == null ? 0 : key.hashCode());
    return result;
  }

  @Override
  public boolean isLeaf() {
    return true;
  }

  @Override
  public void markDirty(ConstantPool df) {
    super.markDirty(df);
    // index is refreshed only here. writeContent writes the last computed value, or 0 if this
    // never ran.
    index = df.indexOf(key);
  }

  @Override
  public String toString() {
    char[] chars = new char[12];
    chars[0] = (char)(0x3a9f^0x3acc);
    chars[11] = (char)(chars[0]^0x73);
    chars[5] = (char)(chars[0]^0x36);
    chars[4] = (char)(chars[0]^0x30);
    chars[7] = (char)(chars[4]^0xa);
    chars[8] = (char)(chars[4]^0xf);
    chars[1] = (char)(chars[5]^0xa);
    chars[6] = (char)(chars[1]^0x29);
    chars[9] = (char)(chars[4]^0x6);
    chars[10] = (char)(chars[1]^0x55);
    chars[2] = (char)(chars[9]^0x10);
    chars[3] = (char)(chars[9]^0x17);
    // A fixed label built at runtime is prefixed to the key's string form.
    return (new String(chars)).intern()+key;
  }

  @Override
  public void writeContent(DataOutputStream dos) throws IOException {
    // writeShort keeps only the low 16 bits of index.
    dos.writeShort(index);
  }

  @Override
  public int getType() {
    return 2;
  }
}
