/*
 * Dispatches by calling the pane's handleSignal with the listener and the int; the Void argument
 * is not used.
 */
package solretia;

public class EntryWriter extends EventDispatcher<SignalTarget, SignalListener, Void> {

    @Override
    public void dispatch(SignalTarget pane, SignalListener overlay, int x, Void r) {
        pane.handleSignal(overlay, x);
    }
}
