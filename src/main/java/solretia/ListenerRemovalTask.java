/*
 * When run, removes the captured listener entry from the owner's registry listener collection.
 * Construction only stores both references.
 */
package solretia;

public class ListenerRemovalTask implements Runnable {
    final ListenerHandle owner;
    final ListenerEntry listener;
    ListenerRemovalTask(ListenerHandle owner, ListenerEntry listener) {
        this.owner = owner;
        this.listener = listener;
    }
    @Override
    public void run() {
        owner.registry.listeners.remove(listener);
    }
}
