/*
 * Multiplies a 16-byte block in place by a hash key in the GHASH field, using two 256-entry tables
 * of 128-bit values derived from that key. onInput must come first: it copies the key and builds
 * the tables, and it skips the rebuild for a repeated key. onOutput then looks up two bytes per
 * step. Calling onOutput before any onInput reads a null table.
 */
package solretia;

import org.bouncycastle.crypto.modes.gcm.GCMUtil;

public class GhashTable implements BytesHandler {

   private byte[] hashKey;

   private long[][][] table;

   @Override
   public void onInput(byte[] input) {
      // The arrays are allocated only on the first call. Later calls return early when
      // GCMUtil.areEqual yields nonzero for the stored key and input.
      if (this.table == null) {
         this.table = new long[2][256][2];
      } else if (GCMUtil.areEqual(this.hashKey, input) != 0) {
         return;
      }

      this.hashKey = new byte[16];
      GCMUtil.copy(input, this.hashKey);

      for (int i = 0; i < 2; i++) {
         long[][] row = this.table[i];
         if (i == 0) {
            GCMUtil.asLongs(this.hashKey, row[1]);
            GCMUtil.multiplyP7(row[1], row[1]);
         } else {
            GCMUtil.multiplyP8(this.table[i - 1][1], row[1]);
         }

         for (int j = 2; j < 256; j += 2) {
            // Entry j is entry j/2 passed through divideP, and entry j+1 adds entry 1: entry 2
            // comes from entry 1, and entry 3 = entry 2 xor entry 1. Entry 0 is never written and
            // stays zero.
            GCMUtil.divideP(row[j >> 1], row[j]);
            GCMUtil.xor(row[j], row[1], row[j + 1]);
         }
      }
   }

   @Override
   public void onOutput(byte[] output) {
      long[][] lowTable = this.table[0];
      long[][] highTable = this.table[1];
      long[] lastLow = lowTable[output[14] & 255];
      long[] lastHigh = highTable[output[15] & 255];
      long z0 = lastLow[0] ^ lastHigh[0];
      long z1 = lastLow[1] ^ lastHigh[1];

      for (int i = 12; i >= 0; i -= 2) {
         long[] entryLow = lowTable[output[i] & 255];
         long[] entryHigh = highTable[output[i + 1] & 255];
         // The 16 low bits of z1 that the shift below drops are folded back into z0 as carry xored
         // with carry shifted right by 1, 2 and 7.
         long carry = z1 << 48;
         z1 = entryLow[1] ^ entryHigh[1] ^ (z1 >>> 16 | z0 << 48);
         z0 = z0 >>> 16 ^ entryLow[0] ^ entryHigh[0] ^ carry ^ carry >>> 1 ^ carry >>> 2 ^ carry >>> 7;
      }

      Pack.a(z0, output, 0);
      Pack.a(z1, output, 8);
   }
}
