/*
 * Base for composite observers: the varargs constructor wraps itself in a single
 * SubscriberAdapter2 and hands that same adapter to each listener's onStop, while a null or empty
 * array skips this.
 */
package solretia;

public abstract class AbstractCompositeObserver extends CompositeBase {

    public AbstractCompositeObserver() {
    }

    public AbstractCompositeObserver(SignalListener... signalListeners) {
        if (signalListeners != null && signalListeners.length != 0) {
            SubscriberAdapter2 observerAdapter = new SubscriberAdapter2(this);

            for (int i = 0; i < signalListeners.length; i++) {
                SignalListener listener = signalListeners[i];
                listener.onStop(observerAdapter);
            }
        }

    }

}
