/*
 * Callback base requiring start and release; by default isActive is false and stop does nothing.
 */
package solretia;

public abstract class LifecycleCallback {

    LifecycleCallback() {
    }

    public boolean isActive() {
        return false;
    }

    public abstract void start();

    public void stop() {
    }

    public abstract void release();
}
