/*
 * Base for proxies whose Object overrides run static arithmetic on the shared ints flag and state,
 * each step being x + k written with bitwise operators and kept in 0 to 127 by % 128. equals and
 * clone both go to dispatch, which accepts only a key of 1. equals then compares by identity, and
 * rethrow passes on any throwable unchanged. hashCode returns the identity hash only when flag is
 * odd.
 */
package app.runtime;

import app.data.AppException;
import app.data.DataMap;
import app.session.SessionHandle;

public abstract class BaseProxy {
    private static int flag = 1;
    private static int state;

    public static Object dispatch(Object[] params, int phase, int mode, int nonce) {
        try {
            // The key reduces to phase + mode for any nonce: equals passes -1277015825 +
            // 1277015826 = 1 and reaches the comparison, while clone's pair sums to 0 and throws
            // CloneNotSupportedException.
            int key = phase * 960 + mode * -1917
                    + (~(~mode | ~nonce) | ~(phase | nonce)) * 959
                    + ~mode * -959
                    + (~(phase | ~nonce) | ~(~mode | nonce)) * 959;
            // The cast runs before the key check, so a params[0] that is not a BaseProxy fails
            // with ClassCastException.
            BaseProxy reference = ((BaseProxy) params[0]);
            if (key != 1) {
                throw new CloneNotSupportedException();
            }
            Object param1 = params[1];
            int mark = state;
            // ((x | 43) << 1) - (x ^ 43) equals x + 43.
            int sum = ((mark | 43) << 1) - (mark ^ 43);
            flag = sum % 128;
            int rem = sum % 2;
            boolean result = reference.superEquals(param1);
            int next = flag;
            int r1 = ((next | 23) << 1) - (next ^ 23);
            state = r1 % 128;
            int r2 = r1 % 2;
            return Boolean.valueOf(result);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public abstract SessionHandle resolveRequest(SessionHandle req);

    public abstract DataMap open() throws AppException;

    @Override
    public final int hashCode() {
        int flagValue = flag;
        int next = ((flagValue | 75) << 1) - (flagValue ^ 75);
        state = next % 128;
        int mod = next % 2;
        int hash = super.hashCode();
        int stateValue = state;
        int sum = (stateValue ^ 39) + ((stateValue & 39) << 1);
        flag = sum % 128;
        // sum keeps the parity of the starting flag, so an odd flag returns the hash and an even
        // one throws NullPointerException; for example, flag 1 gives state 76, sum 115 and flag
        // 115.
        if ((sum % 2 == 0 ? 61 : 98) != 61) {
            return hash;
        }
        throw null;
    }

    @Override
    public final String toString() {
        int flagValue = flag;
        // (x ^ k) + ((x & k) << 1) is x + k, so state becomes flag + 97 mod 128.
        int next = (flagValue ^ 97) + ((flagValue & 97) << 1);
        state = next % 128;
        int mod = next % 2;
        String str = super.toString();
        int next2 = state + 37;
        flag = next2 % 128;
        int mod2 = next2 % 2;
        return str;
    }

    @Override
    protected final void finalize() throws Throwable {
        int flagValue = flag;
        int next = (flagValue ^ 49) + ((flagValue & 49) << 1);
        state = next % 128;
        int mod = next % 2;
        super.finalize();
        int next2 = state;
        int sum = next2 + 3;
        flag = sum % 128;
        int mod2 = sum % 2;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        return dispatch(new Object[]{this}, 1444888552, -1444888552,
                System.identityHashCode(this));
    }

    @Override
    public final boolean equals(Object other) {
        Boolean result = (Boolean) dispatch(new Object[]{this, other}, -1277015825,
                1277015826, System.identityHashCode(this));
        return result.booleanValue();
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Identity comparison from Object, bypassing the overridden equals.
    private boolean superEquals(Object other) {
        return super.equals(other);
    }
}
