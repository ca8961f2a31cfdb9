/*
 * Carries a string to a MediaCallback: run passes the stored value to target.accept, and the owner
 * is held but not read here.
 */
package solretia;

public class StringDispatchTask implements Runnable {
    final Dispatcher2 owner;
    final MediaCallback target;
    final String value;

    StringDispatchTask(Dispatcher2 owner, MediaCallback target, String value) {
        this.owner = owner;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        this.target.accept(this.value);
    }
}
