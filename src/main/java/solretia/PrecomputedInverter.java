package solretia;

import org.bouncycastle.crypto.modes.kgcm.KGCMMultiplier;
import java.lang.reflect.Array;

/**
 * Multiplies a four-long field element in place by the value given to init. It uses a
 * 256-entry table indexed by input bytes.
 */
public class PrecomputedInverter implements KGCMMultiplier {
   private long[][] table;

   @Override
   public void multiplyH(long[] values) {
      long[] result = new long[4];
      // Starts from byte 31, which is bits 56 to 63 of values[3].
      BinaryFieldOps.copy(this.table[(int)(values[3] >>> 56) & 255], result);

      // processes the input one byte at a time, from the most significant byte down
      for(int i = 30; i >= 0; --i) {
         BinaryFieldOps.shiftLeftByte(result, result);
         // Byte i sits in word i >>> 3 at bit (i & 7) * 8. For i = 10, that is values[1], bits 16
         // to 23.
         BinaryFieldOps.add(this.table[(int)(values[i >>> 3] >>> ((i & 7) << 3)) & 255], result, result);
      }

      BinaryFieldOps.copy(result, values);
   }

   @Override
   public void init(long[] values) {
      long[][] current = this.table;
      if(current == null) {
         int[] dimensions = new int[]{256, 4};
         current = (long[][])Array.newInstance(Long.TYPE, dimensions);
         this.table = current;
      } else {
         // Rebuilding is skipped when the same value is already loaded. Entry 0 is never written
         // and stays zero.
         if(BinaryFieldOps.isEqual(values, current[1])) {
            return;
         }
      }

      BinaryFieldOps.copy(values, this.table[1]);

      // even entries are the half-index entry shifted by x, odd entries add the base value
      for(int i = 2; i < 256; i += 2) {
         current = this.table;
         BinaryFieldOps.mulX(current[i >> 1], current[i]);
         current = this.table;
         BinaryFieldOps.add(current[i], current[1], current[i + 1]);
      }

   }
}
