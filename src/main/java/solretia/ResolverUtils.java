/*
 * Resolves the JWE algorithm from a JOSE header, failing with CipherException when the header
 * carries none. The only method is static and the private constructor blocks instances.
 */
package solretia;

import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;

public class ResolverUtils {
   /**
    * getAlgorithm is called once, and a non-null result is returned unchanged.
    */
   public static JWEAlgorithm resolveOrThrow(JWEHeader config) throws CipherException {
      // A null config throws NullPointerException here, before any check on the algorithm.
      JWEAlgorithm param = config.getAlgorithm();
      if (param != null) {
         return param;
      } else {
         // A missing algorithm is an error, not a default: the 53-char message starts from
         // chars[35], and each other entry is XORed from one set earlier, so the statements depend
         // on their order.
         char[] chars = new char[53];
         // The constant XOR is evaluated as an int and narrowed to char, keeping its low 16 bits.
         chars[35] = (char) (0x5ca ^ 0x5b8);
         chars[29] = (char) (chars[35] ^ 0);
         chars[13] = (char) (chars[29] ^ 0x52);
         chars[39] = (char) (chars[13] ^ 0x53);
         chars[1] = (char) (chars[35] ^ 0x1a);
         chars[31] = (char) (chars[1] ^ 5);
         chars[11] = (char) (chars[29] ^ 0x1a);
         chars[37] = (char) (chars[35] ^ 0x1f);
         chars[22] = (char) (chars[13] ^ 0x41);
         chars[52] = (char) (chars[39] ^ 0x1f);
         chars[34] = (char) (chars[35] ^ 0x17);
         chars[4] = (char) (chars[37] ^ 0xc);
         chars[23] = (char) (chars[39] ^ 0x17);
         chars[10] = (char) (chars[1] ^ 0x1c);
         chars[14] = (char) (chars[13] ^ 2);
         chars[41] = (char) (chars[14] ^ 2);
         chars[26] = (char) (chars[23] ^ 0x44);
         chars[46] = (char) (chars[10] ^ 0x16);
         chars[21] = (char) (chars[37] ^ 8);
         chars[19] = (char) (chars[26] ^ 0);
         chars[8] = (char) (chars[11] ^ 0x1a);
         chars[0] = (char) (chars[29] ^ 0x26);
         chars[5] = (char) (chars[37] ^ 1);
         chars[16] = (char) (chars[14] ^ 0x4e);
         chars[32] = (char) (chars[16] ^ 9);
         chars[28] = (char) (chars[29] ^ 0x13);
         chars[30] = (char) (chars[16] ^ 0xd);
         chars[7] = (char) (chars[16] ^ 3);
         chars[45] = (char) (chars[23] ^ 0x44);
         chars[42] = (char) (chars[16] ^ 2);
         chars[44] = (char) (chars[32] ^ 0x11);
         chars[38] = (char) (chars[11] ^ 0x1d);
         chars[50] = (char) (chars[14] ^ 0x57);
         chars[17] = (char) (chars[23] ^ 3);
         chars[48] = (char) (chars[29] ^ 0x52);
         chars[12] = (char) (chars[5] ^ 1);
         chars[3] = (char) (chars[4] ^ 0x41);
         chars[20] = (char) (chars[30] ^ 9);
         chars[33] = (char) (chars[38] ^ 1);
         chars[51] = (char) (chars[38] ^ 0x19);
         chars[6] = (char) (chars[37] ^ 0xa);
         chars[40] = (char) (chars[19] ^ 0x54);
         chars[27] = (char) (chars[19] ^ 0x50);
         chars[36] = (char) (chars[23] ^ 0x44);
         chars[49] = (char) (chars[19] ^ 0x4e);
         chars[24] = (char) (chars[17] ^ 2);
         chars[43] = (char) (chars[44] ^ 0x1b);
         chars[9] = (char) (chars[19] ^ 0x49);
         chars[2] = (char) (chars[14] ^ 0x47);
         chars[18] = (char) (chars[29] ^ 0x50);
         chars[25] = (char) (chars[26] ^ 0x52);
         chars[47] = (char) (chars[44] ^ 0x11);
         chars[15] = (char) (chars[27] ^ 0x11);
         // The message is interned before being passed to CipherException, the only failure this
         // method raises besides a null config.
         throw new CipherException(new String(chars).intern());
      }
   }

   /**
    * Private so the class is used only through its static method.
    */
   private ResolverUtils() {
   }
}
