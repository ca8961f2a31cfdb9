/*
 * Runs background jobs that report back through a Listener. JobWorker keeps its listener through
 * TaskHost and holds a Constants value. Its nested JobCommand is the AbstractSyncTask that does
 * the work for one worker. startWork calls ViewUtil.isReady and then startTask, and finish calls
 * checkState. When a JobCommand runs, execute goes through dispatch, and the releaseSession path
 * may refresh configuration before passing the worker's constants to its session store, while the
 * deliver methods forward results to the owner's listener with the task's payload.
 */
package app.cache2;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;

import app.access.Tracker;
import app.async.ViewUtil;
import app.config.ConfigManager;
import app.session.Config2;
import app.session.SessionHandle;
import app.session5.PageBundler;
import app.session6.Constants;
import app.session9.SessionController;
import app.sync3.AbstractSyncTask;
import app.sync3.BackgroundTask;
import app.sync3.TaskHost;

public abstract class JobWorker extends TaskHost<JobWorker.Listener> {
    private static int decodeOffset;
    private static char decodeChar;
    private static long decodeSeed;
    /**
     * stepCount and stepIndex are static, so all workers share them; each call rewrites one from
     * the other plus a constant, reduced modulo 128.
     */
    private static int stepCount = 1;
    private static int stepIndex;
    /**
     * Passed to the owner's session store through setState at the end of releaseSession; it is
     * protected, so subclasses can read it too.
     */
    protected final Constants constants;
    /**
     * Receives the session handle together with the running task's Tracker payload;
     * JobCommand.deliverSuccess and deliverFailure are the callers shown.
     */
    public interface Listener {
        void onSuccess(SessionHandle handle, Tracker tracker);

        void onFailure(SessionHandle handle, Tracker tracker);
    }

    public JobWorker(Context context, Listener listener, SessionController controller, Constants constants) {
        // Every worker is built with Config2.DEFAULT as its host configuration; only the context,
        // listener and controller differ between instances.
        super(context, listener, controller, Config2.DEFAULT);
        this.constants = constants;
    }

    public final void finish() {
        int i = stepIndex + 97;
        stepCount = i % 128;
        if (i % 2 == 0) {
            checkState();
            ((Object) null).hashCode();
            throw null;
        }
        checkState();
        stepIndex = (stepCount + 29) % 128;
    }

    /**
     * Read by releaseSession before each configuration refresh; returning false skips
     * ConfigManager.refreshConfig, but the constants are still written to the session store.
     */
    public abstract boolean isEnabled();

    public final void startWork() {
        int i = stepCount + 113;
        stepIndex = i % 128;
        ViewUtil.isReady();
        startTask();
        stepCount = (stepIndex + 83) % 128;
    }

    /**
     * A task bound to one JobWorker subclass through the Command type; getOwner is cast back to
     * JobWorker to reach its listener, repository, context and session.
     */
    public static abstract class JobCommand<Command extends JobWorker>
            extends AbstractSyncTask<Command> {
        private static int taskStepIndex;
        private static int taskStepCount = 1;

        /**
         * When it returns normally, it supplies null instead of a blob array.
         */
        @Override
        public final byte[][] getBlobs() {
            int i = taskStepIndex;
            int j = (i ^ 0x79) + ((i & 0x79) << 1);
            taskStepCount = j % 128;
            if (j % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        @Override
        public final void deliverFailure(SessionHandle handle) {
            int i = taskStepIndex + 81;
            taskStepCount = i % 128;
            if (i % 2 == 0) {
                ((JobWorker) getOwner()).getTarget().onFailure(handle, getPayload());
                int j = 30 / 0;
            } else {
                ((JobWorker) getOwner()).getTarget().onFailure(handle, getPayload());
            }
        }

        @Override
        public final void deliverSuccess(SessionHandle handle) {
            int i = taskStepIndex;
            taskStepCount = ((i ^ 0x3F) + ((i & 0x3F) << 1)) % 128;
            ((JobWorker) getOwner()).getTarget().onSuccess(handle, getPayload());
            int j = taskStepIndex + 17;
            taskStepCount = j % 128;
            if (j % 2 == 0) {
                int k = 73 / 0;
            }
        }

        // Routes to releaseSession or skipStep depending on the mixed selector values
        public static Object dispatch(Object[] args, int first, int second, int seed) {
            int notFirst = ~first;
            int notSecond = ~second;
            int both = ~(notFirst | notSecond);
            // The selector mixes first, second and seed through AND, OR and NOT terms scaled by
            // -445 and 446; only a result of exactly 1 reaches skipStep, and every other value
            // goes to releaseSession.
            int selector = first * -445 + second * -445 + (~(~seed | notSecond) | both) * 446
                    + (~(first | notSecond | seed) | ~(second | notFirst)) * 446 + both * 446;
            if (selector != 1) return releaseSession(args);
            return skipStep(args);
        }

        /**
         * Changes only the static counters and returns null, so a caller routed here receives
         * null.
         */
        private static Object skipStep(Object[] args) {
            JobCommand jobCommand = (JobCommand) args[0];
            int count = taskStepCount;
            int i = ((count | 0xF) << 1) - (count ^ 0xF);
            taskStepIndex = i % 128;
            if (i % 2 != 0) {
                int j = 29 / 0;
            }
            return null;
        }

        @Override
        public final PageBundler buildResult() {
            return (PageBundler) dispatch(new Object[]{this}, 97614771, -97614770, System.identityHashCode(this));
        }

        /**
         * If the owner is enabled, configuration is refreshed from its repository and context
         * first; then the owner's constants are set on its session store, whether or not the
         * refresh ran.
         */
        private static Object releaseSession(Object[] args) {
            BackgroundTask task = (JobCommand) args[0];
            int i = taskStepIndex + 89;
            taskStepCount = i % 128;
            if (i % 2 != 0) {
                if (((JobWorker) task.getOwner()).isEnabled()) {
                    ConfigManager.refreshConfig(((JobWorker) task.getOwner()).getRepository(), ((JobWorker) task.getOwner()).getContext());
                }
            } else {
                boolean isEnabled = ((JobWorker) task.getOwner()).isEnabled();
                int j = 48 / 0;
                if (isEnabled) {
                    ConfigManager.refreshConfig(((JobWorker) task.getOwner()).getRepository(), ((JobWorker) task.getOwner()).getContext());
                }
            }
            ((JobWorker) task.getOwner()).getSession().getStore().setState(((JobWorker) task.getOwner()).constants);
            taskStepCount = (taskStepIndex + 55) % 128;
            return null;
        }

        public JobCommand(Command command) {
            super(command, false);
        }

        @Override
        public final void execute() {
            dispatch(new Object[]{this}, -1112841207, 1112841207, System.identityHashCode(this));
        }
    }


    /**
     * Sets the three decode fields; the static initializer calls it before stepIndex is first
     * derived.
     */
    static void initStatics() {
        decodeSeed = 2558527092874794965L;
        decodeOffset = -1427787999;
        decodeChar = '\uaf21';
    }

    static {
        // Runs once at class load; stepCount starts at 1, so stepIndex becomes (1 + 85) % 128 =
        // 86.
        initStatics();
        char[] arrayOfChar = new char[0];
        String str = new String(arrayOfChar).intern();
        TextUtils.indexOf(str, '0', 0, 0);
        ImageFormat.getBitsPerPixel(0);
        stepIndex = (stepCount + 85) % 128;
    }
}
