/*
 * Function that turns each input value into a Publisher. The wrapped mapper yields an Iterable for
 * the value, and that Iterable is wrapped in an IterableObservable2. A null Iterable is rejected
 * with a NullPointerException that carries a fixed message.
 */
package solretia;

import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;

public final class FlatMapper<T, U> implements Function<T, Publisher<U>> {
    private final Function<? super T, ? extends Iterable<? extends U>> mapper;

    FlatMapper(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        this.mapper = mapper;
    }

    @Override
    public Publisher<U> apply(T value) throws Throwable {
        // Any Throwable from the mapper propagates unchanged, since apply declares throws
        // Throwable.
        Iterable<? extends U> iterable = mapper.apply(value);
        // A fixed 35-character message is built from chained XOR steps; it is assembled on every
        // call, even when the Iterable is non-null.
        char[] chars = new char[35];
        chars[12] = (char) (0x7fda ^ 0x7fbf);
        chars[22] = (char) (chars[12] ^ 0xb);
        chars[17] = (char) (chars[12] ^ 0);
        chars[29] = (char) (chars[12] ^ 0);
        chars[3] = (char) (chars[17] ^ 0x45);
        chars[15] = (char) (chars[3] ^ 0x52);
        chars[16] = (char) (chars[3] ^ 0x4e);
        chars[1] = (char) (chars[22] ^ 6);
        chars[2] = (char) (chars[16] ^ 0xb);
        chars[26] = (char) (chars[29] ^ 0x45);
        chars[0] = (char) (chars[16] ^ 0x3a);
        chars[9] = (char) (chars[2] ^ 0x17);
        chars[30] = (char) (chars[15] ^ 0);
        chars[18] = (char) (chars[17] ^ 1);
        chars[6] = (char) (chars[3] ^ 0x50);
        chars[8] = (char) (chars[26] ^ 0x45);
        chars[10] = (char) (chars[0] ^ 0x74);
        chars[33] = (char) (chars[9] ^ 0x1e);
        chars[14] = (char) (chars[1] ^ 0x1d);
        chars[23] = (char) (chars[2] ^ 0x10);
        chars[27] = (char) (chars[23] ^ 0x3c);
        chars[34] = (char) (chars[8] ^ 0);
        chars[25] = (char) (chars[27] ^ 0x25);
        chars[20] = (char) (chars[0] ^ 0x35);
        chars[21] = (char) (chars[29] ^ 0x45);
        chars[31] = (char) (chars[27] ^ 0x28);
        chars[7] = (char) (chars[9] ^ 2);
        chars[19] = (char) (chars[34] ^ 0x45);
        chars[24] = (char) (chars[15] ^ 0x1e);
        chars[28] = (char) (chars[0] ^ 0x20);
        chars[32] = (char) (chars[9] ^ 0x10);
        chars[11] = (char) (chars[18] ^ 0x16);
        chars[4] = (char) (chars[1] ^ 5);
        chars[13] = (char) (chars[18] ^ 0x10);
        chars[5] = (char) (chars[12] ^ 4);
        // requireNonNull returns the Iterable itself when it is non-null, and otherwise throws
        // NullPointerException with the built message.
        return new IterableObservable2<>(Objects.requireNonNull(iterable, new String(chars).intern()));
    }
}
