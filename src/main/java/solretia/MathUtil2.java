/*
 * Integer helpers that split values modulo 8380417 into a high and a low part and compute or apply
 * one-bit hints. decompose supports only alpha 261888 (high part 0..15) and 95232 (high part
 * 0..43) and throws for anything else. reduce builds on decompose. makeHint reads gamma2 from
 * Config6.
 */
package solretia;

public class MathUtil2 {
   MathUtil2() {
   }

   /**
    * When alternate is 0, returns decompose's second element (held in low) unchanged. Otherwise it
    * steps that element up if the first element is positive and down if not. It wraps mod 16 for
    * 261888 and between 0 and 43 for 95232: with 95232, low 43 and high 5 give 0, and low 0 and
    * high 0 give 43.
    */
   public static int reduce(int lBytes, int alternate, int mode) {
      int[] pair = decompose(lBytes, mode);
      int high = pair[0];
      int low = pair[1];
      if (alternate == 0) {
         return low;
      } else if (mode == 261888) {
         return high > 0 ? low + 1 & 15 : low - 1 & 15;
      } else if (mode == 95232) {
         if (high > 0) {
            return low == 43 ? 0 : low + 1;
         } else {
            return low == 0 ? 43 : low - 1;
         }
      } else {
         char[] cs = new char[13];
         cs[12] = (char) (0x3d40 ^ 0x3d61);
         cs[8] = (char) (cs[12] ^ 0x4c);
         cs[7] = (char) (cs[12] ^ 0x40);
         cs[0] = (char) (cs[12] ^ 0x76);
         cs[9] = (char) (cs[0] ^ 0x3a);
         cs[6] = (char) (cs[12] ^ 0x66);
         cs[10] = (char) (cs[6] ^ 0x26);
         cs[11] = (char) (cs[9] ^ 0x5f);
         cs[3] = (char) (cs[11] ^ 0x5c);
         cs[5] = (char) (cs[11] ^ 0x12);
         cs[2] = (char) (cs[0] ^ 0x38);
         cs[1] = (char) (cs[7] ^ 0x13);
         cs[4] = (char) (cs[12] ^ 0x46);
         throw new RuntimeException(new String(cs).intern());
      }
   }

   public static int makeHint(int z, int r, Config6 parameters) {
      int gamma2 = parameters.getGamma2();
      // Gives 1 only for gamma2 < z <= 8380417 - gamma2, excluding z equal to that upper bound
      // when r is 0.
      return z > gamma2 && z <= 8380417 - gamma2 && (z != 8380417 - gamma2 || r != 0) ? 1 : 0;
   }

   // Splits r into its high part (above 13 bits, rounded) and the remaining low part.
   public static int[] splitBits(int r) {
      // Adding 4095 before the shift rounds to nearest, so r0 lies in -4095..4096. For example, r
      // = 12288 gives rP 16383, r1 1 and r0 4096.
      int rP = r + 4096 - 1;
      int r1 = rP >> 13;
      int r0 = r - (r1 << 13);
      int[] result = new int[]{r1, r0};
      return result;
   }

   /**
    * Returns {r0, r1}: r1 is r rounded to a multiple of 2*alpha using fixed-point multiplication,
    * and r0 is the centred remainder. For example, r = 1000000 with alpha 261888 gives rP 7813 and
    * r1 2. That yields r0 = 1000000 - 1047552 = -47552, which is left unshifted.
    */
   public static int[] decompose(int r, int alpha) {
      int rP = r + 127;
      rP >>= 7;
      int r1;
      if (alpha == 261888) {
         r1 = (rP * 1025 + 2097152 >> 22) & 15;
      } else {
         if (alpha != 95232) {
            char[] cs = new char[13];
            cs[11] = (char) (0x13a9 ^ 0x139b);
            cs[10] = (char) (cs[11] ^ 0x53);
            cs[9] = (char) (cs[11] ^ 0x5f);
            cs[3] = (char) (cs[11] ^ 0x5c);
            cs[6] = (char) (cs[10] ^ 0x26);
            cs[2] = (char) (cs[11] ^ 0x5d);
            cs[8] = (char) (cs[6] ^ 0x2a);
            cs[4] = (char) (cs[9] ^ 0xa);
            cs[7] = (char) (cs[11] ^ 0x53);
            cs[1] = (char) (cs[10] ^ 0x13);
            cs[5] = (char) (cs[2] ^ 0x4f);
            cs[12] = (char) (cs[5] ^ 1);
            cs[0] = (char) (cs[4] ^ 0x30);
            throw new RuntimeException(new String(cs).intern());
         }

         r1 = rP * 11275 + 8388608 >> 24;
         // 43 - r1 is negative only when r1 exceeds 43, and then r1 XOR r1 sets it to 0, wrapping
         // the top value back to zero.
         r1 ^= ('+' - r1 >> 31) & r1;
      }

      int r0 = r - r1 * 2 * alpha;
      // (4190208 - r0) >> 31 is -1 only when r0 exceeds 4190208, so 8380417 is subtracted just in
      // that case.
      int[] result = new int[]{r0 - ((4190208 - r0 >> 31) & 8380417), r1};
      return result;
   }
}
