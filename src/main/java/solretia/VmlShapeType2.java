/*
 * Declares an XmlBeans XmlObject type whose attributes are accessed through typed get, set, is-set
 * and unset methods. Most attributes are STTrueFalse values, either as an XmlObject or as its
 * Enum, and one is STExt. The static type field is resolved once, when the interface is
 * initialised: a SchemaTypeSystem is loaded through this interface's class loader by a name, and a
 * type handle is resolved within it. Both strings are built at run time from character arithmetic.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

import schemasMicrosoftComOfficeOffice.STTrueFalse;
import schemasMicrosoftComVml.STExt;

public interface VmlShapeType2 extends XmlObject {
  /**
   * An exception thrown inside resolveType during initialisation reaches callers as
   * ExceptionInInitializerError.
   */
  public static final SchemaType type = resolveType();

  static SchemaType resolveType() {
    // Using this interface's own loader means the type system is searched for where the interface
    // was loaded.
    ClassLoader classLoader = VmlShapeType2.class.getClassLoader();
    // Every character of the name depends on this seed, so changing the expression changes the
    // whole name.
    char[] cs = typeSystemNameChars(142615981 - -1542052324 - 56);
    SchemaTypeSystem system = XmlBeans.typeSystemForClassLoader(classLoader, new String(cs).intern());
    // Each entry is an XOR of a constant or of entries assigned above it, so the assignments must
    // keep this order.
    char[] cs1 = new char[14];
    cs1[6] = (char) (0xcd6 ^ 0xce0);
    cs1[8] = (char) (cs1[6] ^ 0xe);
    cs1[0] = (char) (cs1[6] ^ 0x55);
    cs1[12] = (char) (cs1[0] ^ 0x13);
    cs1[3] = (char) (cs1[8] ^ 0x57);
    cs1[10] = (char) (cs1[6] ^ 0x42);
    cs1[5] = (char) (cs1[8] ^ 0x53);
    cs1[13] = (char) (cs1[12] ^ 0x15);
    cs1[1] = (char) (cs1[3] ^ 0x1b);
    cs1[9] = (char) (cs1[5] ^ 0xe);
    cs1[11] = (char) (cs1[10] ^ 0xd);
    cs1[7] = (char) (cs1[11] ^ 0x1b);
    cs1[2] = (char) (cs1[7] ^ 0xe);
    cs1[4] = (char) (cs1[10] ^ 0x17);
    // resolveHandle returns a schema component, which is cast to SchemaType.
    return (SchemaType) system.resolveHandle(new String(cs1).intern());
  }

  /** Builds the characters of the type system name from the given seed. */
  private static char[] typeSystemNameChars(int seed) {
    // Entry 20 comes from the seed, and every later entry is an XOR of entries assigned before it,
    // so reordering the lines changes the result.
    char[] cs = new char[66];
    cs[20] = (char) (0xffffff3b ^ seed);
    cs[53] = (char) (cs[20] ^ 0x20);
    cs[18] = (char) (cs[20] ^ 0xf);
    cs[55] = (char) (cs[18] ^ 0x2b);
    cs[57] = (char) (cs[18] ^ 0x2f);
    cs[17] = (char) (cs[18] ^ 0x15);
    cs[15] = (char) (cs[20] ^ 7);
    cs[51] = (char) (cs[57] ^ 3);
    cs[2] = (char) (cs[20] ^ 0xa);
    cs[65] = (char) (cs[15] ^ 0x52);
    cs[64] = (char) (cs[53] ^ 0x72);
    cs[26] = (char) (cs[64] ^ 0x43);
    cs[25] = (char) (cs[64] ^ 0x1e);
    cs[27] = (char) (cs[51] ^ 0x38);
    cs[43] = (char) (cs[15] ^ 0x55);
    cs[50] = (char) (cs[18] ^ 0x58);
    cs[46] = (char) (cs[17] ^ 0x4f);
    cs[6] = (char) (cs[46] ^ 0x58);
    cs[40] = (char) (cs[57] ^ 3);
    cs[39] = (char) (cs[26] ^ 0x32);
    cs[16] = (char) (cs[57] ^ 0x1d);
    cs[8] = (char) (cs[57] ^ 0x25);
    cs[21] = (char) (cs[53] ^ 0x27);
    cs[56] = (char) (cs[27] ^ 0x3c);
    cs[0] = (char) (cs[65] ^ 0x44);
    cs[22] = (char) (cs[65] ^ 0x56);
    cs[62] = (char) (cs[6] ^ 0x5e);
    cs[28] = (char) (cs[22] ^ 0x12);
    cs[31] = (char) (cs[28] ^ 0x1e);
    cs[3] = (char) (cs[8] ^ 2);
    cs[12] = (char) (cs[62] ^ 0x50);
    cs[49] = (char) (cs[57] ^ 7);
    cs[30] = (char) (cs[15] ^ 0);
    cs[24] = (char) (cs[18] ^ 0x1e);
    cs[32] = (char) (cs[17] ^ 0x56);
    cs[23] = (char) (cs[55] ^ 0x28);
    cs[9] = (char) (cs[16] ^ 0);
    cs[63] = (char) (cs[64] ^ 7);
    cs[10] = (char) (cs[16] ^ 0x3e);
    cs[7] = (char) (cs[15] ^ 0x17);
    cs[52] = (char) (cs[32] ^ 0x1c);
    cs[48] = (char) (cs[26] ^ 0x37);
    cs[61] = (char) (cs[7] ^ 0x43);
    cs[42] = (char) (cs[0] ^ 0x32);
    cs[35] = (char) (cs[16] ^ 0x6e);
    cs[58] = (char) (cs[25] ^ 0x16);
    cs[36] = (char) (cs[65] ^ 4);
    cs[47] = (char) (cs[24] ^ 0x30);
    cs[1] = (char) (cs[42] ^ 0x22);
    cs[41] = (char) (cs[17] ^ 0x48);
    cs[4] = (char) (cs[50] ^ 0x58);
    cs[45] = (char) (cs[48] ^ 5);
    cs[54] = (char) (cs[6] ^ 0x5b);
    cs[29] = (char) (cs[28] ^ 7);
    cs[13] = (char) (cs[3] ^ 6);
    cs[33] = (char) (cs[62] ^ 0x42);
    cs[60] = (char) (cs[55] ^ 0x75);
    cs[11] = (char) (cs[57] ^ 0x32);
    cs[34] = (char) (cs[39] ^ 4);
    cs[5] = (char) (cs[34] ^ 0x24);
    cs[37] = (char) (cs[56] ^ 0x75);
    cs[44] = (char) (cs[20] ^ 0x53);
    cs[38] = (char) (cs[4] ^ 0x2e);
    cs[59] = (char) (cs[17] ^ 0x3a);
    cs[14] = (char) (cs[17] ^ 0x10);
    cs[19] = (char) (cs[54] ^ 0x58);
    return cs;
  }

  /**
   * The unset methods remove an attribute, and the matching is...Set methods report whether it is
   * present.
   */
  void unsetFirstAttribute();
  STTrueFalse getFirstFlag();
  void unsetSecondAttribute();
  boolean isFirstAttributeSet();
  STTrueFalse.Enum getFirstPath();
  STTrueFalse getSecondFlag();
  void unsetThirdAttribute();
  STTrueFalse.Enum getSecondPath();
  void unsetFourthAttribute();
  void unsetFifthAttribute();
  /**
   * The STExt attribute can be read and set either as its Enum or as the XmlObject wrapper.
   */
  STExt.Enum getPathValue();
  STTrueFalse.Enum getThirdPath();
  boolean isSecondAttributeSet();
  STExt getStringEnum();
  boolean isThirdAttributeSet();
  STTrueFalse getThirdFlag();
  boolean isFourthAttributeSet();
  boolean isFifthAttributeSet();
  void unsetSixthAttribute();
  STTrueFalse getFourthFlag();
  STTrueFalse getFifthFlag();
  STTrueFalse getSixthFlag();
  void unsetSeventhAttribute();
  void setPathValue(STExt.Enum pathValue);
  void setStringEnum(STExt xmlStringEnum2);
  /**
   * Path setters take the STTrueFalse.Enum value, and flag setters take the STTrueFalse object.
   */
  void setFirstPath(STTrueFalse.Enum pathInfo);
  void setFirstFlag(STTrueFalse sTTrueFalse);
  STTrueFalse getSeventhFlag();
  void setSecondPath(STTrueFalse.Enum pathInfo);
  void setSecondFlag(STTrueFalse sTTrueFalse);
  void setThirdPath(STTrueFalse.Enum pathInfo);
  void setThirdFlag(STTrueFalse sTTrueFalse);
  boolean isSixthAttributeSet();
  STTrueFalse getEighthFlag();
  void setFourthPath(STTrueFalse.Enum pathInfo);
  void setFourthFlag(STTrueFalse sTTrueFalse);
  STTrueFalse.Enum getFourthPath();
  void setFifthPath(STTrueFalse.Enum pathInfo);
  void setFifthFlag(STTrueFalse sTTrueFalse);
  void unsetEighthAttribute();
  void setSixthPath(STTrueFalse.Enum pathInfo);
  void setSixthFlag(STTrueFalse sTTrueFalse);
  void setSeventhPath(STTrueFalse.Enum pathInfo);
  void setSeventhFlag(STTrueFalse sTTrueFalse);
  boolean isSeventhAttributeSet();
  STTrueFalse.Enum getFifthPath();
  void setEighthPath(STTrueFalse.Enum pathInfo);
  void setEighthFlag(STTrueFalse sTTrueFalse);
  void unsetNinthAttribute();
  void setNinthPath(STTrueFalse.Enum pathInfo);
  void setNinthFlag(STTrueFalse sTTrueFalse);
  void setTenthPath(STTrueFalse.Enum pathInfo);
  void setTenthFlag(STTrueFalse sTTrueFalse);
  boolean isEighthAttributeSet();
  void setEleventhPath(STTrueFalse.Enum pathInfo);
  void setEleventhFlag(STTrueFalse sTTrueFalse);
  boolean isNinthAttributeSet();
  void unsetTenthAttribute();
  STTrueFalse.Enum getSixthPath();
  STTrueFalse getNinthFlag();
  boolean isTenthAttributeSet();
  boolean isEleventhAttributeSet();
  STTrueFalse.Enum getSeventhPath();
  STTrueFalse.Enum getEighthPath();
  STTrueFalse.Enum getNinthPath();
  STTrueFalse getTenthFlag();
  STTrueFalse getEleventhFlag();
  void unsetEleventhAttribute();
  void unsetTwelfthAttribute();
  STTrueFalse.Enum getTenthPath();
  STTrueFalse.Enum getEleventhPath();
  boolean isTwelfthAttributeSet();
}
