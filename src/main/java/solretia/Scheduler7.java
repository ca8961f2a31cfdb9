/*
 * Provides a base for schedulers that hand tasks to workers supplied by subclasses through
 * createWorker. Its clock mode and a default delay are fixed at class initialization from system
 * properties. One property switches currentTime between System.currentTimeMillis and
 * System.nanoTime, and two more give a delay value and its unit, which convertToNanos turns into
 * nanoseconds. schedule2 and scheduleDelayed wrap the action with RxErrors.wrap and give it to a
 * fresh worker inside a ThreadTaskRunner. scheduleAtFixedRate2 does the same with a
 * PeriodicDirectTask, and compose wraps the scheduler with a transformer.
 */
package solretia;

import solretia.functions.Function4;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.NANOSECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract
class Scheduler7 {
    /**
     * Read once when the class initializes. Boolean.getBoolean is true only if the property exists
     * and equals "true" ignoring case, so an unset key keeps the millisecond clock. The field is
     * not final, so code in the package can still change it later.
     */
    static boolean useNanoTime = Boolean.getBoolean(new String(nanoTimePropertyKey((0x26132550 ^ 0x5c384b36) - 70)).intern());

    /**
     * unit.convert truncates toward zero, so 1500 ms read in SECONDS gives 1. In nanoTime mode the
     * value is relative to an arbitrary origin, not wall-clock time, so readings from the two
     * modes cannot be compared.
     */
    static long currentTime(TimeUnit unit) {
        if (!useNanoTime) {
            return unit.convert(System.currentTimeMillis(), MILLISECONDS);
        }

        return unit.convert(System.nanoTime(), NANOSECONDS);
    }

    /**
     * Matches the unit name case-insensitively against two built names. Any other name, including
     * null (equalsIgnoreCase returns false for it), is treated as minutes. With value 15 and an
     * unmatched unit, the result is MINUTES.toNanos(15) = 900000000000.
     */
    static long convertToNanos(long value, String unit) {
        // Each entry is derived by XOR from the constant pair or from an entry set above it, so
        // the assignment order matters.
        char[] chars = new char[7];
        chars[0] = (char) (0xFFFFDCF5 ^ 0xFFFFDC86);
        chars[1] = (char) (chars[0] ^ 0x16);
        chars[5] = (char) (chars[1] ^ 0x01);
        chars[6] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[5] ^ 0x0A);
        chars[2] = (char) (chars[5] ^ 0x07);
        chars[3] = (char) (chars[4] ^ 0x01);
        String secondsUnit = new String(chars).intern();
        if (secondsUnit.equalsIgnoreCase(unit)) {
            // For example, 15 gives 15000000000. TimeUnit.toNanos saturates at Long.MAX_VALUE or
            // Long.MIN_VALUE instead of overflowing.
            return SECONDS.toNanos(value);
        }

        char[] chars1 = new char[12];
        chars1[9] = (char) (0xFFFF836B ^ 0xFFFF8305);
        chars1[10] = (char) (chars1[9] ^ 0x0A);
        chars1[4] = (char) (chars1[9] ^ 0x07);
        chars1[3] = (char) (chars1[9] ^ 0x02);
        chars1[6] = (char) (chars1[3] ^ 0x09);
        chars1[1] = (char) (chars1[6] ^ 0x0C);
        chars1[2] = (char) (chars1[6] ^ 0x09);
        chars1[8] = (char) (chars1[10] ^ 0x0B);
        chars1[5] = (char) (chars1[9] ^ 0x1D);
        chars1[0] = (char) (chars1[3] ^ 0x01);
        chars1[7] = (char) (chars1[2] ^ 0x0F);
        chars1[11] = (char) (chars1[5] ^ 0x00);
        String millisUnit = new String(chars1).intern();
        if (millisUnit.equalsIgnoreCase(unit)) {
            // For example, 15 gives 15000000.
            return MILLISECONDS.toNanos(value);
        }
        // Used as the fallback for every name that matched neither check above.
        return MINUTES.toNanos(value);

    }

    // Builds the system property key naming the time unit of the delay.
    static private char[] unitPropertyKey(int seed) {
        // The array depends on the seed, since every entry chains back to the first XOR with it,
        // so the call at the delayNanos initializer must pass the matching seed expression.
        char[] value = new char[34];
        value[21] = (char) (0xFFFF89FF ^ seed);
        value[26] = (char) (value[21] ^ 0x01);
        value[2] = (char) (value[21] ^ 0x5C);
        value[29] = (char) (value[2] ^ 0x1E);
        value[16] = (char) (value[29] ^ 0x44);
        value[7] = (char) (value[2] ^ 0x56);
        value[27] = (char) (value[21] ^ 0x0C);
        value[15] = (char) (value[21] ^ 0x1D);
        value[0] = (char) (value[26] ^ 0x1C);
        value[8] = (char) (value[0] ^ 0x16);
        value[3] = (char) (value[29] ^ 0x03);
        value[33] = (char) (value[16] ^ 0x1D);
        value[25] = (char) (value[29] ^ 0x4C);
        value[28] = (char) (value[16] ^ 0x0C);
        value[11] = (char) (value[28] ^ 0x00);
        value[1] = (char) (value[29] ^ 0x55);
        value[18] = (char) (value[2] ^ 0x47);
        value[24] = (char) (value[0] ^ 0x00);
        value[19] = (char) (value[24] ^ 0x5F);
        value[31] = (char) (value[0] ^ 0x1C);
        value[32] = (char) (value[0] ^ 0x1B);
        value[9] = (char) (value[3] ^ 0x5B);
        value[22] = (char) (value[19] ^ 0x41);
        value[20] = (char) (value[3] ^ 0x5A);
        value[12] = (char) (value[20] ^ 0x06);
        value[10] = (char) (value[8] ^ 0x08);
        value[14] = (char) (value[31] ^ 0x0A);
        value[13] = (char) (value[31] ^ 0x40);
        value[5] = (char) (value[33] ^ 0x17);
        value[4] = (char) (value[26] ^ 0x1D);
        value[17] = (char) (value[1] ^ 0x1E);
        value[23] = (char) (value[16] ^ 0x0C);
        value[30] = (char) (value[29] ^ 0x58);
        value[6] = (char) (value[4] ^ 0x1B);
        return value;
    }

    // Builds the system property key that switches the clock to System.nanoTime().
    static private char[] nanoTimePropertyKey(int seed) {
        char[] value = new char[26];
        // The seed comes from the arithmetic in the useNanoTime initializer, which is evaluated
        // once at class initialization.
        value[9] = (char) (0x6E55 ^ seed);
        value[1] = (char) (value[9] ^ 0x0D);
        value[15] = (char) (value[9] ^ 0x06);
        value[0] = (char) (value[1] ^ 0x0A);
        value[13] = (char) (value[0] ^ 0x5C);
        value[11] = (char) (value[13] ^ 0x4B);
        value[19] = (char) (value[1] ^ 0x19);
        value[8] = (char) (value[19] ^ 0x05);
        value[23] = (char) (value[15] ^ 0x1A);
        value[24] = (char) (value[8] ^ 0x09);
        value[22] = (char) (value[13] ^ 0x5A);
        value[7] = (char) (value[19] ^ 0x04);
        value[16] = (char) (value[24] ^ 0x08);
        value[12] = (char) (value[23] ^ 0x1B);
        value[10] = (char) (value[23] ^ 0x05);
        value[6] = (char) (value[13] ^ 0x46);
        value[4] = (char) (value[1] ^ 0x0B);
        value[18] = (char) (value[23] ^ 0x07);
        value[25] = (char) (value[12] ^ 0x17);
        value[5] = (char) (value[16] ^ 0x06);
        value[14] = (char) (value[11] ^ 0x10);
        value[2] = (char) (value[12] ^ 0x41);
        value[3] = (char) (value[24] ^ 0x43);
        value[20] = (char) (value[5] ^ 0x0D);
        value[21] = (char) (value[9] ^ 0x1A);
        value[17] = (char) (value[22] ^ 0x59);
        return value;
    }

    /**
     * Static fields initialize in textual order, so useNanoTime is set before this. Long.getLong
     * falls back to 15 when the key is unset or its value does not parse as a long. The unit falls
     * back to defaultUnitName when its property is unset.
     */
    static final long delayNanos = convertToNanos(Long.getLong(new String(delayPropertyKey(120 - 255352199 ^ 0x97960e0f)).intern(), 15),
            System.getProperty(new String(unitPropertyKey(-86 - 1528880965 ^ 0xc908a9f5)).intern(), defaultUnitName()));

    // Builds the system property key for the delay value.
    static private char[] delayPropertyKey(int seed) {
        char[] value = new char[29];
        // As with the other key builders, the whole array chains from the first entry XORed with
        // the seed.
        value[13] = (char) (0xFFFFACD0 ^ seed);
        value[2] = (char) (value[13] ^ 0x1D);
        value[27] = (char) (value[2] ^ 0x50);
        value[6] = (char) (value[13] ^ 0x46);
        value[18] = (char) (value[13] ^ 0x5A);
        value[22] = (char) (value[13] ^ 0x42);
        value[0] = (char) (value[6] ^ 0x1A);
        value[12] = (char) (value[22] ^ 0x1E);
        value[7] = (char) (value[12] ^ 0x17);
        value[19] = (char) (value[13] ^ 0x03);
        value[5] = (char) (value[22] ^ 0x0F);
        value[21] = (char) (value[18] ^ 0x1B);
        value[11] = (char) (value[7] ^ 0x00);
        value[16] = (char) (value[6] ^ 0x01);
        value[1] = (char) (value[18] ^ 0x0C);
        value[10] = (char) (value[5] ^ 0x0F);
        value[24] = (char) (value[18] ^ 0x06);
        value[9] = (char) (value[5] ^ 0x16);
        value[3] = (char) (value[12] ^ 0x5C);
        value[4] = (char) (value[13] ^ 0x5D);
        value[20] = (char) (value[3] ^ 0x5A);
        value[8] = (char) (value[4] ^ 0x17);
        value[23] = (char) (value[0] ^ 0x17);
        value[17] = (char) (value[27] ^ 0x05);
        value[25] = (char) (value[13] ^ 0x4F);
        value[26] = (char) (value[17] ^ 0x08);
        value[28] = (char) (value[6] ^ 0x0D);
        value[14] = (char) (value[2] ^ 0x57);
        value[15] = (char) (value[6] ^ 0x1A);
        return value;
    }

    // Builds the time unit name used when the unit property is not set.
    static private String defaultUnitName() {
        // Its result is passed to convertToNanos whenever the unit property is absent, so together
        // with the fallback of 15 it sets the default delay.
        char[] chars = new char[7];
        chars[0] = (char) (0x74AF ^ 0x74C2);
        chars[3] = (char) (chars[0] ^ 0x18);
        chars[5] = (char) (chars[3] ^ 0x10);
        chars[4] = (char) (chars[5] ^ 0x11);
        chars[2] = (char) (chars[4] ^ 0x1A);
        chars[1] = (char) (chars[5] ^ 0x0C);
        chars[6] = (char) (chars[4] ^ 0x07);
        return new String(chars).intern();
    }

    /**
     * Delegates to the shared static clock, so every instance reports time in the same mode chosen
     * by useNanoTime.
     */
    public long nowIn(TimeUnit unit) {
        return currentTime(unit);
    }

    public Disposable3 schedule2(Runnable action) {
        // A zero delay still goes through a worker via scheduleDelayed rather than running on the
        // calling thread.
        return scheduleDelayed(action, 0, NANOSECONDS);
    }

    public Disposable3 scheduleDelayed(Runnable action, long delay, TimeUnit unit) {
        // Each call creates its own worker, which is passed both to the runner and used to
        // schedule it.
        final AbstractScheduler worker = createWorker();

        final Runnable decoratedRunnable =
                RxErrors.wrap(action);

        ThreadTaskRunner runnable = new ThreadTaskRunner(decoratedRunnable, worker);

        // The runner, not the raw action, is what the worker schedules, and that same runner is
        // returned as the caller's handle.
        worker.scheduleDelayed(runnable, delay, unit);

        return runnable;
    }

    public Disposable3 scheduleAtFixedRate2(Runnable run, long initialDelay, long period,
        TimeUnit unit) {
        final AbstractScheduler worker = createWorker();

        final Runnable decoratedRun = RxErrors.wrap(run);

        PeriodicDirectTask periodicTask = new PeriodicDirectTask(decoratedRun, worker);
        // The worker's result is compared by identity with the DISPOSED sentinel. If they match,
        // the caller receives that sentinel; otherwise the periodic task itself is the handle.
        Disposable3 d = worker.schedulePeriodically(periodicTask, initialDelay, period, unit);
        if (d == ErrorNotifier.DISPOSED) {
            return d;
        }
        return periodicTask;
    }

    public static long getDelayNanos() {
        // The value was fixed at class initialization, so later changes to the system properties
        // have no effect on it.
        return delayNanos;
    }

    /**
     * Subclasses supply the worker that every schedule method uses; each scheduling call invokes
     * this once.
     */
    public abstract AbstractScheduler createWorker();

    /**
     * Empty hook that subclasses may override.
     */
    public void onStop() {

    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onStart() {
    }



    /**
     * Wraps this scheduler together with the given combining function.
     * @param <S> the result type, a {@code Scheduler7} that is also a {@code Disposable3}
     * @param transformer the combining function, must not be null
     * @return the wrapping scheduler
     */
    @SuppressWarnings("unchecked")
    public <S extends Scheduler7 & Disposable3> S compose(Function4<Observable2<Observable2<Observable5>>, Observable5> transformer) {
        // Builds the message that Objects.requireNonNull puts into the NullPointerException thrown
        // when transformer is null.
        char[] chars = new char[15];
        chars[7] = (char) (0x7CB1 ^ 0x7C91);
        chars[13] = (char) (chars[7] ^ 0x4C);
        chars[0] = (char) (chars[13] ^ 0x0F);
        chars[6] = (char) (chars[0] ^ 0x06);
        chars[14] = (char) (chars[0] ^ 0x0F);
        chars[4] = (char) (chars[0] ^ 0x0A);
        chars[9] = (char) (chars[0] ^ 0x10);
        chars[12] = (char) (chars[6] ^ 0x10);
        chars[1] = (char) (chars[4] ^ 0x06);
        chars[8] = (char) (chars[13] ^ 0x05);
        chars[10] = (char) (chars[4] ^ 0x49);
        chars[11] = (char) (chars[7] ^ 0x4E);
        chars[2] = (char) (chars[8] ^ 0x04);
        chars[3] = (char) (chars[0] ^ 0x01);
        chars[5] = (char) (chars[2] ^ 0x03);
        Objects.requireNonNull(transformer, new String(chars).intern());
        // The cast to S erases to Scheduler7, so at runtime only that bound is checked here.
        return (S) new ComposedScheduler(transformer, this);
    }
    
}
