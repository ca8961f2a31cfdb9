package solretia;

import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat576;

import java.math.BigInteger;

public class Sect571Field {
   private static final long[] REDUCTION_CONSTANTS = new long[]{
      3161836309350906777L, -7642453882179322845L, -3821226941089661423L, 7312758566309945096L,
      -556661012383879292L, 8945041530681231562L, -4750851271514160027L, 6847946401097695794L, 541669439031730457L
   };
   private static final long M59 = 576460752303423487L;

   public static int trace(final long[] x) {
      final long xv = x[0];
      final long yv = x[8];
      return (int)(xv ^ yv >>> 49 ^ yv >>> 57) & 1;
   }

   public static void shiftReduce(final long[] z, final int zOff) {
      final long z1 = z[zOff + 8];
      final long high = z1 >>> 59;
      final long low = z[zOff];
      z[zOff] = low ^ high << 10 ^ (high << 5 ^ high ^ high << 2);
      z[zOff + 8] = z1 & 576460752303423487L;
   }

   public static void squareRepeated(final long[] x, int count, final long[] z) {
      final long[] tt = Nat576.createExt64();
      squareRaw(x, tt);

      while (true) {
         reduce(tt, z);
         if (--count <= 0) {
            return;
         }

         squareRaw(z, tt);
      }
   }

   private static void xorProduct(final long[] a, final int aStart, final long[] a2, final int a2Start, final long[] z, final int zStart) {
      for (int k = 0; k < 9; ++k) {
         z[zStart + k] ^= a[aStart + k] ^ a2[a2Start + k];
      }
   }

   // Carry-less 64x64 multiplication using a 4-bit window table, XORed into z[zOff..zOff+1]
   protected static void multiplyWindowed(final long[] u, long x, final long y, final long[] z, final int zOff) {
      u[1] = y;

      for (int j = 2; j < 16; j += 2) {
         u[j + 1] = (u[j] = u[j >>> 1] << 1) ^ y;
      }

      int xIn = (int) x;
      long tIn = u[xIn & 15] ^ u[xIn >>> '\u0004' & 15] << 4;
      long tOut = 0L;
      int k = 56;

      do {
         xIn = (int)(x >>> k);
         final long t = u[xIn & 15] ^ u[xIn >>> '\u0004' & 15] << 4;
         tIn ^= t << k;
         tOut ^= t >>> -k;

         k -= 8;
      } while (k > 0);

      for (int bit = 0; bit < 7; ++bit) {
         x = (x & -72340172838076674L) >>> 1;
         tOut ^= y << bit >> 63 & x;
      }

      z[zOff] ^= tIn;
      z[zOff + 1] ^= tOut;
   }

   public static void square(final long[] x, final long[] z) {
      final long[] tt = Nat576.createExt64();
      squareRaw(x, tt);
      xorWords(z, tt, z);
   }

   public static void add(final long[] a, final long[] anOtherA, final long[] zZ) {
      for (int i = 0; i < 9; ++i) {
         zZ[i] ^= a[i] ^ anOtherA[i];
      }
   }

   public static long[] fromBigInteger(final BigInteger x) {
      return Nat.fromBigInteger64(571, x);
   }

   private static void xorBlocks(final long[] aA, final int a, final long[] anOtherA, final int other, final long[] zZ, final int z) {
      for (int i = 0; i < 9; ++i) {
         zZ[z + i] = aA[a + i] ^ anOtherA[other + i];
      }
   }

   public static void squareInPlace(final long[] x, final long[] z) {
      final long[] tt = Nat576.createExt64();
      Nat576.copy64(x, z);

      for (int i = 1; i < 571; i += 2) {
         squareRaw(z, tt);
         reduce(tt, z);
         squareRaw(z, tt);
         reduce(tt, z);
         addInPlace(x, z);
      }
   }

   public static void multiply(final long[] x, final long[] y, final long[] z) {
      final long[] tt = Nat576.createExt64();
      multiplyTable(x, y, tt);
      reduce(tt, z);
   }

   public static long[] precomputeTable(final long[] p) {
      final long[] table = new long[288];
      int off = 0;
      System.arraycopy(p, 0, table, 9, 9);

      for (int i = 7; i > 0; --i) {
         off += 18;
         Nat.shiftUpBit64(9, table, off >>> 1, 0L, table, off);
         shiftReduce(table, off);
         xorBlocks(table, 9, table, off, table, off + 9);
      }

      Nat.shiftUpBits64(144, table, 0, 4, 0L, table, 144);
      return table;
   }

   public static void sqrt(final long[] x, final long[] z) {
      final long[] evn = Nat576.create64();
      final long[] odd = Nat576.create64();
      int k = 0;

      for (int i = 0; i < 4; ++i) {
         long c = Interleave.unshuffle(x[k++]);
         final long c_hi = Interleave.unshuffle(x[k++]);
         evn[i] = c & 4294967295L | c_hi << 32;
         odd[i] = c >>> 32 | c_hi & -4294967296L;
      }

      long c = Interleave.unshuffle(x[k]);
      evn[4] = c & 4294967295L;
      odd[4] = c >>> 32;
      multiplyRaw(odd, REDUCTION_CONSTANTS, z);
      xor(z, evn, z);
   }

   public static void multiplyAddInto(final long[] x, final long[] y, final long[] z) {
      final long[] tt = Nat576.createExt64();
      multiplyTable(x, y, tt);
      xorWords(z, tt, z);
   }

   protected static void squareRaw(final long[] x, final long[] zz) {
      Interleave.expand64To128(x, 0, 9, zz, 0);
   }

   public static void multiplyAccumulate(final long[] x, final long[] y, final long[] z) {
      final long[] tt = Nat576.createExt64();
      multiplyKaratsuba(x, y, tt);
      xorWords(z, tt, z);
   }

   // Inversion through a fixed chain of repeated squarings and multiplications
   public static void invert(final long[] x, final long[] z) {
      if (Nat576.isZero64(x)) {
         throw new IllegalStateException();
      }
      final long[] x1 = Nat576.create64();
      final long[] x2 = Nat576.create64();
      final long[] t = Nat576.create64();
      squareReduced(x, t);
      squareReduced(t, x1);
      squareReduced(x1, x2);
      multiplyRaw(x1, x2, x1);
      squareRepeated(x1, 2, x2);
      multiplyRaw(x1, x2, x1);
      multiplyRaw(x1, t, x1);
      squareRepeated(x1, 5, x2);
      multiplyRaw(x1, x2, x1);
      squareRepeated(x2, 5, x2);
      multiplyRaw(x1, x2, x1);
      squareRepeated(x1, 15, x2);
      multiplyRaw(x1, x2, t);
      squareRepeated(t, 30, x1);
      squareRepeated(x1, 30, x2);
      multiplyRaw(x1, x2, x1);
      squareRepeated(x1, 60, x2);
      multiplyRaw(x1, x2, x1);
      squareRepeated(x2, 60, x2);
      multiplyRaw(x1, x2, x1);
      squareRepeated(x1, 180, x2);
      multiplyRaw(x1, x2, x1);
      squareRepeated(x2, 180, x2);
      multiplyRaw(x1, x2, x1);
      multiplyRaw(x1, t, z);
   }

   public static void multiplyRaw(final long[] x, final long[] y, final long[] z) {
      final long[] tt = Nat576.createExt64();
      multiplyKaratsuba(x, y, tt);
      reduce(tt, z);
   }

   public static void incrementConstant(final long[] x, final long[] z) {
      z[0] = x[0] ^ 1L;

      for (int i = 1; i < 9; ++i) {
         z[i] = x[i];
      }
   }


   public static void xor(final long[] a, final long[] anOtherA, final long[] zZ) {
      for (int i = 0; i < 9; ++i) {
         zZ[i] = a[i] ^ anOtherA[i];
      }
   }

   public static void squareReduced(final long[] x, final long[] z) {
      final long[] tt = Nat576.createExt64();
      squareRaw(x, tt);
      reduce(tt, z);
   }

   protected static void multiplyTable(final long[] x, final long[] y, final long[] z) {
      int shift = 56;
      for (int k = 56; k >= 0; k -= 8) {
         for (int i = 1; i < 9; i += 2) {
            final int a_val = (int)(x[i] >>> k);
            xorProduct(y, (a_val & 15) * 9, y, ((a_val >>> 4 & 15) + 16) * 9, z, i - 1);
         }

         Nat.shiftUpBits64(16, z, 0, 8, 0L);
      }

      while (shift >= 0) {
         for (int i = 0; i < 9; i += 2) {
            final int a_val = (int)(x[i] >>> shift);
            xorProduct(y, (a_val & 15) * 9, y, ((a_val >>> 4 & 15) + 16) * 9, z, i);
         }

         if (shift > 0) {
            Nat.shiftUpBits64(18, z, 0, 8, 0L);
         }

         shift -= 8;
      }
   }

   // Reduces an 18-word product back to 9 words modulo the field polynomial
   public static void reduce(final long[] x, final long[] z) {
      final long xx10 = x[9];
      final long xx18 = x[17];
      final long u = xx10 ^ xx18 >>> 59 ^ xx18 >>> 57 ^ xx18 >>> 54 ^ xx18 >>> 49;
      long v = xx18 << 15 ^ (x[8] ^ xx18 << 5 ^ xx18 << 7 ^ xx18 << 10);

      for (int i = 16; i >= 10; --i) {
         final long xx8 = x[i];
         z[i - 8] = v ^ xx8 >>> 59 ^ xx8 >>> 57 ^ xx8 >>> 54 ^ xx8 >>> 49;
         v = x[i - 9] ^ xx8 << 5 ^ xx8 << 7 ^ xx8 << 10 ^ xx8 << 15;
      }

      z[1] = v ^ u >>> 59 ^ u >>> 57 ^ u >>> 54 ^ u >>> 49;
      v = u << 15 ^ (x[0] ^ u << 5 ^ u << 7 ^ u << 10);
      final long zz8 = z[8];
      final long tOff = zz8 >>> 59;
      z[0] = v ^ tOff ^ tOff << 2 ^ tOff << 5 ^ tOff << 10;
      z[8] = zz8 & 576460752303423487L;
   }

   protected static void multiplyKaratsuba(final long[] x, final long[] y, final long[] z) {
      final long[] tt = new long[16];

      for (int i = 0; i < 9; ++i) {
         multiplyWindowed(tt, x[i], y[i], z, i << 1);
      }

      // Fold the word-wise products into the Karatsuba middle terms
      final long z0 = z[0];
      final long z1 = z[1];
      final long e1 = z[2] ^ z0;
      final long r1 = z[1] = e1 ^ z1;
      final long o1 = z1 ^ z[3];
      final long e2 = e1 ^ z[4];
      final long r2 = z[2] = e2 ^ o1;
      final long o2 = o1 ^ z[5];
      final long e3 = e2 ^ z[6];
      final long r3 = z[3] = e3 ^ o2;
      final long o3 = o2 ^ z[7];
      final long e4 = e3 ^ z[8];
      final long r4 = z[4] = e4 ^ o3;
      final long o4 = o3 ^ z[9];
      final long e5 = e4 ^ z[10];
      final long r5 = z[5] = e5 ^ o4;
      final long o5 = o4 ^ z[11];
      final long e6 = e5 ^ z[12];
      final long r6 = z[6] = e6 ^ o5;
      final long o6 = o5 ^ z[13];
      final long e7 = e6 ^ z[14];
      final long r7 = z[7] = e7 ^ o6;
      final long o7 = o6 ^ z[15];
      final long e8 = e7 ^ z[16];
      final long r8 = z[8] = e8 ^ o7;
      final long top = o7 ^ z[17] ^ e8;
      z[9] = z0 ^ top;
      z[10] = r1 ^ top;
      z[11] = r2 ^ top;
      z[12] = r3 ^ top;
      z[13] = r4 ^ top;
      z[14] = r5 ^ top;
      z[15] = r6 ^ top;
      z[16] = r7 ^ top;
      z[17] = r8 ^ top;
      multiplyWindowed(tt, x[0] ^ x[1], y[0] ^ y[1], z, 1);
      multiplyWindowed(tt, x[0] ^ x[2], y[0] ^ y[2], z, 2);
      multiplyWindowed(tt, x[0] ^ x[3], y[0] ^ y[3], z, 3);
      multiplyWindowed(tt, x[1] ^ x[2], y[1] ^ y[2], z, 3);
      multiplyWindowed(tt, x[0] ^ x[4], y[0] ^ y[4], z, 4);
      multiplyWindowed(tt, x[1] ^ x[3], y[1] ^ y[3], z, 4);
      multiplyWindowed(tt, x[0] ^ x[5], y[0] ^ y[5], z, 5);
      multiplyWindowed(tt, x[1] ^ x[4], y[1] ^ y[4], z, 5);
      multiplyWindowed(tt, x[2] ^ x[3], y[2] ^ y[3], z, 5);
      multiplyWindowed(tt, x[0] ^ x[6], y[0] ^ y[6], z, 6);
      multiplyWindowed(tt, x[1] ^ x[5], y[1] ^ y[5], z, 6);
      multiplyWindowed(tt, x[2] ^ x[4], y[2] ^ y[4], z, 6);
      multiplyWindowed(tt, x[0] ^ x[7], y[0] ^ y[7], z, 7);
      multiplyWindowed(tt, x[1] ^ x[6], y[1] ^ y[6], z, 7);
      multiplyWindowed(tt, x[2] ^ x[5], y[2] ^ y[5], z, 7);
      multiplyWindowed(tt, x[3] ^ x[4], y[3] ^ y[4], z, 7);
      multiplyWindowed(tt, x[0] ^ x[8], y[0] ^ y[8], z, 8);
      multiplyWindowed(tt, x[1] ^ x[7], y[1] ^ y[7], z, 8);
      multiplyWindowed(tt, x[2] ^ x[6], y[2] ^ y[6], z, 8);
      multiplyWindowed(tt, x[3] ^ x[5], y[3] ^ y[5], z, 8);
      multiplyWindowed(tt, x[1] ^ x[8], y[1] ^ y[8], z, 9);
      multiplyWindowed(tt, x[2] ^ x[7], y[2] ^ y[7], z, 9);
      multiplyWindowed(tt, x[3] ^ x[6], y[3] ^ y[6], z, 9);
      multiplyWindowed(tt, x[4] ^ x[5], y[4] ^ y[5], z, 9);
      multiplyWindowed(tt, x[2] ^ x[8], y[2] ^ y[8], z, 10);
      multiplyWindowed(tt, x[3] ^ x[7], y[3] ^ y[7], z, 10);
      multiplyWindowed(tt, x[4] ^ x[6], y[4] ^ y[6], z, 10);
      multiplyWindowed(tt, x[3] ^ x[8], y[3] ^ y[8], z, 11);
      multiplyWindowed(tt, x[4] ^ x[7], y[4] ^ y[7], z, 11);
      multiplyWindowed(tt, x[5] ^ x[6], y[5] ^ y[6], z, 11);
      multiplyWindowed(tt, x[4] ^ x[8], y[4] ^ y[8], z, 12);
      multiplyWindowed(tt, x[5] ^ x[7], y[5] ^ y[7], z, 12);
      multiplyWindowed(tt, x[5] ^ x[8], y[5] ^ y[8], z, 13);
      multiplyWindowed(tt, x[6] ^ x[7], y[6] ^ y[7], z, 13);
      multiplyWindowed(tt, x[6] ^ x[8], y[6] ^ y[8], z, 14);
      multiplyWindowed(tt, x[7] ^ x[8], y[7] ^ y[8], z, 15);
   }

   private static void addInPlace(final long[] x, final long[] z) {
      for (int i = 0; i < 9; ++i) {
         z[i] ^= x[i];
      }
   }
   public static void xorWords(final long[] a, final long[] anOtherA, final long[] zZ) {
      for (int i = 0; i < 18; ++i) {
         zZ[i] = a[i] ^ anOtherA[i];
      }
   }
}
