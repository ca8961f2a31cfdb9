/*
 * Stands in for a ReflectionAccess where reflection lookups cannot be served. Both constructors
 * end in super(null), and isSupported answers false for any class. The three lookup methods never
 * return: each builds a 71-char message by chained XOR on every call and throws it in an
 * UnsupportedOperationException. Callers that check isSupported first learn the answer without
 * catching that exception.
 */
package solretia;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Fallback ReflectionAccess whose operations are all unsupported.
public class ReflectionFallback extends ReflectionAccess {

  /**
   * Chains straight to the private constructor, so whatever config holds, the superclass receives
   * null.
   */
  public ReflectionFallback(ProviderConfig config) {
    this();
  }

  private ReflectionFallback() {
    // null is the only value this class ever passes to the ReflectionAccess constructor.
    super(null);
  }

  /**
   * Returns false without inspecting serviceClass, so a null argument also yields false rather
   * than an exception.
   */
  @Override public boolean isSupported(Class<?> serviceClass) {
    return false;
  }

  /**
   * Never returns a value: clazz is not consulted, and every call, even with null, ends in the
   * throw below.
   */
  @Override public String[] getRecordComponentNames(Class<?> clazz) {
    // The array is sized to the message. Slots are filled out of index order, and each assignment
    // after the first XORs a slot already set above it, so moving a line earlier would read the
    // default zero char.
    char[] data = new char[71];
    // The seed comes from two int constants alone; the (char) cast keeps the low 16 bits of their
    // XOR.
    data[52] = (char) (0x4a5f ^ 0x4a37);
    data[58] = (char) (data[52] ^ 0x06);
    data[63] = (char) (data[58] ^ 0x0b);
    data[24] = (char) (data[58] ^ 0x0a);
    data[61] = (char) (data[24] ^ 0x44);
    data[35] = (char) (data[52] ^ 0x3e);
    data[1] = (char) (data[63] ^ 0x00);
    data[65] = (char) (data[63] ^ 0x06);
    data[17] = (char) (data[1] ^ 0x10);
    data[64] = (char) (data[24] ^ 0x44);
    data[13] = (char) (data[1] ^ 0x0a);
    data[57] = (char) (data[58] ^ 0x4e);
    data[42] = (char) (data[58] ^ 0x1d);
    data[21] = (char) (data[24] ^ 0x16);
    data[67] = (char) (data[42] ^ 0x1f);
    data[27] = (char) (data[58] ^ 0x00);
    data[8] = (char) (data[42] ^ 0x12);
    data[28] = (char) (data[58] ^ 0x4e);
    data[54] = (char) (data[35] ^ 0x23);
    data[29] = (char) (data[27] ^ 0x1a);
    data[43] = (char) (data[13] ^ 0x4f);
    data[56] = (char) (data[65] ^ 0x07);
    data[50] = (char) (data[64] ^ 0x00);
    data[15] = (char) (data[58] ^ 0x4e);
    data[37] = (char) (data[42] ^ 0x5f);
    data[2] = (char) (data[21] ^ 0x11);
    data[18] = (char) (data[35] ^ 0x26);
    data[62] = (char) (data[58] ^ 0x0c);
    data[60] = (char) (data[42] ^ 0x07);
    data[5] = (char) (data[18] ^ 0x14);
    data[19] = (char) (data[43] ^ 0x50);
    data[44] = (char) (data[24] ^ 0x09);
    data[70] = (char) (data[17] ^ 0x11);
    data[46] = (char) (data[21] ^ 0x06);
    data[9] = (char) (data[56] ^ 0x16);
    data[51] = (char) (data[70] ^ 0x17);
    data[10] = (char) (data[35] ^ 0x33);
    data[36] = (char) (data[57] ^ 0x6d);
    data[30] = (char) (data[24] ^ 0x0c);
    data[39] = (char) (data[60] ^ 0x00);
    data[32] = (char) (data[60] ^ 0x07);
    data[69] = (char) (data[54] ^ 0x10);
    data[3] = (char) (data[9] ^ 0x1d);
    data[40] = (char) (data[46] ^ 0x1c);
    data[38] = (char) (data[39] ^ 0x54);
    data[48] = (char) (data[50] ^ 0x4f);
    data[68] = (char) (data[18] ^ 0x1c);
    data[12] = (char) (data[17] ^ 0x1b);
    data[47] = (char) (data[5] ^ 0x0c);
    data[26] = (char) (data[37] ^ 0x43);
    data[14] = (char) (data[26] ^ 0x1b);
    data[53] = (char) (data[58] ^ 0x01);
    data[55] = (char) (data[43] ^ 0x4c);
    data[7] = (char) (data[50] ^ 0x00);
    data[45] = (char) (data[2] ^ 0x06);
    data[20] = (char) (data[27] ^ 0x01);
    data[34] = (char) (data[43] ^ 0x6a);
    data[59] = (char) (data[32] ^ 0x1c);
    data[33] = (char) (data[58] ^ 0x4e);
    data[23] = (char) (data[47] ^ 0x0d);
    data[49] = (char) (data[7] ^ 0x44);
    data[31] = (char) (data[1] ^ 0x0c);
    data[0] = (char) (data[60] ^ 0x26);
    data[41] = (char) (data[53] ^ 0x06);
    data[16] = (char) (data[60] ^ 0x07);
    data[11] = (char) (data[38] ^ 0x00);
    data[25] = (char) (data[69] ^ 0x45);
    data[66] = (char) (data[68] ^ 0x0d);
    data[22] = (char) (data[29] ^ 0x00);
    data[4] = (char) (data[48] ^ 0x1d);
    // This is the last slot filled; only after all 71 are set does the String constructor copy the
    // array.
    data[6] = (char) (data[60] ^ 0x07);
    // The message is rebuilt on each call, then intern() returns the pooled instance, so repeated
    // calls throw with the same String object.
    String message = new String(data).intern();
    // UnsupportedOperationException is unchecked, so the overridden signature needs no throws
    // clause.
    throw new UnsupportedOperationException(message);
  }

  /**
   * Declared generic over T but never produces a Constructor; every call throws, whatever clazz
   * is.
   */
  @Override public <T> Constructor<T> findConstructor(Class<T> clazz) {
    // Same scheme as getRecordComponentNames: seed at data[52], 71 slots, each later slot derived
    // from an earlier one.
    char[] data = new char[71];
    // Shares its seed slot with getRecordComponentNames but not its constants; each method fills
    // its own local array, so the two chains are independent.
    data[52] = (char) (0x2647 ^ 0x262f);
    data[31] = (char) (data[52] ^ 0x01);
    data[18] = (char) (data[31] ^ 0x19);
    data[61] = (char) (data[18] ^ 0x50);
    data[36] = (char) (data[52] ^ 0x25);
    data[11] = (char) (data[36] ^ 0x6d);
    data[4] = (char) (data[11] ^ 0x52);
    data[0] = (char) (data[61] ^ 0x72);
    data[64] = (char) (data[4] ^ 0x52);
    data[19] = (char) (data[64] ^ 0x50);
    data[44] = (char) (data[52] ^ 0x05);
    data[9] = (char) (data[18] ^ 0x02);
    data[16] = (char) (data[52] ^ 0x1b);
    data[1] = (char) (data[0] ^ 0x37);
    data[62] = (char) (data[19] ^ 0x12);
    data[65] = (char) (data[18] ^ 0x13);
    data[29] = (char) (data[16] ^ 0x07);
    data[47] = (char) (data[44] ^ 0x05);
    data[69] = (char) (data[61] ^ 0x45);
    data[13] = (char) (data[44] ^ 0x02);
    data[45] = (char) (data[47] ^ 0x0d);
    data[66] = (char) (data[4] ^ 0x13);
    data[41] = (char) (data[66] ^ 0x08);
    data[27] = (char) (data[29] ^ 0x1a);
    data[28] = (char) (data[62] ^ 0x42);
    data[33] = (char) (data[41] ^ 0x49);
    data[30] = (char) (data[62] ^ 0x0a);
    data[7] = (char) (data[44] ^ 0x4d);
    data[32] = (char) (data[4] ^ 0x01);
    data[43] = (char) (data[30] ^ 0x48);
    data[12] = (char) (data[30] ^ 0x06);
    data[37] = (char) (data[41] ^ 0x45);
    data[15] = (char) (data[12] ^ 0x4e);
    data[23] = (char) (data[1] ^ 0x00);
    data[34] = (char) (data[47] ^ 0x22);
    data[53] = (char) (data[16] ^ 0x1c);
    data[60] = (char) (data[30] ^ 0x1c);
    data[38] = (char) (data[7] ^ 0x00);
    data[10] = (char) (data[61] ^ 0x45);
    data[3] = (char) (data[43] ^ 0x4f);
    data[42] = (char) (data[16] ^ 0x00);
    data[54] = (char) (data[60] ^ 0x01);
    data[68] = (char) (data[69] ^ 0x09);
    data[48] = (char) (data[69] ^ 0x0a);
    data[25] = (char) (data[4] ^ 0x52);
    data[6] = (char) (data[37] ^ 0x5f);
    data[2] = (char) (data[37] ^ 0x4f);
    data[8] = (char) (data[4] ^ 0x13);
    data[50] = (char) (data[52] ^ 0x48);
    data[39] = (char) (data[52] ^ 0x1c);
    data[57] = (char) (data[52] ^ 0x48);
    data[70] = (char) (data[36] ^ 0x29);
    data[46] = (char) (data[41] ^ 0x1d);
    data[58] = (char) (data[4] ^ 0x1c);
    data[56] = (char) (data[11] ^ 0x44);
    data[49] = (char) (data[46] ^ 0x10);
    data[24] = (char) (data[39] ^ 0x10);
    data[21] = (char) (data[2] ^ 0x11);
    data[35] = (char) (data[9] ^ 0x24);
    data[17] = (char) (data[37] ^ 0x59);
    data[67] = (char) (data[62] ^ 0x0e);
    data[5] = (char) (data[66] ^ 0x05);
    data[40] = (char) (data[10] ^ 0x0d);
    data[55] = (char) (data[12] ^ 0x02);
    data[14] = (char) (data[21] ^ 0x06);
    data[22] = (char) (data[18] ^ 0x04);
    data[26] = (char) (data[52] ^ 0x07);
    data[51] = (char) (data[6] ^ 0x00);
    data[59] = (char) (data[57] ^ 0x4f);
    data[63] = (char) (data[41] ^ 0x0c);
    data[20] = (char) (data[17] ^ 0x1a);
    // Interned like the other messages, so each call to this method throws with one shared String.
    String message = new String(data).intern();
    // Thrown before any use of clazz, so there is no partial result and no side effect beyond the
    // string pool.
    throw new UnsupportedOperationException(message);
  }

  /**
   * Neither clazz nor field is read; every call throws, so no accessor Method is ever returned.
   */
  @Override public Method findAccessor(Class<?> clazz, Field field) {
    // Seeded at data[1] this time; the rest follow the same rule of XOR against a slot assigned
    // above.
    char[] data = new char[71];
    // Written as negative int literals; the XOR is done in int, and the (char) cast keeps only its
    // low 16 bits.
    data[1] = (char) (0xffffe914 ^ 0xffffe971);
    data[2] = (char) (data[1] ^ 0x06);
    data[16] = (char) (data[1] ^ 0x16);
    data[58] = (char) (data[2] ^ 0x0d);
    data[30] = (char) (data[2] ^ 0x0b);
    data[33] = (char) (data[16] ^ 0x53);
    data[20] = (char) (data[33] ^ 0x4f);
    data[61] = (char) (data[33] ^ 0x00);
    data[37] = (char) (data[20] ^ 0x43);
    data[51] = (char) (data[58] ^ 0x1d);
    data[60] = (char) (data[20] ^ 0x1b);
    data[12] = (char) (data[37] ^ 0x42);
    data[55] = (char) (data[16] ^ 0x1f);
    data[49] = (char) (data[55] ^ 0x08);
    data[62] = (char) (data[20] ^ 0x0d);
    data[5] = (char) (data[55] ^ 0x08);
    data[64] = (char) (data[2] ^ 0x43);
    data[31] = (char) (data[5] ^ 0x0d);
    data[18] = (char) (data[16] ^ 0x03);
    data[57] = (char) (data[62] ^ 0x42);
    data[22] = (char) (data[62] ^ 0x16);
    data[28] = (char) (data[12] ^ 0x4e);
    data[42] = (char) (data[20] ^ 0x1c);
    data[11] = (char) (data[57] ^ 0x00);
    data[50] = (char) (data[20] ^ 0x4f);
    data[70] = (char) (data[31] ^ 0x0d);
    data[32] = (char) (data[49] ^ 0x17);
    data[46] = (char) (data[5] ^ 0x10);
    data[26] = (char) (data[58] ^ 0x01);
    data[10] = (char) (data[64] ^ 0x45);
    data[56] = (char) (data[58] ^ 0x0a);
    data[48] = (char) (data[30] ^ 0x07);
    data[45] = (char) (data[30] ^ 0x0d);
    data[40] = (char) (data[5] ^ 0x0c);
    data[0] = (char) (data[57] ^ 0x72);
    data[41] = (char) (data[60] ^ 0x1d);
    data[3] = (char) (data[58] ^ 0x01);
    data[24] = (char) (data[37] ^ 0x48);
    data[47] = (char) (data[0] ^ 0x3a);
    data[53] = (char) (data[33] ^ 0x4f);
    data[4] = (char) (data[40] ^ 0x1a);
    data[54] = (char) (data[28] ^ 0x55);
    data[43] = (char) (data[26] ^ 0x4f);
    data[67] = (char) (data[48] ^ 0x03);
    data[65] = (char) (data[58] ^ 0x0d);
    data[13] = (char) (data[43] ^ 0x4f);
    data[44] = (char) (data[42] ^ 0x1e);
    data[36] = (char) (data[31] ^ 0x24);
    data[66] = (char) (data[12] ^ 0x0f);
    data[25] = (char) (data[36] ^ 0x6d);
    data[6] = (char) (data[47] ^ 0x1b);
    data[14] = (char) (data[28] ^ 0x54);
    data[38] = (char) (data[24] ^ 0x44);
    data[7] = (char) (data[1] ^ 0x45);
    data[35] = (char) (data[55] ^ 0x3a);
    data[34] = (char) (data[47] ^ 0x22);
    data[52] = (char) (data[33] ^ 0x48);
    data[19] = (char) (data[45] ^ 0x15);
    data[9] = (char) (data[10] ^ 0x17);
    data[27] = (char) (data[7] ^ 0x4e);
    data[17] = (char) (data[34] ^ 0x3f);
    data[69] = (char) (data[50] ^ 0x45);
    data[59] = (char) (data[49] ^ 0x0b);
    data[68] = (char) (data[45] ^ 0x09);
    data[23] = (char) (data[20] ^ 0x0a);
    data[8] = (char) (data[45] ^ 0x04);
    data[29] = (char) (data[51] ^ 0x07);
    data[15] = (char) (data[18] ^ 0x50);
    data[63] = (char) (data[49] ^ 0x01);
    data[21] = (char) (data[69] ^ 0x17);
    data[39] = (char) (data[4] ^ 0x06);
    // Built and interned on each call before the throw, just as in the two methods above.
    String message = new String(data).intern();
    // The throw is the method's only exit.
    throw new UnsupportedOperationException(message);
  }
}
