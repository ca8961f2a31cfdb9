/*
 * Holds either an int pair or a long pair. The constructor used decides which pair is filled, and
 * the other pair stays 0.
 */
package solretia;

public class KeyPair6 {
    private int intFirst;
    private int intSecond;
    private long longFirst;
    private long longSecond;

    public KeyPair6(int first, int second) {
        this.intFirst = first;
        this.intSecond = second;
    }

    public KeyPair6(long first, long second) {
        this.longFirst = first;
        this.longSecond = second;
    }

    public long getLongSecond() {
        return this.longSecond;
    }

    public long getLongFirst() {
        return this.longFirst;
    }

    public int getIntSecond() {
        return this.intSecond;
    }

    public int getIntFirst() {
        return this.intFirst;
    }

    /**
     * Compares all four fields, so KeyPair6(1, 2) and KeyPair6(1L, 2L) are unequal: the first has
     * int fields 1 and 2 with long fields 0, the second the reverse.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KeyPair6)) {
            return false;
        }
        KeyPair6 pair = (KeyPair6) other;
        return pair.intSecond == this.intSecond
                && pair.intFirst == this.intFirst
                && pair.longSecond == this.longSecond
                && pair.longFirst == this.longFirst;
    }

    /**
     * XORs both ints with both 32-bit halves of each long. KeyPair6(1, 2) and KeyPair6(1L, 2L)
     * both hash to 1 ^ 2 = 3, and swapping first and second never changes the hash.
     */
    @Override
    public int hashCode() {
        return this.intFirst ^ this.intSecond ^ (int) this.longFirst ^ (int) (this.longFirst >> 32) ^ (int) this.longSecond ^ (int) (this.longSecond >> 32);
    }
}
