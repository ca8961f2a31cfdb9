/*
 * Wraps a Predicate3 so that null inputs are answered before it is reached. wrap rejects a null
 * predicate at creation, and test returns false for null without delegating. getPredicates exposes
 * the one wrapped predicate.
 */
package solretia;

import java.io.Serializable;

/**
 * Predicate that protects against null values before calling another predicate.
 */
public final class NonNullPredicate<T> implements Matcher2<T>, Serializable {
    private static final long serialVersionUID = -2997501534564735525L;

    private final Predicate3<? super T> predicate;

    /**
     * Wraps a predicate and protects against null items
     * @param <T> the functional interface input type
     * @param predicate the predicate to wrap
     * @return the wrapping predicate
     * @throws NullPointerException if predicate is {@code null}
     */
    public static <T> Predicate3<T> wrap(Predicate3<? super T> predicate) {
        // A null predicate fails here with a NullPointerException whose message is built at
        // runtime, instead of failing later inside test.
        if (predicate != null) {
            return  new NonNullPredicate<T>(predicate);
        } else {
			char[] chars = new char[26];
			chars[10] = (char) (0x5dff ^ 0x5d92);
			chars[20] = (char) (chars[10] ^ 8);
			chars[13] = (char) (chars[20] ^ 0x11);
			chars[18] = (char) (chars[10] ^ 0x4d);
			chars[4] = (char) (chars[20] ^ 0xc);
			chars[22] = (char) (chars[13] ^ 0x1a);
			chars[7] = (char) (chars[22] ^ 0x1a);
			chars[0] = (char) (chars[10] ^ 0x3d);
			chars[23] = (char) (chars[0] ^ 0x25);
			chars[25] = (char) (chars[23] ^ 0x19);
			chars[2] = (char) (chars[10] ^ 8);
			chars[6] = (char) (chars[13] ^ 0x15);
			chars[9] = (char) (chars[2] ^ 0x45);
			chars[21] = (char) (chars[25] ^ 0x4c);
			chars[16] = (char) (chars[0] ^ 0x3f);
			chars[14] = (char) (chars[6] ^ 0x41);
			chars[3] = (char) (chars[4] ^ 0xd);
			chars[8] = (char) (chars[20] ^ 0);
			chars[17] = (char) (chars[16] ^ 0x1b);
			chars[11] = (char) (chars[22] ^ 0x1b);
			chars[19] = (char) (chars[25] ^ 0xe);
			chars[24] = (char) (chars[13] ^ 0x18);
			chars[1] = (char) (chars[9] ^ 0x52);
			chars[5] = (char) (chars[25] ^ 0xf);
			chars[15] = (char) (chars[9] ^ 0x4e);
			chars[12] = (char) (chars[11] ^ 6);
			String message = new String(chars).intern();
			throw new NullPointerException(message);
        }
    }

    /**
     * The public constructor takes the predicate without the null check that wrap applies.
     */
    public NonNullPredicate(Predicate3<? super T> predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean test(T value) {
        // Null never reaches the wrapped predicate; test(null) is false whatever that predicate
        // would answer.
        if (value == null) {
            return false;
        }
        return predicate.test(value);
    }

    @Override
    public Predicate3<? super T>[] getPredicates() {
        // Each call builds a new one-element array, so changes a caller makes to it do not reach
        // this instance.
        return new Predicate3[] { predicate };
    }
}
