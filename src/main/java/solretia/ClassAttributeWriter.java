/*
 * Sorts the given class attributes into four context maps by their flags, gives each one a slot
 * number from a per-context index list, and wraps every one as a ValueQuad holding constant-pool
 * UTF-8 entries. The constructor does the sorting and slot assignment, and tells the inherited
 * sink which contexts outgrew their base lists. finishEntries may then append up to three fixed
 * flag entries and records the total count on the sink. writeTo must come after finishEntries: it
 * writes all entries as three parallel encoded arrays and logs the size of each.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Attribute;

public class ClassAttributeWriter extends MethodWriterBase {
  /**
   * Context codes stored in each ValueQuad; collectAttributes also uses them to pick which
   * per-context list receives the entry.
   */
  public static final int CONTEXT_ZERO = 0;
  public static final int CONTEXT_ONE = 1;
  public static final int CONTEXT_TWO = 2;
  public static final int CONTEXT_THREE = 3;

  private final ConstantPool constantPool;
  private final ClassContext classContext;
  /**
   * Per-context lists filled by collectAttributes. allEntries receives every entry in creation
   * order, including the flag entries from collectFlagEntries, which never reach the per-context
   * lists.
   */
  private final List typeEntries = new ArrayList();
  private final List methodEntries = new ArrayList();
  private final List fieldEntries = new ArrayList();
  private final List localEntries = new ArrayList();
  private final List allEntries = new ArrayList();

  public ClassAttributeWriter(ClassContext context, int version, Attribute[] attributes) {
    super(version, context.getTarget());

    constantPool = context.getConstantPool();
    classContext = context;

    // Each map is keyed by attribute type, so when two attributes of one type fall into the same
    // context, only the later source name is kept.
    Map contextOneAttrs = new HashMap();
    Map contextThreeAttrs = new HashMap();
    Map contextTwoAttrs = new HashMap();
    Map contextZeroAttrs = new HashMap();

    int index = 0;
    while (index < attributes.length) {
      Attribute attr = attributes[index];
      // Every element must be a CustomAttribute2; any other Attribute subclass throws
      // ClassCastException here.
      CustomAttribute2 custom = (CustomAttribute2)attr;

      // SourceFile, InnerClasses and CustomAttribute instances get no slot. Any other attribute
      // can land in several maps, one for each flag it has set.
      if (!(custom instanceof SourceFileAttribute) && !(custom instanceof InnerClassesAttribute) && !(custom instanceof CustomAttribute)) {
        if (custom.isFlag0()) contextZeroAttrs.put(custom.type, custom.getSourceName());
        if (custom.isFlag2()) contextTwoAttrs.put(custom.type, custom.getSourceName());
        if (custom.isFlag1()) contextOneAttrs.put(custom.type, custom.getSourceName());
        if (custom.isFlag3()) contextThreeAttrs.put(custom.type, custom.getSourceName());
      }

      index = index + 1;
    }

    // Tell the sink which contexts exceed their base index range
    if (contextZeroAttrs.size() > 7) {
      // Each threshold equals the length of that context's base index list built below (7, 6, 10,
      // 15), so the sink is flagged exactly when padIndices will be applied to that context.
      sink.markTypeOverflow(true);
    }

    if (contextTwoAttrs.size() > 6) {
      sink.markMethodOverflow(true);
    }

    if (contextOneAttrs.size() > 10) {
      sink.markFieldOverflow(true);
    }

    if (contextThreeAttrs.size() > 15) {
      sink.markLocalOverflow(true);
    }

    // Build index arrays
    int[] idx = new int[]{25, 26, 27, 28, 29, 30, 31};
    // Base slots for context zero are 25 through 31. With eight or more attributes, padIndices
    // extends the list with 32 through 63, so at most 39 entries fit; a 40th makes
    // collectAttributes throw ArrayIndexOutOfBoundsException.
    if (contextZeroAttrs.size() > 7) {
      idx = padIndices(idx);
    }
    // The order of these four calls fixes the order of allEntries: context zero, then two, one and
    // three.
    collectAttributes(contextZeroAttrs, idx, CONTEXT_ZERO);

    int[] idx2 = new int[]{26, 27, 28, 29, 30, 31};
    if (contextTwoAttrs.size() > 6) {
      idx2 = padIndices(idx2);
    }
    collectAttributes(contextTwoAttrs, idx2, CONTEXT_TWO);

    // Context one's base list starts at 18 and then skips 19 to 22, continuing with 23 through 31.
    int[] idx3 = new int[]{18, 23, 24, 25, 26, 27, 28, 29, 30, 31};
    if (contextOneAttrs.size() > 10) {
      idx3 = padIndices(idx3);
    }
    collectAttributes(contextOneAttrs, idx3, CONTEXT_ONE);

    // Context three has the widest base range, 17 through 31, which is fifteen slots.
    int[] idx4 = new int[]{17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31};
    if (contextThreeAttrs.size() > 15) {
      idx4 = padIndices(idx4);
    }
    collectAttributes(contextThreeAttrs, idx4, CONTEXT_THREE);
  }

  /**
   * Must run before writeTo, so the optional flag entries are in allEntries and the sink's count
   * matches what writeTo serializes. Calling it twice appends the flag entries again.
   */
  public void finishEntries() {
    collectFlagEntries();
    sink.setEntryCount(allEntries.size());
  }

  @Override
  public void writeTo(OutputStream out) throws IOException, ConfigException {
    // Builds a fixed 37-character message one char at a time, each char derived by XOR from a
    // constant or an earlier char, and logs it before anything is written.
    char[] header = new char[37];
    header[12] = (char) (0x6614 ^ 0x667d);
    header[16] = (char) (header[12] ^ 0xc);
    header[27] = (char) (header[16] ^ 0xb);
    header[28] = (char) (header[27] ^ 0x4e);
    header[26] = (char) (header[27] ^ 1);
    header[6] = (char) (header[12] ^ 0xe);
    header[20] = (char) (header[12] ^ 0xf);
    header[13] = (char) (header[27] ^ 0xc);
    header[18] = (char) (header[13] ^ 6);
    header[31] = (char) (header[6] ^ 9);
    header[14] = (char) (header[12] ^ 0x1c);
    header[7] = (char) (header[27] ^ 0x4e);
    header[2] = (char) (header[14] ^ 0x1c);
    header[33] = (char) (header[28] ^ 0x53);
    header[9] = (char) (header[18] ^ 0x10);
    header[36] = (char) (header[26] ^ 0x41);
    header[15] = (char) (header[2] ^ 0x1d);
    header[30] = (char) (header[7] ^ 0x41);
    header[5] = (char) (header[26] ^ 1);
    header[23] = (char) (header[9] ^ 0x1d);
    header[3] = (char) (header[20] ^ 0x12);
    header[34] = (char) (header[7] ^ 0xe);
    header[8] = (char) (header[14] ^ 0x14);
    header[32] = (char) (header[15] ^ 0x10);
    header[24] = (char) (header[13] ^ 0x16);
    header[35] = (char) (header[15] ^ 0x5a);
    header[10] = (char) (header[35] ^ 0x5a);
    header[25] = (char) (header[34] ^ 0x47);
    header[21] = (char) (header[31] ^ 7);
    header[19] = (char) (header[28] ^ 0x45);
    header[29] = (char) (header[13] ^ 0);
    header[1] = (char) (header[35] ^ 0x5c);
    header[0] = (char) (header[6] ^ 0x30);
    header[22] = (char) (header[20] ^ 8);
    header[17] = (char) (header[30] ^ 0x41);
    header[4] = (char) (header[14] ^ 0x1c);
    header[11] = (char) (header[9] ^ 6);
    JarUtils.log(new String(header).intern());

    // Build the packed context/start values and the two index arrays
    int[] fused = new int[allEntries.size()];
    // The three arrays are parallel: position i in each describes element i of allEntries, so a
    // reader must consume them together.
    int[] typeIndices = new int[allEntries.size()];
    int[] methodIndices = new int[allEntries.size()];

    int index = 0;
    while (index < fused.length) {
      ValueQuad entry = (ValueQuad)allEntries.get(index);
      // Because + binds tighter than <<, start + 1 is shifted left by two and end is ORed into the
      // low bits. For end 1 and start 25 this gives 1 | (26 << 2) = 105. end stays separable only
      // while it lies between 0 and 3.
      fused[index] = entry.end | entry.start + 1 << 2;
      // Stores the constant-pool indices of the entry's two UTF-8 entries, not the strings
      // themselves.
      typeIndices[index] = entry.first.getIndex();
      methodIndices[index] = entry.second.getIndex();
      index = index + 1;
    }

    // Builds, by the same XOR chaining, the name passed to encodeArray for the packed values.
    // PACKED is used only for this array; the two index arrays use PLAIN.
    char[] fusedKey = new char[25];
    fusedKey[9] = (char) (0x7412 ^ 0x7456);
    fusedKey[16] = (char) (fusedKey[9] ^ 0x2d);
    fusedKey[10] = (char) (fusedKey[9] ^ 0x21);
    fusedKey[2] = (char) (fusedKey[10] ^ 0x11);
    fusedKey[18] = (char) (fusedKey[16] ^ 7);
    fusedKey[17] = (char) (fusedKey[10] ^ 0xa);
    fusedKey[5] = (char) (fusedKey[17] ^ 0xd);
    fusedKey[3] = (char) (fusedKey[5] ^ 0x10);
    fusedKey[11] = (char) (fusedKey[2] ^ 0x12);
    fusedKey[22] = (char) (fusedKey[17] ^ 0xb);
    fusedKey[0] = (char) (fusedKey[3] ^ 0x13);
    fusedKey[7] = (char) (fusedKey[10] ^ 0x11);
    fusedKey[13] = (char) (fusedKey[22] ^ 0xa);
    fusedKey[1] = (char) (fusedKey[22] ^ 0x10);
    fusedKey[21] = (char) (fusedKey[13] ^ 0xf);
    fusedKey[24] = (char) (fusedKey[21] ^ 0x13);
    fusedKey[12] = (char) (fusedKey[13] ^ 7);
    fusedKey[15] = (char) (fusedKey[9] ^ 0x30);
    fusedKey[4] = (char) (fusedKey[11] ^ 0xf);
    fusedKey[23] = (char) (fusedKey[17] ^ 0xa);
    fusedKey[8] = (char) (fusedKey[10] ^ 0);
    fusedKey[20] = (char) (fusedKey[9] ^ 0x21);
    fusedKey[6] = (char) (fusedKey[0] ^ 0x14);
    fusedKey[14] = (char) (fusedKey[6] ^ 0x1c);
    fusedKey[19] = (char) (fusedKey[1] ^ 0x3c);
    byte[] fuseBytes = encodeArray(new String(fusedKey).intern(), fused, ArrayEncoding.PACKED);
    // The packed values are written first and the two index arrays follow in a fixed order.
    // Nothing else is written to the stream between them.
    out.write(fuseBytes);

    // Builds a short prefix reused by all three log lines. Each line continues with a byte count,
    // a fixed middle text, the element count and a one-char suffix.
    char[] e12 = new char[6];
    e12[0] = (char) (0x201d ^ 0x204a);
    e12[4] = (char) (e12[0] ^ 0x32);
    e12[1] = (char) (e12[4] ^ 0x17);
    e12[5] = (char) (e12[1] ^ 0x52);
    e12[3] = (char) (e12[0] ^ 0x23);
    e12[2] = (char) (e12[4] ^ 0xa);
    String str1 = new String(e12).intern();
    // Appends the byte length of the packed array's encoding to the shared prefix.
    String padded = str1 + fuseBytes.length;
    char[] e13 = new char[38];
    e13[20] = (char) (0x1ec7 ^ 0x1ea2);
    e13[23] = (char) (e13[20] ^ 3);
    e13[27] = (char) (e13[23] ^ 0x12);
    e13[19] = (char) (e13[27] ^ 0);
    e13[16] = (char) (e13[20] ^ 0xc);
    e13[7] = (char) (e13[20] ^ 3);
    e13[5] = (char) (e13[20] ^ 0x16);
    e13[37] = (char) (e13[27] ^ 0x2f);
    e13[18] = (char) (e13[37] ^ 0x2e);
    e13[26] = (char) (e13[5] ^ 0x1a);
    e13[32] = (char) (e13[16] ^ 0xc);
    e13[36] = (char) (e13[16] ^ 0x1b);
    e13[25] = (char) (e13[27] ^ 0x1a);
    e13[6] = (char) (e13[7] ^ 0x46);
    e13[12] = (char) (e13[16] ^ 8);
    e13[9] = (char) (e13[19] ^ 0x1b);
    e13[8] = (char) (e13[26] ^ 0x1b);
    e13[15] = (char) (e13[32] ^ 0x17);
    e13[10] = (char) (e13[18] ^ 0x18);
    e13[35] = (char) (e13[15] ^ 0x17);
    e13[33] = (char) (e13[37] ^ 0x3a);
    e13[2] = (char) (e13[6] ^ 0x59);
    e13[28] = (char) (e13[25] ^ 7);
    e13[30] = (char) (e13[7] ^ 8);
    e13[17] = (char) (e13[15] ^ 0x10);
    e13[21] = (char) (e13[30] ^ 0x2a);
    e13[4] = (char) (e13[2] ^ 0x1c);
    e13[34] = (char) (e13[30] ^ 0xa);
    e13[3] = (char) (e13[32] ^ 0x11);
    e13[24] = (char) (e13[27] ^ 0x1d);
    e13[13] = (char) (e13[30] ^ 0x1a);
    e13[0] = (char) (e13[23] ^ 0x46);
    e13[29] = (char) (e13[21] ^ 0x2b);
    e13[31] = (char) (e13[18] ^ 0x3d);
    e13[11] = (char) (e13[17] ^ 0x42);
    e13[14] = (char) (e13[29] ^ 0x1b);
    e13[1] = (char) (e13[26] ^ 0xb);
    e13[22] = (char) (e13[35] ^ 0);
    char[] suffixChars = {(char) (0xffffc638 ^ 0xffffc665)};
    String suffix = new String(suffixChars).intern();
    JarUtils.log(padded + new String(e13).intern() + fused.length + suffix);

    char[] typeKey = new char[23];
    typeKey[9] = (char) (0xffff87aa ^ 0xffff87ee);
    typeKey[7] = (char) (typeKey[9] ^ 0x30);
    typeKey[2] = (char) (typeKey[7] ^ 0);
    typeKey[5] = (char) (typeKey[9] ^ 0x26);
    typeKey[11] = (char) (typeKey[7] ^ 0x12);
    typeKey[12] = (char) (typeKey[9] ^ 0x2d);
    typeKey[1] = (char) (typeKey[2] ^ 0);
    typeKey[15] = (char) (typeKey[5] ^ 0x16);
    typeKey[17] = (char) (typeKey[9] ^ 0x2b);
    typeKey[19] = (char) (typeKey[15] ^ 0x3a);
    typeKey[0] = (char) (typeKey[12] ^ 8);
    typeKey[14] = (char) (typeKey[19] ^ 0x27);
    typeKey[3] = (char) (typeKey[1] ^ 6);
    typeKey[22] = (char) (typeKey[2] ^ 0x11);
    typeKey[13] = (char) (typeKey[9] ^ 0x2a);
    typeKey[6] = (char) (typeKey[17] ^ 0x1a);
    typeKey[21] = (char) (typeKey[15] ^ 0x19);
    typeKey[18] = (char) (typeKey[21] ^ 3);
    typeKey[20] = (char) (typeKey[14] ^ 8);
    typeKey[16] = (char) (typeKey[21] ^ 4);
    typeKey[8] = (char) (typeKey[9] ^ 0x21);
    typeKey[10] = (char) (typeKey[6] ^ 0x10);
    typeKey[4] = (char) (typeKey[18] ^ 7);
    // Plain encoding of the first-entry indices, under another name built the same way.
    byte[] typeBytes = encodeArray(new String(typeKey).intern(), typeIndices, ArrayEncoding.PLAIN);
    out.write(typeBytes);

    String padded2 = str1 + typeBytes.length;
    char[] e23 = new char[36];
    e23[2] = (char) (0xffffc93f ^ 0xffffc946);
    e23[31] = (char) (e23[2] ^ 0x37);
    e23[23] = (char) (e23[31] ^ 0x28);
    e23[28] = (char) (e23[2] ^ 0x10);
    e23[1] = (char) (e23[2] ^ 0x1b);
    e23[19] = (char) (e23[31] ^ 0x3a);
    e23[26] = (char) (e23[23] ^ 0xf);
    e23[14] = (char) (e23[1] ^ 0x16);
    e23[6] = (char) (e23[28] ^ 0x49);
    e23[8] = (char) (e23[26] ^ 0x1b);
    e23[25] = (char) (e23[28] ^ 7);
    e23[22] = (char) (e23[1] ^ 7);
    e23[4] = (char) (e23[25] ^ 0xb);
    e23[27] = (char) (e23[8] ^ 6);
    e23[7] = (char) (e23[26] ^ 0xf);
    e23[34] = (char) (e23[4] ^ 0);
    e23[3] = (char) (e23[6] ^ 0x54);
    e23[20] = (char) (e23[28] ^ 0xc);
    e23[16] = (char) (e23[3] ^ 0x1d);
    e23[9] = (char) (e23[28] ^ 6);
    e23[15] = (char) (e23[25] ^ 0x1c);
    e23[21] = (char) (e23[23] ^ 0x22);
    e23[0] = (char) (e23[28] ^ 0x49);
    e23[17] = (char) (e23[6] ^ 0x42);
    e23[12] = (char) (e23[14] ^ 0x15);
    e23[32] = (char) (e23[34] ^ 4);
    e23[11] = (char) (e23[22] ^ 0x45);
    e23[5] = (char) (e23[2] ^ 0xa);
    e23[10] = (char) (e23[14] ^ 0x19);
    e23[24] = (char) (e23[4] ^ 0xc);
    e23[35] = (char) (e23[9] ^ 0x34);
    e23[18] = (char) (e23[3] ^ 1);
    e23[13] = (char) (e23[31] ^ 0x3a);
    e23[33] = (char) (e23[16] ^ 4);
    e23[30] = (char) (e23[0] ^ 0x4e);
    e23[29] = (char) (e23[20] ^ 0xa);
    JarUtils.log(padded2 + new String(e23).intern() + typeIndices.length + suffix);

    char[] methodKey = new char[25];
    methodKey[9] = (char) (0xffffc0bf ^ 0xffffc0fb);
    methodKey[21] = (char) (methodKey[9] ^ 0x3d);
    methodKey[3] = (char) (methodKey[21] ^ 0xb);
    methodKey[14] = (char) (methodKey[9] ^ 0x2d);
    methodKey[24] = (char) (methodKey[3] ^ 6);
    methodKey[10] = (char) (methodKey[24] ^ 0x11);
    methodKey[22] = (char) (methodKey[24] ^ 0x1b);
    methodKey[20] = (char) (methodKey[14] ^ 8);
    methodKey[13] = (char) (methodKey[10] ^ 0xb);
    methodKey[2] = (char) (methodKey[13] ^ 0x1a);
    methodKey[18] = (char) (methodKey[2] ^ 0x1a);
    methodKey[8] = (char) (methodKey[2] ^ 0x11);
    methodKey[1] = (char) (methodKey[13] ^ 0x1a);
    methodKey[6] = (char) (methodKey[21] ^ 0xc);
    methodKey[15] = (char) (methodKey[20] ^ 0x15);
    methodKey[17] = (char) (methodKey[18] ^ 1);
    methodKey[23] = (char) (methodKey[2] ^ 1);
    methodKey[12] = (char) (methodKey[21] ^ 0x10);
    methodKey[19] = (char) (methodKey[1] ^ 0x38);
    methodKey[5] = (char) (methodKey[1] ^ 0x16);
    methodKey[16] = (char) (methodKey[12] ^ 0);
    methodKey[0] = (char) (methodKey[5] ^ 3);
    methodKey[11] = (char) (methodKey[12] ^ 0xf);
    methodKey[4] = (char) (methodKey[12] ^ 0);
    methodKey[7] = (char) (methodKey[17] ^ 0x1b);
    // Plain encoding of the second-entry indices. This is the final write, and the stream is
    // neither flushed nor closed here.
    byte[] attrBytes = encodeArray(new String(methodKey).intern(), methodIndices, ArrayEncoding.PLAIN);
    out.write(attrBytes);

    String padded3 = str1 + attrBytes.length;
    char[] e33 = new char[38];
    e33[30] = (char) (0x69ba ^ 0x69d4);
    e33[2] = (char) (e33[30] ^ 0x17);
    e33[21] = (char) (e33[30] ^ 0x2a);
    e33[18] = (char) (e33[30] ^ 0x1b);
    e33[15] = (char) (e33[21] ^ 0x36);
    e33[36] = (char) (e33[21] ^ 0x30);
    e33[1] = (char) (e33[2] ^ 0x1b);
    e33[24] = (char) (e33[1] ^ 0xb);
    e33[12] = (char) (e33[24] ^ 8);
    e33[33] = (char) (e33[2] ^ 0);
    e33[9] = (char) (e33[18] ^ 0x1a);
    e33[7] = (char) (e33[18] ^ 0x13);
    e33[29] = (char) (e33[9] ^ 0);
    e33[11] = (char) (e33[1] ^ 0x42);
    e33[6] = (char) (e33[33] ^ 0x59);
    e33[13] = (char) (e33[6] ^ 0x54);
    e33[22] = (char) (e33[33] ^ 0x1c);
    e33[23] = (char) (e33[2] ^ 0x1f);
    e33[16] = (char) (e33[7] ^ 0xf);
    e33[26] = (char) (e33[9] ^ 6);
    e33[5] = (char) (e33[18] ^ 6);
    e33[0] = (char) (e33[6] ^ 0);
    e33[31] = (char) (e33[7] ^ 0x2a);
    e33[14] = (char) (e33[33] ^ 0xd);
    e33[4] = (char) (e33[9] ^ 0xa);
    e33[10] = (char) (e33[36] ^ 0x19);
    e33[28] = (char) (e33[29] ^ 6);
    e33[8] = (char) (e33[16] ^ 0x1b);
    e33[20] = (char) (e33[13] ^ 0x11);
    e33[32] = (char) (e33[33] ^ 0x18);
    e33[3] = (char) (e33[32] ^ 0x15);
    e33[27] = (char) (e33[22] ^ 0x11);
    e33[35] = (char) (e33[1] ^ 0x17);
    e33[37] = (char) (e33[26] ^ 0x32);
    e33[25] = (char) (e33[37] ^ 0x35);
    e33[17] = (char) (e33[29] ^ 0xd);
    e33[19] = (char) (e33[16] ^ 0x1d);
    e33[34] = (char) (e33[2] ^ 0x16);
    JarUtils.log(padded3 + new String(e33).intern() + methodIndices.length + suffix);
  }

  /**
   * Adds one entry for each enabled option, all sharing slot 12, one constant-pool name and the
   * empty string as value. The type, method and field options get contexts 0, 2 and 1. Returns
   * early, without touching the constant pool, when no option is set.
   */
  private void collectFlagEntries() {
    boolean typeFlag = classContext.getOptions().hasTypeFlag();
    boolean methodFlag = classContext.getOptions().hasMethodFlag();
    boolean fieldFlag = classContext.getOptions().hasFieldFlag();

    if (!(typeFlag || methodFlag || fieldFlag)) {
      return;
    }

    char[] keyChars = new char[9];
    keyChars[7] = (char) (0xffff8d51 ^ 0xffff8d38);
    keyChars[8] = (char) (keyChars[7] ^ 0xa);
    keyChars[4] = (char) (keyChars[8] ^ 0xb);
    keyChars[1] = (char) (keyChars[4] ^ 0x11);
    keyChars[3] = (char) (keyChars[8] ^ 0x17);
    keyChars[2] = (char) (keyChars[7] ^ 7);
    keyChars[5] = (char) (keyChars[1] ^ 0x1c);
    keyChars[0] = (char) (keyChars[4] ^ 0x3b);
    keyChars[6] = (char) (keyChars[0] ^ 0x27);
    // Fetches the UTF-8 entries whose indices writeTo later emits for every flag entry.
    Utf8Entry flagKey = constantPool.getUtf8(new String(keyChars).intern());
    Utf8Entry emptyValue = constantPool.getUtf8("");

    int key = 12;
    if (typeFlag) {
      allEntries.add(new ValueQuad(key, 0, flagKey, emptyValue));
    }
    if (methodFlag) {
      allEntries.add(new ValueQuad(key, 2, flagKey, emptyValue));
    }
    if (fieldFlag) {
      allEntries.add(new ValueQuad(key, 1, flagKey, emptyValue));
    }
  }

  /**
   * Returns a copy of base followed by 32 more slots numbered 32 to 63. For a base of length 6,
   * the result has 38 elements: 26 to 31, then 32 to 63. The constructor applies this at most once
   * per context.
   */
  private int[] padIndices(int[] base) {
    int totalLen = base.length + 32;
    int[] result = new int[totalLen];
    int index = 0;
    while (index < base.length) {
      result[index] = base[index];
      index = index + 1;
    }
    int offset = 32;
    while (index < totalLen) {
      result[index] = offset;
      offset = offset + 1;
      index = index + 1;
    }
    return result;
  }

  /**
   * Gives each map entry the next slot from indices, in the map's iteration order. For a HashMap
   * that is not insertion order, so slot numbers are not tied to the order of the input
   * attributes. Keys and values become constant-pool UTF-8 entries, and each entry goes both to
   * allEntries and to the list for its context.
   */
  private void collectAttributes(Map attrs, int[] indices, int context) {
    Iterator keys = attrs.keySet().iterator();
    int next = 0;
    while (keys.hasNext()) {
      Object key = keys.next();
      Object value = attrs.get(key);
      // Throws ArrayIndexOutOfBoundsException if the map holds more entries than indices has
      // slots.
      int firstIdx = indices[next++];
      ValueQuad entry = new ValueQuad(firstIdx, context, constantPool.getUtf8((String)key), constantPool.getUtf8((String)value));
      allEntries.add(entry);
      if (context == CONTEXT_ZERO) {
        typeEntries.add(entry);
      } else if (context == CONTEXT_ONE) {
        fieldEntries.add(entry);
      } else if (context == CONTEXT_TWO) {
        methodEntries.add(entry);
      } else if (context == CONTEXT_THREE) {
        localEntries.add(entry);
      }
    }
  }

  /**
   * These getters return the internal lists themselves, so changes made by callers alter this
   * writer's state.
   */
  public List getTypeEntries() {
    return typeEntries;
  }

  public List getMethodEntries() {
    return methodEntries;
  }

  public List getFieldEntries() {
    return fieldEntries;
  }

  public List getLocalEntries() {
    return localEntries;
  }
}
