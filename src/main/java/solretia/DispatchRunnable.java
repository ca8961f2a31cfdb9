/*
 * When run, passes the stored id array to the callback reached through owner.owner.callback, via
 * its onResult.
 */
package solretia;

public class DispatchRunnable implements Runnable {
    final String[] sessionIds;
    final AsyncStringCallback owner;

    DispatchRunnable(AsyncStringCallback owner, String[] ids) {
        this.owner = owner;
        this.sessionIds = ids;
    }

    @Override
    public void run() {
        this.owner.owner.callback.onResult(this.sessionIds);
    }
}
