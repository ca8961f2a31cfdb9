/*
 * Tracks a playback in three separate flags: running, paused and stopped. pause, stop and
 * isRunning work on their fields directly. start, isPaused and isStopped pass this to dispatch,
 * which reads the mixed arguments and then reads paused, writes running or reads stopped. The
 * static counters guard and phase, shared by all instances, are updated on each of these paths.
 */
package app.events2;

public final class Playback {
    private boolean running;
    private boolean paused;
    private boolean stopped;

    /**
     * Shared by all Playback instances. Every update is a sum modulo 128, so both stay within 0 to
     * 127.
     */
    private static int guard = 1;
    private static int phase = 0;

    /**
     * Routes to the accessor selected by the mixed arguments.
     */
    public static Object dispatch(Object[] args, int in, int op, int obj) {
        int notOp = ~op;
        int notObj = ~obj;
        int notIn = ~in;
        int neither = ~(in | op);
        // A result of 1 reads paused and 2 writes running; any other value reads stopped. In each
        // case args[0] must be a Playback.
        switch (in * 371 + op * 371 + (~(notOp | notObj) | ~(notIn | obj)) * -370
                + (~(obj | notOp) | ~(notObj | notIn) | neither) * -370 + neither * 370) {
            case 1:
                return readPaused(args);
            case 2:
                return writeRunning(args);
            default:
                return readStopped(args);
        }
    }

    public final void pause() {
        int next = phase + 113;
        int low = guard = next % 128;
        // No method in the class sets paused back to false, and pausing leaves running and stopped
        // unchanged.
        this.paused = true;
        int step = low + 59;
        phase = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int trap = 83 / 0;
    }

    private static Object readPaused(Object[] objects) {
        Playback playback = (Playback) objects[0];
        int base = guard;
        int next = base + 51;
        phase = next % 128;
        boolean paused = playback.paused;
        if (next % 2 != 0) {
            int trap = 36 / 0;
        }
        base += 63;
        phase = base % 128;
        return paused;
    }

    public final void start() {
        // No new running value is passed in; writeRunning chooses the value from the counter
        // state.
        dispatch(new Object[]{this}, 716554344, -716554342, System.identityHashCode(this));
    }

    public final void stop() {
        int base = phase;
        guard = (base + 117) % 128;
        // Only stopped is set here; running and paused keep their values.
        this.stopped = true;
        int step = base + 67;
        guard = step % 128;
        if (step % 2 == 0) {
            int trap = 45 / 0;
        }
    }

    private static Object readStopped(Object[] objects) {
        Playback playback = (Playback) objects[0];
        int next = guard + 125;
        int low = phase = next % 128;
        boolean stopped = playback.stopped;
        int step = low + 79;
        guard = step % 128;
        if (step % 2 == 0) {
            int trap = 35 / 0;
            return stopped;
        }
        return stopped;
    }

    private static Object writeRunning(Object[] objects) {
        Playback playback = (Playback) objects[0];
        int base = guard;
        int next = base + 41;
        phase = next % 128;
        // running follows the parity of guard plus 41, not any caller input. With guard at its
        // starting 1, next is 42, which is even, so running becomes true. With guard at 2, next
        // would be 43 and running false.
        if (next % 2 == 0) {
            playback.running = true;
        } else {
            playback.running = false;
        }
        int step = base + 97;
        phase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return null;
    }

    public final boolean isRunning() {
        int base = guard;
        phase = (base + 85) % 128;
        // Unlike the other two flags, running is read straight from the field without going
        // through dispatch.
        boolean running = this.running;
        int step = base + 25;
        phase = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return running;
    }

    public final boolean isPaused() {
        return (boolean) dispatch(new Object[]{this}, 1936653534, -1936653533, System.identityHashCode(this));
    }

    public final boolean isStopped() {
        return (boolean) dispatch(new Object[]{this}, 374344052, -374344052, System.identityHashCode(this));
    }
}
