/*
 * Immutable pair of ints with value equality, a hash that mixes both values, and a text form built
 * from separators assembled at runtime.
 */
package solretia;

public final class IntPair4 {
    private final int first;
    private final int second;

    public IntPair4(int first, int second) {
        this.first = first;
        this.second = second;
      }

    public int getFirst() {
        return first;
      }

    public int getSecond() {
        return second;
      }

    @Override
    public int hashCode() {
        // Rotates second by 16 bits before the XOR, so swapped pairs usually differ: (1, 2) gives
        // 1 ^ 0x20000 = 0x20001, while (2, 1) gives 2 ^ 0x10000 = 0x10002.
        return first ^ ((second << 16) | (second >>> 16));
      }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut; null or any non-IntPair4 falls through to false.
        if (o == this) {
        return true;
          }

        if (o instanceof IntPair4) {
        IntPair4 that = (IntPair4) o;
        return this.first == that.first && this.second == that.second;
          }
        return false;
      }

    @Override
    public String toString() {
        {
          // Output is a one-char prefix, first, a two-char separator, second and a one-char
          // suffix, each char derived by XOR of constants and then interned.
          char[] zwalono = new char[1];
          zwalono[0] = (char) (0xffff98e5 ^ 0xffff98cd);
          String bose0 = new String(zwalono);
          bose0 = bose0.intern();
          StringBuilder bose1 = new StringBuilder(bose0);
         bose1 = bose1.append(first);
         {
           char[] zwalono2 = new char[2];
           zwalono2[1] = (char) (0xffff87c7 ^ 0xffff87e7);
           zwalono2[0] = (char) (zwalono2[1] ^ 0x1b);
           String bose22 = new String(zwalono2);
           bose22 = bose22.intern();
          bose1 = bose1.append(bose22);
         }
         bose1 = bose1.append(second);
         {
           char[] zwalono3 = new char[1];
           zwalono3[0] = (char) (0xffffb4a4 ^ 0xffffb48d);
           String bose3 = new String(zwalono3);
           bose3 = bose3.intern();
          bose1 = bose1.append(bose3);
         }
         String bose32 = bose1.toString();
          return bose32;
        }
      }
}
