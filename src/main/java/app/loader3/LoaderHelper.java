/*
 * Builds a Decision by asking a SessionFactory for a raw response, first wrapping the optional
 * biometric session in a CryptoInfo, and answers NO_RESPONSE when the factory returns null. Two
 * private counters, state and sessionSeed, advance at class load and on each successful call, and
 * fetch relies on state staying odd.
 */
package app.loader3;

import android.content.Context;
import android.view.View;

import app.async.ViewUtil;
import app.auth.BiometricSession;
import app.error.UserProfile;
import app.flow.SessionFactory;
import solretia.CryptoInfo;
import solretia.RawResponse;

import java.util.Date;

public final class LoaderHelper {
    private static int sessionSeed;
    private static char marker;
    private static char[] keyTable;
    private static int state;

    static {
        state = 1;
        initTables();
        View.MeasureSpec.getMode(0);
        View.getDefaultSize(0, 0);
        // parity counter; an even value aborts class initialisation
        int seed = sessionSeed + 73;
        state = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    public static Decision fetch(Context context, SessionFactory sessionFactory,
                                 BiometricSession trustedSession, Date captureDate,
                                 UserProfile info) {
        // parity counter; an odd value aborts the call
        int seed = state + 117;
        // state is odd on entry, so seed is even and the 97 branch is chosen; for example 73 + 117
        // = 190, stored as 62.
        sessionSeed = seed % 128;
        int branch = seed % 2 != 0 ? 78 : 97;
        if (branch != 97) {
            ViewUtil.check();
            throw null;
        }
        ViewUtil.check();
        // A null session gives a null CryptoInfo, which is passed to the factory as is.
        CryptoInfo cryptoInfo = trustedSession != null ? new CryptoInfo(trustedSession) : null;
        RawResponse raw = sessionFactory.create(context, cryptoInfo, captureDate, info);
        if (raw == null) {
            ViewUtil.check();
            // Returns before the counter update below, so state keeps its earlier odd value.
            return new Decision(Decision.DecisionType.NO_RESPONSE);
        }
        Decision result = new Decision(raw);
        // An even sessionSeed plus 59 is odd, which keeps state odd for the next call; 62 + 59 =
        // 121.
        int next = sessionSeed + 59;
        state = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Replaces keyTable and marker on each call; the static block runs it before its counter
     * check.
     */
    static void initTables() {
        keyTable = new char[] {
                '\u1605', '\u161c', '\u1614', '\u1607', '\u164d', '\u1612', '\u161a', '\u1604',
                '\u161f', '\u1619', '\u1603', '\u1657', '\u161e', '\u160e', '\u1601', '\u1618',
                '\u161b', '\u1636', '\u1616', '\u1633', '\u1613', '\u163a', '\u1610', '\u1602',
                '\u1615'
        };
        marker = '\u23e8';
    }
}
