/*
 * Decides, for a biometric session and a user profile, whether a rule accepts, rejects or skips
 * that session, with subclasses supplying the accepts and rejects hooks. resolve runs the built-in
 * checks and the hooks in a fixed order: first the policy mode and the consent state, then
 * rejects, then the parent's clock through matchesClock, and only then accepts. The static
 * counters counter and stateCounter are shared by every instance and rewritten modulo 128 on most
 * calls. Finalization goes through invokeStatic and finalizeSuper, so that Object.finalize runs
 * and any throwable it raises is passed on unchanged.
 */
package app.auth;

import app.async.ViewUtil;
import app.codec8.Converter2;
import app.error.UserProfile;

import java.util.Set;

/**
 * Base class for rules that decide on a session for a given user profile.
 */
public abstract class RuleChecker {
    /**
     * Starts at 1, so the static block's first step is 1 + 51 = 52, which leaves stateCounter at
     * 52.
     */
    private static int counter = 1;
    private static char[] keyChars;
    private static int stateCounter;
    /**
     * Compared with the profile's account in matchesClock; when they are equal, any clock is
     * accepted.
     */
    private final Converter2 source;

    static {
        initKeyChars();
        int step = counter + 51;
        stateCounter = step % 128;
        int parity = step % 2;
    }

    public static Object invokeStatic(Object[] args, int seed, int check, int identity) {
        return finalizeSuper(args);
    }

    public RuleChecker(Converter2 source) {
        this.source = source;
    }

    /**
     * The first check that decides wins. Without the policy mode, or without GRANTED consent, the
     * result is SKIPPED before either hook is asked. rejects beats accepts, and a session without
     * a parent is SKIPPED even when accepts would agree. Example: a granted policy session whose
     * parent clock matches, with rejects false and accepts true, yields ACCEPTED.
     */
    public final Decision resolve(BiometricSession session, UserProfile profile) {
        int next = stateCounter + 41;
        counter = next % 128;
        int parity = next % 2;
        boolean enabled;
        if (parity == 0) {
            enabled = ((Set) BiometricSession.dispatch(new Object[]{session}, 1606161891, -1606161888,
                    System.identityHashCode(session))).contains(AccessMode.POLICY);
            int fault = 43 / 0;
        } else {
            // The session's modes come back from BiometricSession.dispatch, which is given the
            // session as its only argument, and are read as a Set that must contain
            // AccessMode.POLICY.
            enabled = ((Set) BiometricSession.dispatch(new Object[]{session}, 1606161891, -1606161888,
                    System.identityHashCode(session))).contains(AccessMode.POLICY);
        }
        // The rule only applies to sessions whose modes include the policy mode
        if (!enabled) {
            int step = stateCounter + 75;
            counter = step % 128;
            if (step % 2 == 0) {
                ViewUtil.isReady();
                Decision skipped = Decision.SKIPPED;
                ((Object) null).hashCode();
                throw null;
            }
            ViewUtil.isReady();
            Decision skipped = Decision.SKIPPED;
            int after = counter + 99;
            stateCounter = after % 128;
            int afterParity = after % 2;
            return skipped;
        }
        // The comparison is by reference, so any other consent state, null included, ends in
        // SKIPPED.
        if (session.getMode() != ConsentState.GRANTED) {
            int step = counter + 41;
            stateCounter = step % 128;
            int stepParity = step % 2;
            ViewUtil.isReady();
            return Decision.SKIPPED;
        }
        // rejects runs before the parent and clock checks, so a rejecting rule gives REJECTED even
        // for a session that would otherwise be skipped for having no parent.
        if (rejects(session, profile)) {
            ViewUtil.isReady();
            return Decision.REJECTED;
        }
        if (session.getParent() != null) {
            // The || short-circuits, so accepts is never called when the parent's clock fails to
            // match the profile.
            if (!matchesClock(session.getParent().getClock(), profile) || !accepts(session, profile)) {
                ViewUtil.isReady();
                return Decision.SKIPPED;
            }
            ViewUtil.isReady();
            Decision accepted = Decision.ACCEPTED;
            int step = counter + 101;
            stateCounter = step % 128;
            int stepParity = step % 2;
            return accepted;
        }
        // A granted policy session with no parent falls through to SKIPPED without accepts being
        // asked.
        int step = stateCounter + 87;
        counter = step % 128;
        int stepParity = step % 2;
        return Decision.SKIPPED;
    }

    /**
     * Returns true when the profile's account equals source, whatever the clock. Otherwise a ready
     * profile accepts only Clock.DEFAULT, and a profile that is not ready accepts DEFAULT or
     * EXTENDED. An account that exists but differs from source is not a refusal on its own: the
     * clock checks still run. clock must be non-null whenever the account check does not return
     * true.
     */
    private boolean matchesClock(Clock clock, UserProfile profile) {
        if (profile.getAccount() != null) {
            int step = stateCounter + 19;
            counter = step % 128;
            int parity = step % 2;
            // The equals of the account object decides the match, with source as its argument.
            if (profile.getAccount().equals(source)) {
                return true;
            }
        }
        // Profiles that are not ready also accept the extended clock
        if (!profile.isReady()) {
            int step = stateCounter + 61;
            counter = step % 128;
            if (step % 2 != 0) {
                if (clock.equals(Clock.DEFAULT)) {
                    return true;
                }
            } else {
                boolean isDefault = clock.equals(Clock.DEFAULT);
                int fault = 39 / 0;
                if (isDefault) {
                    return true;
                }
            }
            int next = stateCounter + 53;
            counter = next % 128;
            if (next % 2 == 0) {
                clock.equals(Clock.EXTENDED);
                throw null;
            }
            return clock.equals(Clock.EXTENDED);
        }
        // Ready profiles fall through to here and match only the default clock.
        return clock.equals(Clock.DEFAULT);
    }

    @Override
    public final int hashCode() {
        int step = counter + 21;
        stateCounter = step % 128;
        int parity = step % 2;
        // The identity hash from Object, which stays consistent with the identity-based equals
        // below.
        int hash = super.hashCode();
        int next = counter + 41;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        int step = counter + 119;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            super.equals(o);
            throw null;
        }
        // Object.equals is identity, so two checkers are equal only when they are the same
        // instance.
        boolean result = super.equals(o);
        int next = counter + 15;
        stateCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public final String toString() {
        int step = counter + 99;
        stateCounter = step % 128;
        String text;
        if (step % 2 != 0) {
            text = super.toString();
            int fault = 8 / 0;
        } else {
            text = super.toString();
        }
        return text;
    }

    /**
     * Casts args[0] to RuleChecker and runs Object.finalize on it. Any throwable, including a
     * ClassCastException for a wrong argument, leaves through rethrow unchanged.
     */
    private static Object finalizeSuper(Object[] args) {
        try {
            RuleChecker checker = (RuleChecker) args[0];
            int step = counter + 83;
            stateCounter = step % 128;
            int parity = step % 2;
            checker.callSuperFinalize();
            int next = counter + 59;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // Because the method is final and always throws, neither this class nor any subclass can
        // be copied through clone.
        throw new CloneNotSupportedException();
    }

    static void initKeyChars() {
        keyChars = new char[]{};
    }

    /**
     * Final, so a subclass cannot bypass this path; the call reaches Object.finalize through
     * invokeStatic and finalizeSuper.
     */
    @Override
    protected final void finalize() throws Throwable {
        invokeStatic(new Object[]{this}, 845877955, -845877955, System.identityHashCode(this));
    }

    /**
     * Asked only for GRANTED policy sessions with a parent whose clock matched, and only after
     * rejects returned false.
     */
    public abstract boolean accepts(BiometricSession session, UserProfile profile);

    /**
     * Asked for every GRANTED policy session, before any parent or clock check.
     */
    public abstract boolean rejects(BiometricSession session, UserProfile profile);

    /**
     * The cast to the type variable is erased, so the throwable is thrown as it is, even when it
     * is checked and undeclared. The RuntimeException return type only lets callers write throw
     * rethrow(t); nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * super.finalize can only be called from an instance method of this class, so the static
     * finalizeSuper reaches Object.finalize through this helper.
     */
    private void callSuperFinalize() throws Throwable {
        super.finalize();
    }
}
