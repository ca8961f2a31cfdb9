/*
 * Declares registering and unregistering action-mode listeners, and creating one from a callback.
 */
package solretia;

public abstract interface ListenerRegistry2 {
    public abstract void register(ActionModeListener listener);

    public abstract void unregister(ActionModeListener listener);

    public abstract ActionModeListener create(ActionModeCallback callback);
}
