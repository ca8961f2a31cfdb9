/*
 * Deletes the stored wallet on an AsyncTask worker thread and reports completion to an optional
 * listener on the main thread. launch starts the task, and doInBackground passes it through
 * dispatch and runDelete to deleteWallet. deleteWallet does nothing without a SessionController
 * instance. Otherwise it takes the controller's gate, deletes the previous wallet, initializes and
 * flushes a Tracker, and releases the gate in a finally block.
 */
package app.session2;

import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;

import app.access.Tracker;
import app.session8.WalletContract;
import app.async.ViewUtil;
import app.session9.SessionController;

public final class DeleteWalletTask extends AsyncTask<DeviceSessionPeriodicService, Void, Void> {
    private final DeleteWalletListener listener;
    private final Context context;
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;

    static {
        initStatics();
        android.os.Process.myTid();
        SystemClock.currentThreadTimeMillis();
    }

    /**
     * Callback interface to be notified when delete wallet task is completed.
     */
    public interface DeleteWalletListener {

        /**
         * Called when the task is complete.
         */
        void onDeleteWalletCompleted();
    }

    /**
     * Constructor.
     *
     * @param context essential for platform access
     * @param listener callback to notify task is completed
     */
    public DeleteWalletTask(Context context, DeleteWalletListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Ignores key, check and seed and hands args to runDelete, whose first element must be the
     * task to run.
     */
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        return runDelete(args);
    }

    private static Object runDelete(Object[] args) {
        DeleteWalletTask task = (DeleteWalletTask) args[0];
        return task.deleteWallet();
    }

    /**
     * Deletes wallet in background.
     */
    public final void launch(DeviceSessionPeriodicService deviceSessionPeriodicService) {
        // An AsyncTask runs only once, so calling launch again on the same instance throws
        // IllegalStateException.
        execute(deviceSessionPeriodicService);
    }

    @Override
    protected Void doInBackground(DeviceSessionPeriodicService... params) {
        return (Void) dispatch(new Object[]{this, params}, -658436663, 658436663, System.identityHashCode(this));
    }

    private Void deleteWallet() {
        // With no controller nothing is deleted, but onPostExecute still runs and the listener is
        // still notified.
        if (SessionController.getInstance() == null) {
            return null;
        }
        try {
            // lets the compiler accept the InterruptedException handler below
            if (false) {
                throw (InterruptedException) null;
            }
            // Deletion and the tracker flush run inside the gate, and the finally block releases
            // it even when one of them throws.
            SessionController.acquireGateSafe(new Object[0], 1501907064, -1501907060, (int) System.currentTimeMillis());
            WalletContract.deletePreviousWalletAsync(context);
            Tracker tracker = new Tracker();
            tracker.requestInit();
            tracker.flush(context);
        } catch (InterruptedException e) {
            ViewUtil.isReady();
        } finally {
            SessionController.releaseGate();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        ViewUtil.isReady();
        if (listener == null) {
            return;
        }
        listener.onDeleteWalletCompleted();
    }

    static void initStatics() {
        keyLong = -6498439138371064031L;
        keyInt = -1427787999;
        keyChar = '\ua708';
    }
}
