/*
 * Runs the owner's execute step and then finish, and passes any throwable from either call,
 * including one thrown by finish, to fail.
 */
package solretia;

public class DrainRunnable implements Runnable {

    final ExecutorAction parent;

    DrainRunnable(ExecutorAction parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Throwable e;
        try {
            parent.owner.execute();
            parent.finish();
            return;
        } catch (Throwable ex) {
            e = ex;
        }
        parent.fail(e);
    }
}
