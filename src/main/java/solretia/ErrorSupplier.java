/*
 * Stateless, serializable Adapter singleton whose get never returns a value: every call throws an
 * AppException with a message built from computed character codes.
 */
package solretia;

import java.io.Serializable;

public final class ErrorSupplier<T> implements Adapter<T>, Serializable {

    private static final long serialVersionUID = 7179106032121985545L;

    public static final Adapter INSTANCE = new ErrorSupplier();

    /**
     * Returns the raw shared INSTANCE under an unchecked cast; this holds because get never
     * produces a T, so one object serves every type argument.
     */
    @SuppressWarnings("unchecked")
    public static <T> Adapter<T> instance() {
        return INSTANCE;
    }

    private ErrorSupplier() {
    }

    @Override
    public T get() {
        char[] chars = new char[24];
        chars[17] = (char) (0xffffa4ab ^ 0xffffa4c2);
        chars[6] = (char) (chars[17] ^ 0);
        chars[9] = (char) (chars[6] ^ 0x2f);
        chars[11] = (char) (chars[17] ^ 0xa);
        chars[3] = (char) (chars[6] ^ 0xc);
        chars[5] = (char) (chars[17] ^ 0x1d);
        chars[12] = (char) (chars[3] ^ 0x11);
        chars[4] = (char) (chars[11] ^ 0x13);
        chars[19] = (char) (chars[4] ^ 6);
        chars[21] = (char) (chars[11] ^ 8);
        chars[20] = (char) (chars[6] ^ 6);
        chars[10] = (char) (chars[5] ^ 0x15);
        chars[13] = (char) (chars[21] ^ 4);
        chars[15] = (char) (chars[9] ^ 0x3f);
        chars[2] = (char) (chars[20] ^ 0xc);
        chars[7] = (char) (chars[12] ^ 0x1b);
        chars[1] = (char) (chars[12] ^ 0xc);
        chars[22] = (char) (chars[7] ^ 0xa);
        chars[8] = (char) (chars[15] ^ 0x17);
        chars[16] = (char) (chars[19] ^ 0x56);
        chars[18] = (char) (chars[7] ^ 1);
        chars[14] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[8] ^ 0x2b);
        chars[23] = (char) (chars[15] ^ 0x1d);
        throw new AppException(new String(chars).intern());
    }

    private Object resolveInstance() {
        return INSTANCE;
    }

    /**
     * Deserialization calls readResolve, which swaps any freshly read copy for INSTANCE, so
     * identity comparisons against INSTANCE stay true after a round trip.
     */
    private Object readResolve() {
        return resolveInstance();
    }
}
