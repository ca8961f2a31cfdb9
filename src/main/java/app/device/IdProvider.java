/*
 * Builds an application identifier string for a Context and defines the contract that concrete
 * identifier providers implement. getId passes the context through computeId into buildKey, which
 * appends a DeviceInfo2 query result to the package name and encodes the combined string with
 * AppUtils.encodeString. lookupHash applies the same encoding to a token fetched through
 * SessionManager, returning null when there is no token. Equality and hashing depend only on the
 * subclass's kind() value. The static stepCounter and branchCounter fields are shared by every
 * method and each update keeps them in the range 0 to 127.
 */
package app.device;

import android.content.Context;
import android.view.View;

import java.util.Objects;

import app.lookup.LookupException;
import solretia.ConfigException;
import app.lookup.SessionManager;
import app.async.AppUtils;
import app.async.DefaultHandler;
import app.async.DeviceInfo2;
import app.async.ViewUtil;

/**
 * Subclasses supply the four abstract operations, while clone, equals, hashCode, toString and
 * finalize are final here, so every subclass keeps the same copy and identity rules.
 */
public abstract class IdProvider {

    // Obfuscation flow counters; they only steer the dummy branches below.
    private static int stepCounter;
    private static long seed;
    private static int branchCounter;

    static {
        // stepCounter still holds its default 0 at this point, so next becomes 61 and
        // branchCounter becomes 61 % 128 = 61; 61 is odd, so the throwing branch is skipped during
        // class initialization.
        branchCounter = 1;
        initSeed();
        View.MeasureSpec.getSize(0);
        int next = stepCounter + 61;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * computeId returns Object, so the encoded key is cast back to String here; the context is
     * wrapped in a one-element array because computeId takes its inputs that way.
     */
    public static String getId(Context context) throws ConfigException {
        return (String) computeId(new Object[]{context}, 1865832691, -1865832691, (int) System.currentTimeMillis());
    }

        public static Object computeId(Object[] data, int selector, int check, int stamp) {
            // data must hold a Context at index 0, otherwise this cast throws ClassCastException;
            // a null array or an empty array throws before any key is built.
            Context context = (Context) data[0];
            int next = stepCounter + 11;
            branchCounter = next % 128;
            ViewUtil.isReady();
            String key = buildKey(context);
            int step = branchCounter + 51;
            stepCounter = step % 128;
            return key;
        }

    private static String buildKey(Context context) {
        // The package name comes first and the query result is appended with no separator, so the
        // two parts are encoded as one string; a null query result is appended as the four
        // characters null by StringBuilder.
        StringBuilder builder = new StringBuilder().append(context.getPackageName());
        DefaultHandler.prepare();
        String appInfo = builder.append((String) DeviceInfo2.query(new Object[]{context}, 1204765186, -1204765183,
                (int) System.currentTimeMillis())).toString();
        ViewUtil.isReady();
        // Encoding happens after concatenation, so a change to either the package name or the
        // device value changes the whole returned key.
        appInfo = AppUtils.encodeString(appInfo);
        int next = branchCounter + 3;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return appInfo;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Returns the encoded session token for the context, or null when fetchToken yields null, in
     * which case encodeString is never called.
     */
    protected static String lookupHash(final Context context) throws LookupException {
        new SessionManager();
        final String token = SessionManager.fetchToken(context);
        ViewUtil.isReady();
        if (token != null) {
            String hash = AppUtils.encodeString(token);
            int next = stepCounter + 105;
            branchCounter = next % 128;
            return hash;
        }
        int next = branchCounter + 63;
        stepCounter = next % 128;
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                int next = stepCounter + 1;
                branchCounter = next % 128;
                if (getClass() == o.getClass()) {
                    // Both objects share one runtime class at this point, so the cast succeeds
                    // only when that class is DeviceIdProvider or one of its subclasses.
                    DeviceIdProvider other = (DeviceIdProvider) o;
                    if (this.kind() == other.kind()) {
                        int step = branchCounter + 101;
                        stepCounter = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        return true;
                    }
                    return false;
                }
            }
            int next = stepCounter + 45;
            branchCounter = next % 128;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int next = stepCounter + 111;
        branchCounter = next % 128;
        int hash = Objects.hash(this.kind());
        int step = branchCounter + 125;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return hash;
    }

    @Override
    public final String toString() {
        int next = stepCounter + 9;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            super.toString();
            throw null;
        }
        String superString = super.toString();
        int step = stepCounter + 25;
        branchCounter = step % 128;
        return superString;
    }

    @Override
    protected final void finalize() throws Throwable {
        int next = branchCounter + 21;
        stepCounter = next % 128;
        super.finalize();
        int step = branchCounter + 55;
        stepCounter = step % 128;
    }

    static void initSeed() {
        seed = -5323413673967768966L;
    }

    /**
     * These declare ConfigException like getId; fetchIdStrict also declares LookupException, the
     * checked exception that lookupHash throws.
     */
    public abstract String fetchId(Context context) throws ConfigException;
    public abstract String fetchIdCached(Context context, boolean forceRefresh) throws ConfigException;
    public abstract String fetchIdStrict(Context context) throws ConfigException, LookupException;
    /**
     * The sole input to equals and hashCode, so two providers with the same kind are
     * interchangeable as map keys or set members.
     */
    public abstract int kind();
}
