/*
 * Picks which biometric session from the settings store should handle a request. select walks the
 * store's sorted sessions and asks the rule checker for each session's state. For each session
 * that passes, findMatch looks in the result cache for an unexpired access request with the same
 * auth method. The last passing session that has a match, or that uses FALLBACK, is the one
 * chosen, and the others are collected as rejected. Static counters sequence and lastSequence are
 * shared across all instances and rewritten by every method, and the static initializer fills the
 * character table before any instance exists.
 */
package app.http.cache;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.async.AsyncUtil;
import app.auth.AuthMethod;
import app.auth.BiometricSession;
import app.auth.Connector;
import app.auth.RuleChecker;
import app.auth.SessionLoader;
import app.auth.SettingsStore;
import app.codec11.AccessRequest;
import app.codec8.Converter2;
import app.error.UserProfile;
import app.codec9.ResultCache;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ItemSelector {
    /**
     * Taken from the SettingsStore singleton rather than passed in, so every selector reads the
     * same session list.
     */
    private final SettingsStore store;
    private final RuleChecker rules;
    private final UserProfile request;
    /**
     * Compared with the profile's account in isEligible to decide whether the amount limit
     * applies.
     */
    private final Converter2 source;
    private Context context;
    private static char[] charTable;
    /**
     * Both counters are rewritten modulo 128, so after any update they hold a value from 0 to 127.
     */
    private static int lastSequence = 1;
    private static long charKey;
    private static int sequence;


    static {
        // Runs first, so charTable and charKey are set once the class is initialized; a throwable
        // from it propagates and class initialization fails.
        loadCharTable();
        Gravity.getAbsoluteGravity(0, 0);
        View.MeasureSpec.getMode(0);
        char[] empty = new char[0];
        String s = new String(empty);
        TextUtils.lastIndexOf(s.intern(), '0', 0, 0);
        // With lastSequence starting at 1, this gives 12, so sequence is 12 after loading.
        int next = lastSequence + 11;
        sequence = next % 128;
        int parity = next % 2;
    }

    ItemSelector(Converter2 converter, RuleChecker ruleChecker, UserProfile userProfile) {
        this.source = converter;
        this.rules = ruleChecker;
        this.store = SettingsStore.getInstance();
        this.request = userProfile;
    }

    /**
     * Checks every session without stopping early, so a later qualifying session replaces an
     * earlier one.
     */
    final CacheRecord select(ResultCache resultCache) {
        ViewConfiguration.getWindowTouchSlop();
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionChild(0L);
        AsyncUtil.trace();
        AsyncUtil.trace();
        // The store's ordering decides precedence, because the last qualifying session in this
        // list is the one returned.
        List<BiometricSession> sortedEntries = this.store.getSortedEntries();
        List<BiometricSession> rejected = new ArrayList<>();
        // One instant is captured so every expiry check in this pass compares against the same
        // time.
        Date date = new Date();
        BiometricSession selected = null;
        AccessRequest match = null;
        for (BiometricSession session : sortedEntries) {
            AsyncUtil.trace();
            Connector state = this.rules.resolve(session, this.request);
            // A PENDING session continues only when isEligible returns false, an ALLOWED session
            // always continues, and any other state is skipped without being recorded as rejected.
            if (state == Connector.PENDING ? !isEligible(session, this.request) : state == Connector.ALLOWED) {
                AsyncUtil.trace();
                AccessRequest candidate = findMatch(this.context, session, resultCache, date);
                // FALLBACK sessions are chosen even with no cached request, so the record can
                // report success with a null match.
                if (session.getOptions() == AuthMethod.FALLBACK || candidate != null) {
                    AsyncUtil.trace();
                    selected = session;
                    match = candidate;
                } else {
                    AsyncUtil.trace();
                    rejected.add(session);
                }
            }
        }
        if (selected != null) {
            AsyncUtil.trace();
        } else {
            AsyncUtil.trace();
        }
        // The flag is true exactly when some session was chosen, and rejected lists the sessions
        // that continued past the state check but had no match and were not FALLBACK.
        return new CacheRecord(selected != null, match, selected, rejected);
    }

    /**
     * A true result excludes a PENDING session in select; it comes from an amount above the
     * remaining value or a count that would pass its maximum.
     */
    private boolean isEligible(BiometricSession biometricSession, UserProfile userProfile) {
        int next = lastSequence + 49;
        sequence = next % 128;
        int parity = next % 2;
        char[] empty = new char[0];
        TextUtils.getOffsetBefore(new String(empty).intern(), 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getZoomControlsTimeout();
        int flag = 1;
        // The amount test applies only when the profile's account equals source and the primary
        // state exists.
        if (biometricSession.getPrimaryState() != null && userProfile.getAccount() != null && userProfile.getAccount().equals(this.source)) {
            // compareTo above zero means strictly greater; an amount of 50 against a remaining
            // value of 40 counts as over the limit, while 40 against 40 does not.
            if (biometricSession.getPrimaryState().getRemaining() != null && userProfile.getAmount().compareTo(biometricSession.getPrimaryState().getRemaining()) > 0) {
                int step = lastSequence + 111;
                sequence = step % 128;
                if ((step % 2 != 0 ? 33 : 44) != 44) {
                    AsyncUtil.trace();
                    return true;
                }
                AsyncUtil.trace();
                return true;
            }
            AsyncUtil.trace();
            int step = lastSequence + 105;
            sequence = step % 128;
            if (step % 2 != 0) {
                int trap = 40 / 0;
            }
            return false;
        }
        AsyncUtil.trace();
        if (biometricSession.getPrimaryState() != null) {
            int step = sequence + 65;
            lastSequence = step % 128;
            if (step % 2 == 0) {
                biometricSession.getPrimaryState().getMaxCount();
                throw null;
            }
            // A null maxCount means no count limit; with count 3 and maxCount 3, 3 + 1 > 3, so the
            // next use is over the limit.
            if (biometricSession.getPrimaryState().getMaxCount() != null && biometricSession.getPrimaryState().getCount().intValue() + 1 > biometricSession.getPrimaryState().getMaxCount().intValue()) {
                int limitStep = sequence + 43;
                lastSequence = limitStep % 128;
                int limitParity = limitStep % 2;
                AsyncUtil.trace();
                return true;
            }
        }
        AsyncUtil.trace();
        int step = sequence + 111;
        lastSequence = step % 128;
        if ((step % 2 != 0 ? 0 : flag) != 0) {
            int trap = 51 / 0;
        }
        return false;
    }

    /**
     * Returns the first cache value, in the order that values() iterates, whose auth method equals
     * the session's and which is not expired for the session's code at the given date, or null.
     */
    private static AccessRequest findMatch(Context context, BiometricSession biometricSession, ResultCache resultCache, Date date) {
        int next = lastSequence + 83;
        sequence = next % 128;
        int parity = next % 2;
        // REQUIRED sessions are cast to SessionLoader and awaited before the search; a REQUIRED
        // session of another type would raise ClassCastException.
        if (biometricSession.getOptions().equals(AuthMethod.REQUIRED)) {
            AsyncUtil.trace();
            CompletionHandler handler = new CompletionHandler();
            ((SessionLoader) biometricSession).awaitResult(context, handler, CompletionHandler.getInstance());
        }
        for (AccessRequest accessRequest : resultCache.values()) {
            int loopStep = lastSequence + 67;
            sequence = loopStep % 128;
            int loopParity = loopStep % 2;
            if (!accessRequest.getAuthMethod().equals(biometricSession.getOptions())) {
                continue;
            } else {
                int matchStep = lastSequence + 59;
                sequence = matchStep % 128;
                int matchParity = matchStep % 2;
                if (accessRequest.isExpired(biometricSession.getCode(), date)) {
                    continue;
                } else {
                    int foundStep = lastSequence + 49;
                    sequence = foundStep % 128;
                    int foundParity = foundStep % 2;
                    return accessRequest;
                }
            }
        }
        return null;
    }

    // Decodes the packed character table and its key.
    static void loadCharTable() {
        try {
            // The literal's bytes are read as big-endian char pairs into 1178 slots; fewer than
            // 1178 chars would raise BufferUnderflowException, which is rethrown below.
            char[] table = new char[1178];
            char[] charsetName = new char[10];
            // Each later slot is XORed from one set earlier, so these assignments must stay in
            // this order.
            charsetName[4] = (char) (0xffff8ac7 ^ 0xffff8aff);
            charsetName[2] = (char) (charsetName[4] ^ 0x77);
            charsetName[9] = (char) (charsetName[2] ^ 0x7e);
            charsetName[0] = (char) (charsetName[9] ^ 0x78);
            charsetName[3] = (char) (charsetName[9] ^ 0x1c);
            charsetName[1] = (char) (charsetName[9] ^ 0x62);
            charsetName[5] = (char) (charsetName[1] ^ 0x6b);
            charsetName[7] = (char) (charsetName[0] ^ 0x70);
            charsetName[6] = (char) (charsetName[9] ^ 4);
            charsetName[8] = (char) (charsetName[7] ^ 0x14);
            ByteBuffer.wrap(""
                    .getBytes(new String(charsetName).intern())).asCharBuffer().get(table, 0, 1178);
            charTable = table;
            charKey = -7060228586038940927L;
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, including checked exceptions, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
