/*
 * Declares one abstract hook that subclasses implement to route a typed event to an observer.
 */
package solretia;

public abstract class Dispatcher3<C, T, A> {
    public abstract void dispatch(C taskQueue, T observer, int eventType, A event);
}
