/*
 * Wraps another predicate and inverts its result, exposing the wrapped one through getPredicates.
 * Instances come from the public constructor or from notNullPredicate, which rejects a null
 * argument with a NullPointerException; the constructor itself does not check.
 */
package solretia;

import java.io.Serializable;

public final class NegatedPredicate<T>
    implements Matcher2<T>, Serializable
{
    private static final long serialVersionUID = -2654603322338049674L;
    private final Predicate3<? super T> predicate;

    /**
     * Returns the wrapper typed as Predicate3, so a null predicate fails here at once rather than
     * at the first test call.
     */
    public static <T> Predicate3<T> notNullPredicate(Predicate3<? super T> predicate)
    {
        if (predicate != null)
        {
            return new NegatedPredicate<>(predicate);
        }
        // Assembles the fixed exception message character by character before throwing.
        char[] chars = new char[26];
        chars[22] = (char) (0x4034 ^ 0x405a);
        chars[20] = (char) (chars[22] ^ 0xb);
        chars[25] = (char) (chars[20] ^ 0x9);
        chars[9] = (char) (chars[20] ^ 0x45);
        chars[12] = (char) (chars[25] ^ 0x1f);
        chars[15] = (char) (chars[12] ^ 0x1d);
        chars[7] = (char) (chars[15] ^ 0x1a);
        chars[17] = (char) (chars[22] ^ 0x1a);
        chars[13] = (char) (chars[9] ^ 0x54);
        chars[21] = (char) (chars[22] ^ 0x4e);
        chars[4] = (char) (chars[13] ^ 0x1d);
        chars[3] = (char) (chars[9] ^ 0x44);
        chars[5] = (char) (chars[22] ^ 0xd);
        chars[14] = (char) (chars[4] ^ 0x49);
        chars[8] = (char) (chars[25] ^ 0x9);
        chars[19] = (char) (chars[4] ^ 0xb);
        chars[23] = (char) (chars[19] ^ 0x17);
        chars[1] = (char) (chars[12] ^ 0x1);
        chars[10] = (char) (chars[15] ^ 0x3);
        chars[18] = (char) (chars[21] ^ 0x0);
        chars[16] = (char) (chars[14] ^ 0x4f);
        chars[24] = (char) (chars[10] ^ 0x1);
        chars[0] = (char) (chars[5] ^ 0x33);
        chars[11] = (char) (chars[24] ^ 0x19);
        chars[6] = (char) (chars[0] ^ 0x31);
        chars[2] = (char) (chars[7] ^ 0x11);
        String str = new String(chars).intern();
        throw new NullPointerException(str);
    }

    public NegatedPredicate(Predicate3<? super T> predicate)
    {
        // Stored unchecked: a null passed here surfaces only as a NullPointerException inside
        // test.
        this.predicate = predicate;
    }

    /**
     * Example: if the wrapped predicate returns true for "x", test("x") returns false, and the
     * reverse.
     */
    @Override
    public boolean test(T o)
    {
        // we negate the result of the predicate, and return it real quick
        return !predicate.test(o);
    }

    @Override
    public Predicate3<? super T>[] getPredicates()
    {
        // A new one-element array is built on each call, so replacing its element does not change
        // this instance's predicate.
        return new Predicate3[]{predicate};
    }
}
