/*
 * Declares an XmlBeans string type whose schema type and five STTrueFalseBlank enum constants are
 * looked up once, when the interface is initialised. initSchemaType loads a named type system
 * through this interface's class loader and resolves a handle inside it, while each enum field
 * comes from its own init method. The five int codes sit beside them as compile-time constants,
 * and implementations expose the value through enumValue and set.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

import schemasMicrosoftComOfficeOffice.STTrueFalseBlank;

public interface XmlStringTypes extends XmlString {
   /**
    * Interface fields are initialised in declaration order on first use, so schemaType resolves
    * before the enum constants; an exception in any init method fails initialisation of the whole
    * interface.
    */
   SchemaType schemaType = initSchemaType();
   /**
    * These int codes are compile-time constants, so reading them does not trigger the init
    * methods.
    */
   int codeOne = 1;
   int codeFive = 5;
   int codeThree = 3;
   int codeTwo = 2;
   int codeFour = 4;
   /**
    * Each enum field is computed once, at interface initialisation, by its own init method.
    */
   STTrueFalseBlank.Enum sizeType = initSizeType();
   STTrueFalseBlank.Enum nullType = initNullType();
   STTrueFalseBlank.Enum defaultType = initDefaultType();
   STTrueFalseBlank.Enum singleCharType = initSingleCharType();
   STTrueFalseBlank.Enum emptyType = initEmptyType();

   static SchemaType initSchemaType() {
      // The class loader of this interface is the one searched for the named type system.
      ClassLoader classLoader = XmlStringTypes.class.getClassLoader();
      // The seed is a constant int expression folded at compile time; decodeChars returns the type
      // system name as 66 chars.
      char[] systemName = decodeChars(1914491405 - 463091233 + 87);
      SchemaTypeSystem system = XmlBeans.typeSystemForClassLoader(classLoader, new String(systemName).intern());
      // The 24-char handle starts from handle[14], and each later entry is XORed from one already
      // set, so the order of statements matters.
      char[] handle = new char[24];
      handle[14] = (char)(0x751b ^ 0x7575);
      handle[16] = (char)(handle[14] ^ 15);
      handle[19] = (char)(handle[16] ^ 80);
      handle[8] = (char)(handle[19] ^ 93);
      handle[12] = (char)(handle[16] ^ 13);
      handle[21] = (char)(handle[16] ^ 24);
      handle[20] = (char)(handle[12] ^ 24);
      handle[6] = (char)(handle[8] ^ 10);
      handle[3] = (char)(handle[12] ^ 30);
      handle[4] = (char)(handle[20] ^ 1);
      handle[2] = (char)(handle[4] ^ 1);
      handle[22] = (char)(handle[16] ^ 17);
      handle[5] = (char)(handle[14] ^ 11);
      handle[11] = (char)(handle[2] ^ 22);
      handle[15] = (char)(handle[3] ^ 25);
      handle[23] = (char)(handle[21] ^ 28);
      handle[9] = (char)(handle[12] ^ 31);
      handle[0] = (char)(handle[14] ^ 29);
      handle[18] = (char)(handle[19] ^ 7);
      handle[13] = (char)(handle[23] ^ 4);
      handle[1] = (char)(handle[21] ^ 13);
      handle[7] = (char)(handle[14] ^ 15);
      handle[10] = (char)(handle[18] ^ 83);
      handle[17] = (char)(handle[15] ^ 91);
      // The resolved component is cast to SchemaType, which throws ClassCastException if the
      // handle names a different component kind.
      return (SchemaType)system.resolveHandle(new String(handle).intern());
   }

   /**
    * Each init method builds its string at run time and passes it to STTrueFalseBlank.Enum.forString.
    */
   static STTrueFalseBlank.Enum initSizeType() {
      // The four chars are set out of index order, each from an already set one, so reordering the
      // statements changes the text.
      char[] chars = new char[4];
      chars[1] = (char)(0xc1d ^ 0xc6f);
      chars[3] = (char)(chars[1] ^ 0x17);
      chars[2] = (char)(chars[3] ^ 0x10);
      chars[0] = (char)(chars[2] ^ 0x21);
      return STTrueFalseBlank.Enum.forString(new String(chars).intern());
   }

   static STTrueFalseBlank.Enum initNullType() {
      // One char from a single XOR of two constants; the cast keeps only the low 16 bits.
      char[] chars = new char[]{(char)(0xfffff7a1 ^ 0xfffff7d5)};
      return STTrueFalseBlank.Enum.forString(new String(chars).intern());
   }

   static STTrueFalseBlank.Enum initDefaultType() {
      char[] chars = new char[5];
      // Five chars, built outward from chars[2] in the same dependent order.
      chars[2] = (char)(0xffff9b53 ^ 0xffff9b3f);
      chars[1] = (char)(chars[2] ^ 0xd);
      chars[3] = (char)(chars[2] ^ 0x1f);
      chars[0] = (char)(chars[1] ^ 0x27);
      chars[4] = (char)(chars[3] ^ 0x16);
      return STTrueFalseBlank.Enum.forString(new String(chars).intern());
   }

   static STTrueFalseBlank.Enum initSingleCharType() {
      // Same single-XOR scheme as initNullType, with different constants.
      char[] chars = new char[]{(char)(0xffffe1bd ^ 0xffffe1db)};
      return STTrueFalseBlank.Enum.forString(new String(chars).intern());
   }

   static STTrueFalseBlank.Enum initEmptyType() {
      // A zero-length array yields a zero-length string, so no XOR steps are needed.
      char[] chars = new char[0];
      return STTrueFalseBlank.Enum.forString(new String(chars).intern());
   }

   /**
    * Only chars[11] uses seed directly, and the cast keeps its low 16 bits; every other assigned
    * entry is XORed from one set earlier, so a change in those bits shifts each character by the
    * same XOR difference.
    */
   private static char[] decodeChars(int seed) {
      char[] chars = new char[66];
      chars[11] = (char)(0xffff9c33 ^ seed);
      chars[65] = (char)(chars[11] ^ 'G');
      chars[21] = (char)(chars[11] ^ 21);
      chars[63] = (char)(chars[21] ^ 82);
      chars[56] = (char)(chars[11] ^ 53);
      chars[41] = (char)(chars[11] ^ 64);
      chars[24] = (char)(chars[21] ^ 22);
      chars[48] = (char)(chars[21] ^ 33);
      chars[27] = (char)(chars[56] ^ 60);
      chars[47] = (char)(chars[27] ^ 58);
      chars[26] = (char)(chars[48] ^ 55);
      chars[57] = (char)(chars[24] ^ 49);
      chars[36] = (char)(chars[56] ^ 118);
      chars[42] = (char)(chars[48] ^ 5);
      chars[58] = (char)(chars[47] ^ 123);
      chars[7] = (char)(chars[65] ^ 69);
      chars[44] = (char)(chars[11] ^ 65);
      chars[20] = (char)(chars[56] ^ 39);
      chars[62] = (char)(chars[11] ^ 65);
      chars[52] = (char)(chars[65] ^ 5);
      chars[61] = (char)(chars[44] ^ 0);
      chars[10] = (char)(chars[11] ^ 17);
      chars[25] = (char)(chars[47] ^ 109);
      chars[46] = (char)(chars[25] ^ 25);
      chars[0] = (char)(chars[57] ^ 49);
      chars[54] = (char)(chars[61] ^ 5);
      chars[60] = (char)(chars[47] ^ 112);
      chars[64] = (char)(chars[7] ^ 66);
      chars[4] = (char)(chars[60] ^ 94);
      chars[3] = (char)(chars[41] ^ 85);
      chars[1] = (char)(chars[63] ^ 84);
      chars[50] = (char)(chars[4] ^ 88);
      chars[38] = (char)(chars[7] ^ 49);
      chars[15] = (char)(chars[63] ^ 82);
      chars[34] = (char)(chars[61] ^ 116);
      chars[9] = (char)(chars[61] ^ 110);
      chars[33] = (char)(chars[56] ^ 54);
      chars[37] = (char)(chars[27] ^ 73);
      chars[12] = (char)(chars[42] ^ 32);
      chars[59] = (char)(chars[60] ^ 113);
      chars[13] = (char)(chars[50] ^ 86);
      chars[28] = (char)(chars[48] ^ 55);
      chars[35] = (char)(chars[37] ^ 1);
      chars[31] = (char)(chars[57] ^ 47);
      chars[23] = (char)(chars[64] ^ 94);
      chars[55] = (char)(chars[21] ^ 35);
      chars[19] = (char)(chars[11] ^ 28);
      chars[5] = (char)(chars[36] ^ 82);
      chars[18] = (char)(chars[27] ^ 20);
      chars[32] = (char)(chars[7] ^ 92);
      chars[30] = (char)(chars[18] ^ 8);
      chars[16] = (char)(chars[62] ^ 110);
      chars[49] = (char)(chars[30] ^ 32);
      chars[43] = (char)(chars[60] ^ 3);
      chars[53] = (char)(chars[35] ^ 115);
      chars[40] = (char)(chars[36] ^ 114);
      chars[29] = (char)(chars[63] ^ 67);
      chars[8] = (char)(chars[47] ^ 36);
      chars[22] = (char)(chars[24] ^ 18);
      chars[51] = (char)(chars[9] ^ 30);
      chars[6] = (char)(chars[12] ^ 14);
      chars[17] = (char)(chars[65] ^ 79);
      chars[2] = (char)(chars[17] ^ 16);
      chars[45] = (char)(chars[49] ^ 4);
      chars[14] = (char)(chars[54] ^ 92);
      chars[39] = (char)(chars[4] ^ 44);
      return chars;
   }

   /**
    * Enum-typed view of the string value; set takes the same StringEnumAbstractBase type.
    */
   StringEnumAbstractBase enumValue();

   void set(StringEnumAbstractBase value);
}
