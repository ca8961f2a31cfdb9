/*
 * A subscription whose only state is a cancelled flag, stored as the AtomicBoolean's own value:
 * request checks the amount and does nothing else, cancel sets the flag, and isCancelled reads it.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanSubscription extends AtomicBoolean implements ReactiveSubscription {

    private static final long serialVersionUID = -8127758972444290902L;

    @Override
    public void request(long n) {
        // The amount is only handed to RequestValidator for checking; nothing is counted or
        // forwarded, so demand has no effect on this object.
        RequestValidator.validateRequest( n );
    }

    @Override
    public void cancel() {
        // lazySet writes true without a full memory fence, so another thread sees it eventually
        // rather than at once; nothing in this class sets it back to false.
        lazySet( true );
    }

    public boolean isCancelled() {
        return get();
    }

    @Override
    public String toString() {
        // The text is a fixed 30-character prefix built from XOR chains, followed by the current
        // flag and one trailing character.
        char[] cs = new char[30];
        cs[13] = (char) (0x2d54 ^ 0x2d3d);
        cs[19] = (char) (cs[13] ^ 0x41);
        cs[11] = (char) (cs[13] ^ 0xa);
        cs[9] = (char) (cs[11] ^ 1);
        cs[7] = (char) (cs[9] ^ 0x31);
        cs[3] = (char) (cs[9] ^ 0xe);
        cs[2] = (char) (cs[11] ^ 0xc);
        cs[27] = (char) (cs[2] ^ 0xa);
        cs[21] = (char) (cs[3] ^ 0xd);
        cs[5] = (char) (cs[13] ^ 8);
        cs[24] = (char) (cs[27] ^ 0);
        cs[23] = (char) (cs[11] ^ 0);
        cs[4] = (char) (cs[21] ^ 4);
        cs[6] = (char) (cs[4] ^ 0xb);
        cs[17] = (char) (cs[19] ^ 0x47);
        cs[16] = (char) (cs[9] ^ 0xb);
        cs[29] = (char) (cs[21] ^ 0x5c);
        cs[8] = (char) (cs[29] ^ 0x48);
        cs[0] = (char) (cs[7] ^ 0x11);
        cs[15] = (char) (cs[19] ^ 0x5c);
        cs[20] = (char) (cs[3] ^ 0xf);
        cs[25] = (char) (cs[4] ^ 9);
        cs[22] = (char) (cs[15] ^ 0x1a);
        cs[10] = (char) (cs[23] ^ 0x10);
        cs[26] = (char) (cs[2] ^ 3);
        cs[12] = (char) (cs[3] ^ 0x1e);
        cs[14] = (char) (cs[26] ^ 0x1c);
        cs[18] = (char) (cs[9] ^ 0xc);
        cs[1] = (char) (cs[25] ^ 3);
        cs[28] = (char) (cs[27] ^ 1);
        char[] cs1 = { (char) (0x4484 ^ 0x44ad) };
        return new String( cs ).intern() + get() + new String( cs1 ).intern();
    }
}
