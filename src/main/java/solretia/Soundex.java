/*
 * Encodes strings into phonetic codes by mapping each letter to a code character through a
 * 26-entry table indexed from A to Z. A shared default table is built once in the static
 * initializer, and the constructors either share it or take a caller-supplied mapping. soundex
 * normalizes the input, keeps the first character and then appends the mapped codes, skipping any
 * run that repeats the previous code. The encode overloads and difference all route through
 * soundex, either directly or via the shared matching helper.
 */
package solretia;

public class Soundex implements StringEncoder {
   /**
    * Its position in the string gives the code for each letter, so index 0 belongs to A and index
    * 25 to Z; the default constructor uses MAPPING_TABLE, not this string.
    */
   public static final String MAPPING_STRING = "01360240043788015936020505";
   /**
    * Built once in the static block and shared by every instance made with the no-argument
    * constructor.
    */
   private static final char[] MAPPING_TABLE;
   public static final Soundex INSTANCE;
   /**
    * Must hold an entry for each uppercase letter A through Z, because mapChar indexes it with the
    * letter minus 'A'.
    */
   private final char[] table;

   static {
      char[] chars = new char[26];
      chars[15] = (char)(0xffffe66c ^ 0xffffe65d);
      chars[23] = (char)(chars[15] ^ 4);
      chars[16] = (char)(chars[23] ^ 0);
      chars[19] = (char)(chars[16] ^ 3);
      chars[6] = (char)(chars[23] ^ 1);
      chars[8] = (char)(chars[23] ^ 5);
      chars[25] = (char)(chars[6] ^ 1);
      chars[9] = (char)(chars[8] ^ 4);
      chars[5] = (char)(chars[16] ^ 7);
      chars[1] = (char)(chars[6] ^ 5);
      chars[0] = (char)(chars[19] ^ 6);
      chars[10] = (char)(chars[8] ^ 3);
      chars[4] = (char)(chars[8] ^ 0);
      chars[21] = (char)(chars[4] ^ 2);
      chars[11] = (char)(chars[10] ^ 4);
      chars[12] = (char)(chars[1] ^ 9);
      chars[3] = (char)(chars[4] ^ 6);
      chars[7] = (char)(chars[21] ^ 2);
      chars[17] = (char)(chars[3] ^ 0xf);
      chars[2] = (char)(chars[1] ^ 2);
      chars[14] = (char)(chars[9] ^ 4);
      chars[13] = (char)(chars[25] ^ 0xd);
      chars[22] = (char)(chars[11] ^ 7);
      chars[20] = (char)(chars[22] ^ 0);
      chars[24] = (char)(chars[9] ^ 4);
      chars[18] = (char)(chars[0] ^ 3);
      MAPPING_TABLE = (new String(chars)).intern().toCharArray();
      // Created after MAPPING_TABLE has been assigned, because the no-argument constructor reads
      // that table.
      INSTANCE = new Soundex();
   }

   public Soundex() {
      this.table = MAPPING_TABLE;
   }

   /**
    * Copies the array, so later changes to the caller's array do not affect this encoder.
    */
   public Soundex(char[] mapping) {
      this.table = new char[mapping.length];
      System.arraycopy(mapping, 0, this.table, 0, mapping.length);
   }

   /**
    * Takes the table from the characters of the string, so passing MAPPING_STRING makes B map to
    * '1' and C to '3'.
    */
   public Soundex(String mapping) {
      this.table = mapping.toCharArray();
   }

   /**
    * Passes this encoder to the shared helper, which compares the encodings of both strings.
    */
   public int difference(String first, String second) throws EncoderException {
      return PhoneticMatchUtils.phoneticDifference(this, first, second);
   }

   @Override
   public Object encode(Object value) throws EncoderException {
      // Any non-String, including null, fails the instanceof test and falls through to the
      // EncoderException.
      if(value instanceof String) {
         return this.soundex((String)value);
      } else {
         // Builds the message for the unsupported-type case and throws it as an EncoderException.
         char[] chars = new char[75];
         chars[68] = (char)(0xffffa2a9 ^ 0xffffa287);
         chars[39] = (char)(chars[68] ^ 0x4d);
         chars[19] = (char)(chars[39] ^ 0x17);
         chars[56] = (char)(chars[68] ^ 0x5e);
         chars[12] = (char)(chars[56] ^ 0);
         chars[55] = (char)(chars[19] ^ 0xd);
         chars[69] = (char)(chars[39] ^ 0x30);
         chars[54] = (char)(chars[12] ^ 4);
         chars[15] = (char)(chars[39] ^ 0xa);
         chars[38] = (char)(chars[15] ^ 7);
         chars[31] = (char)(chars[19] ^ 1);
         chars[66] = (char)(chars[39] ^ 0xd);
         chars[16] = (char)(chars[68] ^ 0x4b);
         chars[46] = (char)(chars[56] ^ 0x50);
         chars[34] = (char)(chars[39] ^ 6);
         chars[9] = (char)(chars[54] ^ 0x54);
         chars[28] = (char)(chars[16] ^ 1);
         chars[60] = (char)(chars[19] ^ 0x15);
         chars[48] = (char)(chars[34] ^ 0xa);
         chars[20] = (char)(chars[46] ^ 0x4f);
         chars[70] = (char)(chars[34] ^ 0x11);
         chars[14] = (char)(chars[9] ^ 0x4c);
         chars[10] = (char)(chars[38] ^ 0x1d);
         chars[29] = (char)(chars[60] ^ 0x32);
         chars[30] = (char)(chars[38] ^ 1);
         chars[73] = (char)(chars[14] ^ 2);
         chars[50] = (char)(chars[9] ^ 0);
         chars[24] = (char)(chars[66] ^ 8);
         chars[43] = (char)(chars[48] ^ 0x4f);
         chars[65] = (char)(chars[54] ^ 0x15);
         chars[27] = (char)(chars[54] ^ 0x11);
         chars[22] = (char)(chars[27] ^ 0x37);
         chars[44] = (char)(chars[39] ^ 0xa);
         chars[72] = (char)(chars[38] ^ 7);
         chars[52] = (char)(chars[34] ^ 3);
         chars[25] = (char)(chars[65] ^ 8);
         chars[53] = (char)(chars[68] ^ 0xe);
         chars[1] = (char)(chars[19] ^ 0x15);
         chars[67] = (char)(chars[22] ^ 0x35);
         chars[42] = (char)(chars[9] ^ 0x45);
         chars[71] = (char)(chars[68] ^ 0x5c);
         chars[35] = (char)(chars[24] ^ 0x1e);
         chars[5] = (char)(chars[67] ^ 2);
         chars[17] = (char)(chars[42] ^ 1);
         chars[13] = (char)(chars[15] ^ 0x19);
         chars[4] = (char)(chars[66] ^ 3);
         chars[6] = (char)(chars[55] ^ 0xd);
         chars[64] = (char)(chars[65] ^ 0xd);
         chars[23] = (char)(chars[9] ^ 0x45);
         chars[47] = (char)(chars[9] ^ 0x4e);
         chars[61] = (char)(chars[54] ^ 2);
         chars[62] = (char)(chars[5] ^ 4);
         chars[74] = (char)(chars[10] ^ 0x14);
         chars[0] = (char)(chars[9] ^ 0x70);
         chars[7] = (char)(chars[1] ^ 4);
         chars[2] = (char)(chars[38] ^ 0x1c);
         chars[33] = (char)(chars[71] ^ 0x16);
         chars[21] = (char)(chars[20] ^ 0x4f);
         chars[45] = (char)(chars[44] ^ 0x1a);
         chars[59] = (char)(chars[65] ^ 0xb);
         chars[63] = (char)(chars[44] ^ 0x47);
         chars[51] = (char)(chars[68] ^ 0x41);
         chars[3] = (char)(chars[19] ^ 0x15);
         chars[36] = (char)(chars[50] ^ 0);
         chars[18] = (char)(chars[30] ^ 0x4f);
         chars[26] = (char)(chars[46] ^ 0x4e);
         chars[8] = (char)(chars[29] ^ 0x21);
         chars[40] = (char)(chars[64] ^ 3);
         chars[37] = (char)(chars[74] ^ 2);
         chars[57] = (char)(chars[4] ^ 8);
         chars[11] = (char)(chars[5] ^ 0x10);
         chars[41] = (char)(chars[5] ^ 1);
         chars[32] = (char)(chars[1] ^ 0xf);
         chars[49] = (char)(chars[0] ^ 0x24);
         chars[58] = (char)(chars[55] ^ 0x59);
         throw new EncoderException((new String(chars)).intern());
      }
   }

   @Override
   public String encode(String value) {
      return this.soundex(value);
   }

   /**
    * Returns char 0 for anything that is not a letter, which soundex treats as "no code".
    */
   char mapChar(char letter) {
      if(!Character.isLetter(letter)) {
         return 0;
      } else {
         // Uppercasing first lets both cases share an entry: 'c' becomes 'C' (67), giving index 2.
         int index = Character.toUpperCase(letter) - 65;
         return this.table[index];
      }
   }

   /**
    * Returns null for null input and an empty string when normalization leaves nothing; the result
    * is not padded or cut to a fixed length.
    */
   public String soundex(String value) {
      if(value == null) {
         return null;
      } else {
         value = PhoneticMatchUtils.normalize(value);
         if(value.length() == 0) {
            return value;
         } else {
            StringBuffer buffer = new StringBuffer();
            // The first character is copied as it is, and the loop below still starts at index 0,
            // so that character's own code is appended after it too.
            buffer.append(value.charAt(0));
            // Starts with a value no table entry is expected to hold, so the first code found is
            // always different from it.
            char last = '*';

            for(int i = 0; i < value.length(); ++i) {
               char code = this.mapChar(value.charAt(i));
               // Only a change of code is considered, so a run of letters sharing one code adds
               // that code once.
               if(code != last) {
                  if(code != 0) {
                     buffer.append(code);
                  }

                  // Also records char 0 for non-letters or zero-mapped letters, so a gap breaks a
                  // run: codes '1', 0, '1' give "11", while '1', '1' give "1".
                  last = code;
               }
            }

            return buffer.toString();
         }
      }
   }
}
