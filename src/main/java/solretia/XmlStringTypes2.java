/*
 * XMLBeans string type that exposes four STConnectType.Enum constants and get/set access to its
 * enumeration value. When the interface is initialised, schemaType is resolved from the type
 * system loaded through this interface's class loader, and the four constants are made with
 * STConnectType.Enum.forString. The type-system name, the type handle and the four value strings
 * are all assembled at run time from XORed char constants. The int constants VALUE_ONE to
 * VALUE_FOUR are plain numbers 1 to 4.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

import schemasMicrosoftComOfficeOffice.STConnectType;

/**
 * XML string type whose value is one of a fixed set of enumeration values.
 */
public interface XmlStringTypes2 extends XmlString {

  /**
   * Plain int constants 1 to 4. Nothing in this interface links them to the Enum fields below.
   */
  int VALUE_ONE = 1;

  int VALUE_TWO = 2;

  int VALUE_THREE = 3;

  int VALUE_FOUR = 4;

  /**
   * Interface fields are initialised in the order written, so this runs before the four Enum
   * constants. An exception thrown while resolving reaches the first user of the interface as an
   * ExceptionInInitializerError.
   */
  SchemaType schemaType = initSchemaType();

  static SchemaType initSchemaType() {
    ClassLoader classLoader = XmlStringTypes2.class.getClassLoader();
    // The seed is a sum of int literals. decodeName XORs it into a single element and derives all
    // others from that element, so any change to the seed changes every character of the name.
    char[] systemName = decodeName(1513842052 + 166569987 - 118);
    SchemaTypeSystem sts = XmlBeans.typeSystemForClassLoader(classLoader, new String(systemName).intern());
    // The handle is built like the names in CipherFactory5: one element comes from a pair of
    // literals and each other element from one assigned before it, so the order of statements
    // matters.
    char[] handle = new char[21];
    handle[2] = (char) (0x4f52 ^ 0x4f31);
    handle[3] = (char) (handle[2] ^ 0xc);
    handle[20] = (char) (handle[3] ^ 0xa);
    handle[16] = (char) (handle[20] ^ 1);
    handle[10] = (char) (handle[20] ^ 0x1c);
    handle[7] = (char) (handle[20] ^ 6);
    handle[12] = (char) (handle[7] ^ 6);
    handle[18] = (char) (handle[2] ^ 0x1a);
    handle[5] = (char) (handle[20] ^ 0xb);
    handle[0] = (char) (handle[7] ^ 0x10);
    handle[4] = (char) (handle[16] ^ 0xa);
    handle[15] = (char) (handle[2] ^ 2);
    handle[11] = (char) (handle[20] ^ 0x15);
    handle[8] = (char) (handle[20] ^ 0x11);
    handle[17] = (char) (handle[10] ^ 0xd);
    handle[9] = (char) (handle[17] ^ 0);
    handle[19] = (char) (handle[17] ^ 4);
    handle[1] = (char) (handle[11] ^ 4);
    handle[14] = (char) (handle[9] ^ 0x43);
    handle[13] = (char) (handle[2] ^ 0x5a);
    handle[6] = (char) (handle[20] ^ 0);
    // The resolved handle is cast to SchemaType, and the result is stored in schemaType when the
    // interface is initialised.
    return (SchemaType) sts.resolveHandle(new String(handle).intern());
  }

  /**
   * Each value is built from a short string and passed to STConnectType.Enum.forString when the
   * interface is initialised.
   */
  STConnectType.Enum FIRST_VALUE = initFirstValue();

  /**
   * Runs once, when the interface is initialised. The four chars are XOR-derived from one literal
   * pair, and the interned string is handed to forString.
   */
  static STConnectType.Enum initFirstValue() {
    char[] chars = new char[4];
    chars[2] = (char) (0x6a99 ^ 0x6af7);
    chars[3] = (char) (chars[2] ^ 0xb);
    chars[0] = (char) (chars[2] ^ 0);
    chars[1] = (char) (chars[3] ^ 0xa);
    return STConnectType.Enum.forString(new String(chars).intern());
  }

  STConnectType.Enum SECOND_VALUE = initSecondValue();

  static STConnectType.Enum initSecondValue() {
    char[] chars = new char[4];
    chars[3] = (char) (0x789 ^ 0x7fd);
    chars[2] = (char) (chars[3] ^ 0x17);
    chars[1] = (char) (chars[3] ^ 0x11);
    chars[0] = (char) (chars[3] ^ 6);
    return STConnectType.Enum.forString(new String(chars).intern());
  }

  STConnectType.Enum THIRD_VALUE = initThirdValue();

  static STConnectType.Enum initThirdValue() {
    char[] chars = new char[8];
    chars[5] = (char) (0xffffcf95 ^ 0xffffcffb);
    chars[4] = (char) (chars[5] ^ 0xb);
    chars[6] = (char) (chars[5] ^ 0x1a);
    chars[1] = (char) (chars[5] ^ 0xb);
    chars[2] = (char) (chars[5] ^ 9);
    chars[0] = (char) (chars[4] ^ 0x16);
    chars[7] = (char) (chars[6] ^ 7);
    chars[3] = (char) (chars[6] ^ 0x19);
    return STConnectType.Enum.forString(new String(chars).intern());
  }

  STConnectType.Enum FOURTH_VALUE = initFourthValue();

  static STConnectType.Enum initFourthValue() {
    char[] chars = new char[6];
    chars[2] = (char) (0x5bb3 ^ 0x5bc0);
    chars[1] = (char) (chars[2] ^ 6);
    chars[5] = (char) (chars[1] ^ 0x18);
    chars[0] = (char) (chars[1] ^ 0x16);
    chars[4] = (char) (chars[2] ^ 0x1c);
    chars[3] = (char) (chars[4] ^ 0x1b);
    return STConnectType.Enum.forString(new String(chars).intern());
  }

  /**
   * Reads the current value as an enumeration object rather than as a plain string.
   */
  StringEnumAbstractBase enumValue();

  /**
   * Writes the value from an enumeration object, the counterpart of enumValue.
   */
  void set(StringEnumAbstractBase value);

  // Builds the type system name from the given seed
  private static char[] decodeName(int key) {
    // All 66 elements are assigned below. Each is XORed from one filled earlier, and the first is
    // filled from the key, so the statement order must be kept.
    char[] name = new char[66];
    name[19] = (char) (0xd7d ^ key);
    name[2] = (char) (name[19] ^ 4);
    name[30] = (char) (name[2] ^ 0xd);
    name[43] = (char) (name[30] ^ 0x55);
    name[51] = (char) (name[30] ^ 0x24);
    name[58] = (char) (name[43] ^ 8);
    name[42] = (char) (name[51] ^ 0);
    name[44] = (char) (name[58] ^ 9);
    name[48] = (char) (name[51] ^ 5);
    name[47] = (char) (name[44] ^ 0x72);
    name[59] = (char) (name[2] ^ 0x2a);
    name[53] = (char) (name[44] ^ 0x73);
    name[9] = (char) (name[44] ^ 0x6e);
    name[28] = (char) (name[51] ^ 0x32);
    name[0] = (char) (name[47] ^ 0x30);
    name[12] = (char) (name[19] ^ 0xd);
    name[10] = (char) (name[58] ^ 0x59);
    name[13] = (char) (name[12] ^ 2);
    name[15] = (char) (name[47] ^ 0x26);
    name[18] = (char) (name[30] ^ 8);
    name[27] = (char) (name[0] ^ 0xa);
    name[38] = (char) (name[53] ^ 1);
    name[40] = (char) (name[48] ^ 5);
    name[35] = (char) (name[43] ^ 1);
    name[62] = (char) (name[28] ^ 0x42);
    name[17] = (char) (name[28] ^ 0xb);
    name[56] = (char) (name[42] ^ 4);
    name[6] = (char) (name[2] ^ 7);
    name[1] = (char) (name[43] ^ 0x53);
    name[34] = (char) (name[30] ^ 0x20);
    name[41] = (char) (name[19] ^ 0x5c);
    name[16] = (char) (name[12] ^ 0x3e);
    name[46] = (char) (name[47] ^ 0x74);
    name[29] = (char) (name[13] ^ 0x17);
    name[52] = (char) (name[51] ^ 0x73);
    name[8] = (char) (name[47] ^ 0x24);
    name[3] = (char) (name[43] ^ 0x55);
    name[4] = (char) (name[44] ^ 0x5c);
    name[32] = (char) (name[34] ^ 0x6b);
    name[33] = (char) (name[35] ^ 0x42);
    name[61] = (char) (name[18] ^ 0x5c);
    name[5] = (char) (name[8] ^ 6);
    name[21] = (char) (name[44] ^ 0x54);
    name[63] = (char) (name[43] ^ 7);
    name[49] = (char) (name[44] ^ 0x74);
    name[39] = (char) (name[29] ^ 0x35);
    name[7] = (char) (name[48] ^ 0x36);
    name[11] = (char) (name[53] ^ 0x32);
    name[37] = (char) (name[7] ^ 0x42);
    name[57] = (char) (name[49] ^ 7);
    name[31] = (char) (name[17] ^ 0x15);
    name[60] = (char) (name[1] ^ 0x50);
    name[45] = (char) (name[38] ^ 2);
    name[26] = (char) (name[52] ^ 0x41);
    name[55] = (char) (name[42] ^ 7);
    name[22] = (char) (name[56] ^ 0x24);
    name[20] = (char) (name[33] ^ 0x11);
    name[14] = (char) (name[4] ^ 5);
    name[50] = (char) (name[9] ^ 0x6a);
    name[65] = (char) (name[21] ^ 0x52);
    name[23] = (char) (name[30] ^ 0xb);
    name[24] = (char) (name[55] ^ 0x35);
    name[64] = (char) (name[55] ^ 0x76);
    name[54] = (char) (name[16] ^ 0x6b);
    name[25] = (char) (name[1] ^ 0x4d);
    name[36] = (char) (name[9] ^ 0x6c);
    return name;
  }
}
