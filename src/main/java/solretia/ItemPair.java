/*
 * Represents a node that pairs two TextKey values, type tag 12, in a constant-pool style
 * structure. It exposes both keys as children, gets their pool indices in assignIndices and writes
 * those indices as two shorts. Equality and hashing use both keys, and the hash is cached on first
 * use.
 */
package solretia;

import java.io.DataOutputStream;
import java.io.IOException;

public class ItemPair extends Dependency {
  TextKey first;
  
  TextKey second;
  
  /**
   * Cached result of computeHash, valid only while hashComputed is true.
   */
  private int hash;
  
  private boolean hashComputed;
  
  /**
   * Pool positions filled by assignIndices; transient, so Java serialization skips them, and they
   * stay 0 until assignIndices runs.
   */
  transient int firstIndex;
  
  transient int secondIndex;
  
  public ItemPair(TextKey first, TextKey second, int order) {
    // The tag 12 and the order value go to Dependency before the keys are checked.
    super((byte)12, order);
    this.first = first;
    this.second = second;
    // Both keys are required; the fields are already assigned when the NullPointerException is
    // thrown, but the object is never returned.
    if (first == null || second == null) {
      char[] cArray = new char[30];
      cArray[9] = (char)(0x794F ^ 0x7922);
      cArray[15] = (char)(cArray[9] ^ 0xC);
      cArray[19] = (char)(cArray[15] ^ 0xF);
      cArray[24] = (char)(cArray[19] ^ 2);
      cArray[22] = (char)(cArray[9] ^ 0x4D);
      cArray[28] = (char)(cArray[24] ^ 9);
      cArray[26] = (char)(cArray[24] ^ 3);
      cArray[7] = (char)(cArray[26] ^ 8);
      cArray[3] = (char)(cArray[7] ^ 0xB);
      cArray[29] = (char)(cArray[24] ^ 8);
      cArray[10] = (char)(cArray[22] ^ 0x45);
      cArray[11] = (char)(cArray[26] ^ 1);
      cArray[23] = (char)(cArray[26] ^ 0xE);
      cArray[4] = (char)(cArray[10] ^ 0x45);
      cArray[13] = (char)(cArray[19] ^ 0x1D);
      cArray[21] = (char)(cArray[7] ^ 0x13);
      cArray[6] = (char)(cArray[21] ^ 6);
      cArray[14] = (char)(cArray[6] ^ 0x52);
      cArray[5] = (char)(cArray[23] ^ 0);
      cArray[20] = (char)(cArray[24] ^ 3);
      cArray[25] = (char)(cArray[4] ^ 0x4C);
      cArray[8] = (char)(cArray[28] ^ 0x10);
      cArray[18] = (char)(cArray[24] ^ 0x4C);
      cArray[0] = (char)(cArray[10] ^ 0x2B);
      cArray[16] = (char)(cArray[28] ^ 0x17);
      cArray[1] = (char)(cArray[3] ^ 0x19);
      cArray[27] = (char)(cArray[25] ^ 0x1B);
      cArray[2] = (char)(cArray[6] ^ 0x1E);
      cArray[12] = (char)(cArray[7] ^ 0x13);
      cArray[17] = (char)(cArray[11] ^ 0xB);
      String s = (new String(cArray)).intern();
      throw new NullPointerException(s);
    } 
  }
  
  @Override
  public SerializableNode[] getChildren() {
    // Gives a new two-element array on each call, first then second.
    return new SerializableNode[] { this.first, this.second };
  }
  
  /**
   * The superclass assigns its indices first; both keys must already be in the pool for indexOf to
   * find them.
   */
  @Override
  public void assignIndices(ConstantPool pool) {
    super.assignIndices(pool);
    this.secondIndex = pool.indexOf(this.second);
    this.firstIndex = pool.indexOf(this.first);
  }
  
  @Override
  public void writeIndices(DataOutputStream out) throws IOException {
    // writeShort keeps only the low 16 bits of each index, first index then second, so indices
    // above 65535 do not fit.
    out.writeShort(this.firstIndex);
    out.writeShort(this.secondIndex);
  }
  
  @Override
  public String toString() {
    // The text is a fixed prefix, then first, a one-character separator, second and a
    // one-character suffix.
    char[] cArray = new char[13];
    cArray[9] = (char)(0x790 ^ 0x7E0);
    cArray[8] = (char)(cArray[9] ^ 0x9);
    cArray[10] = (char)(cArray[9] ^ 0x15);
    cArray[0] = (char)(cArray[9] ^ 0x3E);
    cArray[3] = (char)(cArray[9] ^ 0x15);
    cArray[2] = (char)(cArray[8] ^ 0x14);
    cArray[11] = (char)(cArray[3] ^ 0x5F);
    cArray[6] = (char)(cArray[0] ^ 0x2A);
    cArray[4] = (char)(cArray[11] ^ 0x7B);
    cArray[12] = (char)(cArray[2] ^ 0x4D);
    cArray[1] = (char)(cArray[12] ^ 0x41);
    cArray[7] = (char)(cArray[11] ^ 0x6E);
    cArray[5] = (char)(cArray[8] ^ 0x17);
    String s = (new String(cArray)).intern();
    s = (new StringBuilder(s)).append(this.first).toString();
    char[] cArray2 = new char[1];
    cArray2[0] = (char)(0xFFFFE26A ^ 0xFFFFE242);
    s = (new StringBuilder(s)).append((new String(cArray2)).intern()).append(this.second).toString();
    char[] cArray1 = new char[1];
    cArray1[0] = (char)(0x100 ^ 0x129);
    s = (new StringBuilder(s)).append((new String(cArray1)).intern()).toString();
    return s;
  }
  
  private void computeHash() {
    this.hashComputed = true;
    // Mixes second before first; e.g. hash codes 2 for second and 3 for first give (31 + 2) * 31 +
    // 3 = 1026. Computed once, so the keys must not change after the first hashCode call.
    this.hash = (31 + this.second.hashCode()) * 31 + this.first.hashCode();
  }
  
  @Override
  public int hashCode() {
    if (!this.hashComputed)
      computeHash(); 
    return this.hash;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (obj == null)
      return false; 
    // Exact class comparison, so a subclass instance never equals an ItemPair even when both keys
    // match.
    if (getClass() != obj.getClass())
      return false; 
    ItemPair other = (ItemPair)obj;
    if (!this.second.equals(other.second))
      return false; 
    if (!this.first.equals(other.first))
      return false; 
    return true;
  }
  
  public int getLength() {
    // Only the second key's text counts: its IntArrays.utf8Length value plus one.
    return IntArrays.utf8Length(this.second.getText()) + 1;
  }
}
