/*
 * Precomputation callback that builds a fixed-point comb table for multiplying base on the curve.
 * It picks a window width from the field size and reuses an existing FixedPointPreCompInfo whose
 * lookup table is already large enough. Otherwise it computes base times successive powers of two,
 * every subset sum of them and an offset point. These are stored as a cache-safe lookup table
 * along with the offset and width.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.FixedPointPreCompInfo;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;

public final class WindowedExponentiator implements PreCompCallback {
   /**
    * Curve that supplies the field size, normalizeAll and the lookup-table factory.
    */
   final ECCurve batch;
   final ECPoint base;

   WindowedExponentiator(ECCurve curve, ECPoint base) {
      this.batch = curve;
      this.base = base;
   }

   /**
    * A null table, or one with fewer than minSize entries, means the cached data cannot be reused.
    */
   private boolean checkDegree(ECLookupTable table, int minSize) {
      boolean defaultResult = false;
      boolean result = defaultResult;
      if (table != null) {
         result = defaultResult;
         if (table.getSize() >= minSize) {
            result = true;
         }
      }

      return result;
   }

   private boolean checkPolyDegree(FixedPointPreCompInfo info, int minSize) {
      boolean result;
      if (info != null && this.checkDegree(info.getLookupTable(), minSize)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public PreCompInfo precompute(PreCompInfo existing) {
      FixedPointPreCompInfo info = null;
      if (existing instanceof FixedPointPreCompInfo) {
         info = (FixedPointPreCompInfo)existing;
      }

      // Width is 6 above 250 bits and 5 otherwise, giving tables of 64 or 32 points; a 256-bit
      // field yields width 6.
      int bitLength = CurveUtil.fieldBitLength(this.batch);
      byte defaultWidth = 5;
      int width = defaultWidth;
      if (bitLength > 250) {
         width = 6;
      }

      int tableSize = 1 << width;
      if (this.checkPolyDegree(info, tableSize)) {
         return info;
      } else {
         // step is the bit length divided by width, rounded up. For 256 bits and width 6 it is
         // (256 + 5) / 6 = 43, so powers[i] is base times 2^(43·i).
         int step = (bitLength + width - 1) / width;
         ECPoint[] powers = new ECPoint[width + 1];
         powers[0] = this.base;

         int index;
         for(index = 1; index < width; ++index) {
            powers[index] = powers[index - 1].timesPow2(step);
         }

         // powers[width] is base minus powers[1]; it is stored below as the offset.
         powers[width] = powers[0].subtract(powers[1]);
         this.batch.normalizeAll(powers);
         ECPoint[] table = new ECPoint[1 << width];
         table[0] = powers[0];

         // Going from the highest bit down means table[slot - stride], whose bits all lie above
         // index, was already filled by an earlier pass or is table[0]. Each slot k ends as
         // powers[0] plus the powers whose index bits are set in k; for example, table[3] =
         // powers[0] + powers[1] + powers[0].
         for(index = width - 1; index >= 0; --index) {
            ECPoint power = powers[index];
            int stride = 1 << index;

            for(int slot = stride; slot < table.length; slot += stride << 1) {
               table[slot] = table[slot - stride].add(power);
            }
         }

         this.batch.normalizeAll(table);
         info = new FixedPointPreCompInfo();
         info.setLookupTable(this.batch.createCacheSafeLookupTable(table, 0, table.length));
         info.setOffset(powers[width]);
         info.setWidth(width);
         return info;
      }
   }
}
