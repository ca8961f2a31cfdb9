/*
 * Holds a table of curve points as a flat long array, eight longs per entry: four limbs of x, then
 * four of y. Lookups rebuild a point with Curve.ONE as the third coordinate, either by scanning
 * every entry under a mask or by reading one entry directly.
 */
package solretia;

public class CombTable2 extends BaseTable {
   final Curve curve;
   final int size;
   final long[] table;

   CombTable2(Curve curve, int size, long[] table) {
      this.curve = curve;
      this.size = size;
      this.table = table;
   }

   private ECPoint3 fromCoordinates(long[] x, long[] y) {
      return this.curve.createRawPoint(new FieldElement(x), new FieldElement(y), Curve.ONE);
   }

   @Override
   public int getSize() {
      return this.size;
   }

   @Override
   public ECPoint3 selectConstantTime(int index) {
      long[] x = FieldElementFactory.zero();
      long[] y = FieldElementFactory.zero();
      int offset = 0;

      // Every entry is read on every call, whatever the index, so the sequence of memory reads
      // does not depend on index.
      for(int i = 0; i < this.size; ++i) {
         // Branch-free selection mask for the entry at position i
         long mask = (i ^ index) - 1 >> 31;

         // The mask is -1 (all bits set) only when i equals index, since (0 - 1) >> 31 = -1; for i
         // = 2 and index = 5 it is (7 - 1) >> 31 = 0. XOR into the zeroed limbs therefore keeps
         // just the matching entry.
         for(int j = 0; j < 4; ++j) {
            long current = x[j];
            long[] table = this.table;
            x[j] = current ^ table[offset + j] & mask;
            y[j] ^= table[offset + 4 + j] & mask;
         }

         offset += 8;
      }

      return this.fromCoordinates(x, y);
   }

   @Override
   public ECPoint3 getElement(int index) {
      long[] x = FieldElementFactory.zero();
      long[] y = FieldElementFactory.zero();
      // Reads entry index directly at offset index · 8 with no masking; index 3 reads longs 24 to
      // 31.
      int offset = index * 4 * 2;

      for(int i = 0; i < 4; ++i) {
         long[] table = this.table;
         x[i] = table[offset + i];
         y[i] = table[offset + 4 + i];
      }

      return this.fromCoordinates(x, y);
   }
}
