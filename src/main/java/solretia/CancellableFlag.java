/*
 * Acts as a subscription whose whole state is the inherited atomic boolean: cancel sets it to
 * true, isCancelled reads it, and request only checks its argument without recording any demand.
 * toString reports the current flag value between a fixed prefix and a one-character suffix.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Represents a subscription that can be cancelled directly, backed by an
 * {@link AtomicBoolean}.
 */
public final class CancellableFlag extends AtomicBoolean
implements ReactiveSubscription {

    /**
     * AtomicBoolean is Serializable, so this pins the stream identity of the subclass.
     */
    private static final long serialVersionUID = -8127758972444290902L;

    @Override
    public void request(long n) {
        // The amount is checked and then dropped; no demand is kept, so repeated requests change
        // nothing here.
        RequestValidator.validateRequest(n);
    }

    @Override
    public void cancel() {
        // lazySet is an ordered write that other threads may see later than with set, so an
        // isCancelled call racing with cancel can still return false.
        lazySet(true);
    }

    public boolean isCancelled() {
        return get();
    }

    @Override
    public String toString() {
        // Each slot is the XOR of a constant with a slot set on an earlier line, so these
        // assignments must keep their order.
        char[] chars = new char[30];
        chars[11] = (char) (0xffffb5d0 ^ 0xffffb5b3);
        chars[19] = (char) (chars[11] ^ 0x4b);
        chars[16] = (char) (chars[19] ^ 0x41);
        chars[22] = (char) (chars[11] ^ 0xd);
        chars[23] = (char) (chars[22] ^ 0xd);
        chars[4] = (char) (chars[23] ^ 0x6);
        chars[0] = (char) (chars[22] ^ 0x2c);
        chars[1] = (char) (chars[0] ^ 0x2d);
        chars[5] = (char) (chars[23] ^ 0x2);
        chars[10] = (char) (chars[5] ^ 0x12);
        chars[12] = (char) (chars[23] ^ 0x11);
        chars[15] = (char) (chars[23] ^ 0x17);
        chars[28] = (char) (chars[1] ^ 0xb);
        chars[27] = (char) (chars[23] ^ 0x6);
        chars[20] = (char) (chars[28] ^ 0x7);
        chars[9] = (char) (chars[22] ^ 0xc);
        chars[6] = (char) (chars[11] ^ 0xd);
        chars[8] = (char) (chars[19] ^ 0x5d);
        chars[29] = (char) (chars[10] ^ 0x4e);
        chars[13] = (char) (chars[29] ^ 0x54);
        chars[14] = (char) (chars[22] ^ 0x1e);
        chars[26] = (char) (chars[14] ^ 0x1c);
        chars[24] = (char) (chars[28] ^ 0x1);
        chars[3] = (char) (chars[4] ^ 0x9);
        chars[21] = (char) (chars[3] ^ 0xd);
        chars[17] = (char) (chars[8] ^ 0x1a);
        chars[7] = (char) (chars[14] ^ 0x23);
        chars[2] = (char) (chars[8] ^ 0x1a);
        chars[25] = (char) (chars[28] ^ 0x8);
        chars[18] = (char) (chars[17] ^ 0x1);
        String prefix = new String(chars).intern();
        // Appends the flag's value as read at the moment of the call.
        StringBuilder sb = new StringBuilder(prefix).append(get());
        char[] suffixChars = new char[1];
        suffixChars[0] = (char) (0xffffebc4 ^ 0xffffebed);
        sb.append(new String(suffixChars).intern());
        return sb.toString();
    }
}
