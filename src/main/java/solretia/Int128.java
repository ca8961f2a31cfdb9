/*
 * Holds a wide counter in two longs, plus flag and scale bits. `words[0]` holds the low 64 bits of
 * the count. `words[1]` packs a negation flag in bit 63, an infinite flag in bit 62 and a 6-bit
 * scale in bits 56–61, and its low 32 bits act as a third limb once the counter grows large. `add`
 * adds directly to `words[0]` until it passes a threshold, then switches for good to a three-limb
 * add with carry. `reset` leaves the count at zero but marks it infinite.
 */
package solretia;

public class Int128 {
   /**
    * Equals 2^62, the same bit that `isInfinite` and `setInfinite` use.
    */
   private static final long TWO_62 = 4611686018427387904L;
   /**
    * `Long.MAX_VALUE` minus (2^31 − 1). Up to this point, adding the largest positive `int` cannot
    * overflow a signed long.
    */
   private static final long OVERFLOW_THRESHOLD = 9223372034707292160L;
   private static final long SIGN_BIT = Long.MIN_VALUE;
   private long[] words = new long[2];
   /**
    * Set by `add` once `words[0]` exceeds the threshold. It is only cleared by `reset`, or by
    * `copyFrom` with a source that is not in this mode.
    */
   private boolean overflowed;

   public Int128() {
      this.reset();
   }

   /**
    * Fast path: add straight into `words[0]`, then switch modes if the total has climbed past the
    * threshold. The next positive `int` could otherwise wrap the signed long.
    */
   public void add(int value) {
      if (this.overflowed) {
         // Near overflow, add in three 32-bit limbs with carry.
         long[] sums = new long[3];
         // The three limbs are the low and high halves of `words[0]` and the low half of
         // `words[1]`. Each limb starts below 2^32 and gains at most a small carry, so its sum
         // fits in a long with room to spare.
         sums[0] = this.words[0] & 4294967295L;
         sums[1] = this.words[0] >>> 32 & 4294967295L;
         sums[2] = this.words[1] & 4294967295L;
         long carry = (long)value;

         // Example: `words[0]` = 0xFFFFFFFF_FFFFFFFF and `value` = 1. `sums[0]` becomes 2^32 and
         // carries 1, `sums[1]` does the same, and `sums[2]` becomes 1. The result is `words[0]` =
         // 0 and low `words[1]` = 1. A carry out of the third limb is discarded.
         for(int i = 0; i < sums.length; ++i) {
            sums[i] += carry;
            carry = sums[i] >>> 32;
         }

         this.words[0] = (sums[1] & 4294967295L) << 32 | sums[0] & 4294967295L;
         // Only the low 32 bits of `words[1]` are replaced, so the negation flag, infinite flag
         // and scale in the upper bits survive the add.
         this.words[1] = this.words[1] & -4294967296L | sums[2] & 4294967295L;
      } else {
         this.words[0] += (long)value;
         if (this.words[0] > 9223372034707292160L) {
            this.overflowed = true;
         }
      }

   }

   /**
    * Copies the overflow mode along with the words, so later `add` calls on this object use the
    * same path the source would.
    */
   public void copyFrom(Int128 source) {
      this.words = ByteArrays3.copy(source.words, this.words);
      this.overflowed = source.overflowed;
   }

   public void setNegated(boolean negated) {
      // Sets or clears only bit 63; the count, scale and infinite flag are untouched.
      if (negated) {
         this.words[1] |= Long.MIN_VALUE;
      } else {
         this.words[1] &= 9223372036854775807L;
      }

   }

   public boolean isInfinite() {
      return (this.words[1] & 4611686018427387904L) != 0L;
   }

   /**
    * The scale is masked to 6 bits before it is stored, so 65 is stored as 1. Only bits 56–61
    * change.
    */
   public void setScale(int scale) {
      this.words[1] = this.words[1] & ~(63L << 56) | (long)(scale & 63) << 56;
   }

   public void setInfinite(boolean infinite) {
      if (infinite) {
         this.words[1] |= 4611686018427387904L;
      } else {
         this.words[1] &= -4611686018427387905L;
      }

   }

   public boolean isNegated() {
      return (this.words[1] & Long.MIN_VALUE) != 0L;
   }

   public int getScale() {
      return (int)(this.words[1] >>> 56 & 63L);
   }

   /**
    * The words are zeroed before `setInfinite` runs, so the infinite flag is the only bit left set
    * after a reset.
    */
   public void reset() {
      this.words[0] = 0L;
      this.words[1] = 0L;
      this.overflowed = false;
      this.setInfinite(true);
   }

   /**
    * Returns the live array, not a copy; writing into it changes this counter directly.
    */
   public long[] getWords() {
      return this.words;
   }

   @Override
   public String toString() {
      int scale = this.getScale();
      char[] chars = new char[8];
      chars[7] = (char) (0xffffebad ^ 0xffffeb8d);
      chars[0] = (char) (chars[7] ^ 0);
      chars[2] = (char) (chars[0] ^ 0x49);
      chars[4] = (char) (chars[0] ^ 0x53);
      chars[3] = (char) (chars[7] ^ 0x52);
      chars[6] = (char) (chars[3] ^ 0x48);
      chars[1] = (char) (chars[3] ^ 0x14);
      chars[5] = (char) (chars[6] ^ 0x4e);
      String first = new String(chars).intern();
      boolean inf = this.isInfinite();
      char[] chars2 = new char[9];
      chars2[4] = (char) (0xffff9ce1 ^ 0xffff9c8f);
      chars2[3] = (char) (chars2[4] ^ 7);
      chars2[0] = (char) (chars2[4] ^ 0x42);
      chars2[8] = (char) (chars2[0] ^ 0xc);
      chars2[2] = (char) (chars2[4] ^ 8);
      chars2[6] = (char) (chars2[8] ^ 0x4c);
      chars2[7] = (char) (chars2[2] ^ 0x5c);
      chars2[1] = (char) (chars2[7] ^ 0x1a);
      chars2[5] = (char) (chars2[4] ^ 0xf);
      return scale + first + inf + new String(chars2).intern() + this.isNegated();
   }
}
