/*
 * Factory for Disposable2 instances that wrap a Runnable, an Action2, a Future or a
 * FlowSubscription. Each factory that takes an argument first rejects null through
 * ObjectHelper2.requireNonNull, with a message string assembled from computed character codes, and
 * then returns a newly created wrapper. The one-argument fromFuture and empty delegate to other
 * factories, while disposed hands back the shared EmptyDisposable2.INSTANCE.
 */
package solretia;

import androidx.annotation.NonNull;

import java.util.concurrent.Future;

public final class Disposables2 {
    /**
     * The constructor always throws an IllegalStateException, so the class cannot be instantiated
     * and only its static methods are usable; the message is built at run time from character
     * codes.
     */
    private Disposables2() {
        char[] chars = new char[13];
        chars[3] = (char) (0x3b1a ^ 0x3b73);
        chars[2] = (char) (chars[3] ^ 0x49);
        chars[4] = (char) (chars[3] ^ 7);
        chars[1] = (char) (chars[2] ^ 0x4f);
        chars[6] = (char) (chars[3] ^ 0x1d);
        chars[9] = (char) (chars[1] ^ 0xc);
        chars[12] = (char) (chars[4] ^ 0x4f);
        chars[8] = (char) (chars[1] ^ 1);
        chars[10] = (char) (chars[9] ^ 6);
        chars[7] = (char) (chars[10] ^ 4);
        chars[11] = (char) (chars[3] ^ 0x1a);
        chars[0] = (char) (chars[4] ^ 0x20);
        chars[5] = (char) (chars[1] ^ 0x1c);
        throw new IllegalStateException(new String(chars).intern());
    }

    /**
     * Wraps the runnable in a new RunnableTask after the null check; a task is created per call,
     * so two calls with the same runnable give two distinct disposables.
     */
    public static Disposable2 fromRunnable(@NonNull final Runnable run) {
        char[] chars = new char[11];
        chars[0] = (char) (0x2950 ^ 0x2922);
        chars[5] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[0] ^ 7);
        chars[6] = (char) (chars[1] ^ 0x55);
        chars[9] = (char) (chars[0] ^ 0x1e);
        chars[8] = (char) (chars[9] ^ 0x19);
        chars[4] = (char) (chars[9] ^ 5);
        chars[10] = (char) (chars[0] ^ 0x1e);
        chars[3] = (char) (chars[8] ^ 0x55);
        chars[7] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[9] ^ 2);
        ObjectHelper2.requireNonNull(run, new String(chars).intern());
        return new RunnableTask(run);
    }

    /**
     * Follows the same pattern as fromRunnable, but the action goes into a ResourceCloseTask.
     */
    public static Disposable2 fromAction(@NonNull final Action2 run) {
        char[] chars = new char[11];
        chars[3] = (char) (0x4907 ^ 0x4927);
        chars[5] = (char) (chars[3] ^ 0x53);
        chars[4] = (char) (chars[3] ^ 0x49);
        chars[6] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[4] ^ 0x1c);
        chars[10] = (char) (chars[6] ^ 0x4c);
        chars[2] = (char) (chars[5] ^ 0x1d);
        chars[9] = (char) (chars[6] ^ 0x4c);
        chars[7] = (char) (chars[10] ^ 2);
        chars[8] = (char) (chars[10] ^ 0x19);
        chars[0] = (char) (chars[4] ^ 0x1b);
        ObjectHelper2.requireNonNull(run, new String(chars).intern());
        return new ResourceCloseTask(run);
    }

    /**
     * Checks the future here and again in the two-argument overload, which it calls with
     * allowInterrupt set to true, so the default wrapper is created with interruption allowed.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static Disposable2 fromFuture(@NonNull final Future<?> future) {
        char[] chars = new char[14];
        chars[2] = (char) (0xffffb5dd ^ 0xffffb5a9);
        chars[5] = (char) (chars[2] ^ 0x11);
        chars[12] = (char) (chars[5] ^ 9);
        chars[4] = (char) (chars[2] ^ 6);
        chars[6] = (char) (chars[4] ^ 0x52);
        chars[10] = (char) (chars[5] ^ 0xb);
        chars[3] = (char) (chars[5] ^ 0x10);
        chars[9] = (char) (chars[4] ^ 0x52);
        chars[0] = (char) (chars[10] ^ 8);
        chars[11] = (char) (chars[0] ^ 0x13);
        chars[7] = (char) (chars[4] ^ 0x1b);
        chars[8] = (char) (chars[6] ^ 0x53);
        chars[13] = (char) (chars[7] ^ 5);
        chars[1] = (char) (chars[2] ^ 1);
        ObjectHelper2.requireNonNull(future, new String(chars).intern());
        return fromFuture(future, true);
    }

    /**
     * The allowInterrupt flag is handed to FutureCancelTask as given, and each call creates its
     * own task.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static Disposable2 fromFuture(@NonNull final Future<?> future, final boolean allowInterrupt) {
        char[] chars = new char[14];
        chars[5] = (char) (0x7741 ^ 0x7724);
        chars[4] = (char) (chars[5] ^ 0x17);
        chars[6] = (char) (chars[5] ^ 0x45);
        chars[0] = (char) (chars[5] ^ 3);
        chars[3] = (char) (chars[4] ^ 7);
        chars[11] = (char) (chars[4] ^ 7);
        chars[8] = (char) (chars[11] ^ 6);
        chars[1] = (char) (chars[0] ^ 0x13);
        chars[12] = (char) (chars[1] ^ 0x19);
        chars[2] = (char) (chars[4] ^ 6);
        chars[10] = (char) (chars[2] ^ 0x1a);
        chars[7] = (char) (chars[10] ^ 7);
        chars[13] = (char) (chars[6] ^ 0x4c);
        chars[9] = (char) (chars[1] ^ 0x55);
        ObjectHelper2.requireNonNull(future, new String(chars).intern());
        return new FutureCancelTask(future, allowInterrupt);
    }

    /**
     * Wraps a FlowSubscription instance into a new Disposable2 instance.
     * @param subscription the FlowSubscription instance to wrap
     * @return the new Disposable2 instance.
     */
    @NonNull
    public static Disposable2 fromSubscription(@NonNull final FlowSubscription subscription) {
        char[] chars = new char[20];
        chars[14] = (char) (0xfffffb06 ^ 0xfffffb75);
        chars[16] = (char) (chars[14] ^ 0x1d);
        chars[7] = (char) (chars[14] ^ 3);
        chars[3] = (char) (chars[7] ^ 3);
        chars[15] = (char) (chars[14] ^ 0x53);
        chars[17] = (char) (chars[14] ^ 6);
        chars[1] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[3] ^ 0x10);
        chars[6] = (char) (chars[1] ^ 0x1c);
        chars[11] = (char) (chars[4] ^ 0xd);
        chars[9] = (char) (chars[1] ^ 0x1c);
        chars[13] = (char) (chars[15] ^ 0x49);
        chars[0] = (char) (chars[3] ^ 0);
        chars[12] = (char) (chars[16] ^ 0x4e);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[10] = (char) (chars[15] ^ 0x4f);
        chars[18] = (char) (chars[17] ^ 0x19);
        chars[19] = (char) (chars[9] ^ 5);
        chars[8] = (char) (chars[12] ^ 0x54);
        chars[5] = (char) (chars[2] ^ 0x10);
        // A null subscription fails here, before any ReleaseTask is created.
        ObjectHelper2.requireNonNull(subscription, new String(chars).intern());
        return new ReleaseTask(subscription);
    }

    /**
     * Builds a fresh disposable around Functions2.EMPTY_ACTION on every call by going through
     * fromAction, so its null check also runs; compare disposed, which returns one shared
     * instance.
     */
    @NonNull
    public static Disposable2 empty() {
        return fromAction(Functions2.EMPTY_ACTION);
    }

    /**
     * Returns the same shared EmptyDisposable2.INSTANCE on every call, with no allocation.
     */
    @NonNull
    public static Disposable2 disposed() {
        return EmptyDisposable2.INSTANCE;
    }
}
