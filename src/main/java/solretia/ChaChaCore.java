/*
 * Runs the ChaCha permutation over a 16-word int state and turns a 64-byte block into 64 bytes of
 * output. chachaBlock unpacks the input bytes into words with Pack, permutes them with chachaCore
 * for 12 rounds, then adds each original input word back before packing the sums into out.
 * chachaCore works on 16 local copies and writes the array back only after the last round.
 * unscrambleText only supplies the text for the odd-round exception.
 */
package solretia;

public class ChaChaCore {
   private static final int rounds = 12;

   ChaChaCore() {
   }

   /**
    * Rotates left by n bits using Java's five-bit shift masking: for n = 12, x >>> -12 shifts by
    * 20, so the bits pushed out on the left come back in on the right.
    */
   protected static int rotateLeft(int x, int n) {
      return x << n | x >>> -n;
   }

   /**
    * Permutes the 16 words of input in place. rounds must be even because each loop pass applies
    * two rounds, and a value of zero or below leaves the words unchanged because the loop never
    * runs.
    */
   public static void chachaCore(int rounds, int[] input) {
      // Any length other than 16 is rejected before any word is touched.
      if (input.length != 16) {
         throw new IllegalArgumentException();
      } else if (rounds % 2 != 0) {
         // The exception message is rebuilt from a key each time this path runs.
         char[] chars = unscrambleText(494009635 - 155976101 + 108);
         String message = new String(chars).intern();
         throw new IllegalArgumentException(message);
      } else {
         // Every step works on plain int locals, so the array is read once here and written once
         // after the loop.
         int x00 = input[0];
         int x01 = input[1];
         int x02 = input[2];
         int x03 = input[3];
         int x04 = input[4];
         int x05 = input[5];
         int x06 = input[6];
         int x07 = input[7];
         int x08 = input[8];
         int x09 = input[9];
         int x10 = input[10];
         int x11 = input[11];
         int x12 = input[12];
         int x13 = input[13];
         int x14 = input[14];
         int x15 = input[15];

         int a;
         int b;
         int c;
         // each pass is one column round followed by one diagonal round
         while(rounds > 0) {
            // Column quarter round on words 0, 4, 8 and 12: add, XOR, then rotate by 16, 12, 8 and
            // 7 in turn, with each step feeding the next. The next three blocks repeat it on
            // columns 1, 5, 9, 13, then 2, 6, 10, 14, then 3, 7, 11, 15.
            a = x00 + x04;
            b = a ^ x12;
            c = rotateLeft(b, 16);
            int ix = x08 + c;
            b = ix ^ x04;
            int ixx = rotateLeft(b, 12);
            x00 = a + ixx;
            b = x00 ^ c;
            x12 = rotateLeft(b, 8);
            x08 = ix + x12;
            b = x08 ^ ixx;
            x04 = rotateLeft(b, 7);
            a = x01 + x05;
            b = a ^ x13;
            c = rotateLeft(b, 16);
            ix = x09 + c;
            b = ix ^ x05;
            ixx = rotateLeft(b, 12);
            x01 = a + ixx;
            b = x01 ^ c;
            x13 = rotateLeft(b, 8);
            x09 = ix + x13;
            b = x09 ^ ixx;
            x05 = rotateLeft(b, 7);
            a = x02 + x06;
            b = a ^ x14;
            c = rotateLeft(b, 16);
            ix = x10 + c;
            b = ix ^ x06;
            ixx = rotateLeft(b, 12);
            x02 = a + ixx;
            b = x02 ^ c;
            x14 = rotateLeft(b, 8);
            x10 = ix + x14;
            b = x10 ^ ixx;
            x06 = rotateLeft(b, 7);
            a = x03 + x07;
            b = a ^ x15;
            c = rotateLeft(b, 16);
            ix = x11 + c;
            b = ix ^ x07;
            ixx = rotateLeft(b, 12);
            x03 = a + ixx;
            b = x03 ^ c;
            x15 = rotateLeft(b, 8);
            x11 = ix + x15;
            b = x11 ^ ixx;
            x07 = rotateLeft(b, 7);
            // Diagonal quarter rounds use the same steps on words 0, 5, 10, 15, then 1, 6, 11, 12,
            // then 2, 7, 8, 13, then 3, 4, 9, 14. They read the column results, so the two halves
            // cannot be swapped.
            a = x00 + x05;
            b = a ^ x15;
            c = rotateLeft(b, 16);
            ix = x10 + c;
            b = ix ^ x05;
            ixx = rotateLeft(b, 12);
            x00 = a + ixx;
            b = x00 ^ c;
            x15 = rotateLeft(b, 8);
            x10 = ix + x15;
            b = x10 ^ ixx;
            x05 = rotateLeft(b, 7);
            a = x01 + x06;
            b = a ^ x12;
            c = rotateLeft(b, 16);
            ix = x11 + c;
            b = ix ^ x06;
            ixx = rotateLeft(b, 12);
            x01 = a + ixx;
            b = x01 ^ c;
            x12 = rotateLeft(b, 8);
            x11 = ix + x12;
            b = x11 ^ ixx;
            x06 = rotateLeft(b, 7);
            a = x02 + x07;
            b = a ^ x13;
            c = rotateLeft(b, 16);
            ix = x08 + c;
            b = ix ^ x07;
            ixx = rotateLeft(b, 12);
            x02 = a + ixx;
            b = x02 ^ c;
            x13 = rotateLeft(b, 8);
            x08 = ix + x13;
            b = x08 ^ ixx;
            x07 = rotateLeft(b, 7);
            a = x03 + x04;
            b = a ^ x14;
            c = rotateLeft(b, 16);
            ix = x09 + c;
            b = ix ^ x04;
            ixx = rotateLeft(b, 12);
            x03 = a + ixx;
            b = x03 ^ c;
            x14 = rotateLeft(b, 8);
            x09 = ix + x14;
            b = x09 ^ ixx;
            x04 = rotateLeft(b, 7);
            // Two rounds are spent per pass, so 12 rounds give six passes.
            rounds -= 2;
         }

         input[0] = x00;
         input[1] = x01;
         input[2] = x02;
         input[3] = x03;
         input[4] = x04;
         input[5] = x05;
         input[6] = x06;
         input[7] = x07;
         input[8] = x08;
         input[9] = x09;
         input[10] = x10;
         input[11] = x11;
         input[12] = x12;
         input[13] = x13;
         input[14] = x14;
         input[15] = x15;
      }
   }

   /**
    * Builds a 29-character array. One element comes from key, and every other element is the XOR
    * of an already-set element with a constant, so the assignment order matters.
    */
   private static char[] unscrambleText(int key) {
      char[] chars = new char[29];
      chars[25] = (char) (0xfffffb8f ^ key);
      chars[9] = (char) (chars[25] ^ 0x45);
      chars[16] = (char) (chars[9] ^ 0);
      chars[5] = (char) (chars[25] ^ 0x17);
      chars[11] = (char) (chars[9] ^ 0x4f);
      chars[19] = (char) (chars[11] ^ 0x1c);
      chars[23] = (char) (chars[11] ^ 0xa);
      chars[28] = (char) (chars[5] ^ 0x1c);
      chars[27] = (char) (chars[9] ^ 0x45);
      chars[26] = (char) (chars[25] ^ 0x13);
      chars[20] = (char) (chars[23] ^ 0x11);
      chars[4] = (char) (chars[11] ^ 0xa);
      chars[2] = (char) (chars[4] ^ 8);
      chars[7] = (char) (chars[26] ^ 0x19);
      chars[15] = (char) (chars[7] ^ 0x1c);
      chars[14] = (char) (chars[2] ^ 9);
      chars[17] = (char) (chars[9] ^ 0x4d);
      chars[22] = (char) (chars[20] ^ 0x16);
      chars[18] = (char) (chars[27] ^ 0x10);
      chars[24] = (char) (chars[18] ^ 0x55);
      chars[1] = (char) (chars[24] ^ 0x55);
      chars[10] = (char) (chars[22] ^ 0x10);
      chars[3] = (char) (chars[23] ^ 7);
      chars[12] = (char) (chars[22] ^ 0x17);
      chars[6] = (char) (chars[14] ^ 0x44);
      chars[8] = (char) (chars[14] ^ 2);
      chars[0] = (char) (chars[2] ^ 0x23);
      chars[21] = (char) (chars[26] ^ 0x56);
      chars[13] = (char) (chars[24] ^ 0x4e);
      return chars;
   }

   /**
    * input and out must each hold at least 64 bytes. Each word is read before it is written, so
    * out may be the same array as input.
    */
   void chachaBlock(byte[] out, byte[] input) {
      int[] x = new int[16];

      for(int i = 0; i < 16; ++i) {
         x[i] = Pack.readInt(input, i * 4);
      }

      // Twelve is even, so the round check in chachaCore always passes here.
      chachaCore(12, x);

      for(int i = 0; i < 16; ++i) {
         // Each output word is the permuted word plus the original input word, with int overflow
         // wrapping modulo 2^32.
         Pack.writeInt(x[i] + Pack.readInt(input, i * 4), out, i * 4);
      }

   }
}
