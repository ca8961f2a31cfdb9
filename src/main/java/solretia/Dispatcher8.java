/*
 * Abstract dispatcher that hands one event to an iterator of TaskCallback subscribers, with static
 * factories for queueing, immediate and legacy implementations.
 */
package solretia;


import java.util.Iterator;

@ElementTypesAreNonnullByDefault
public abstract class Dispatcher8 {
    public abstract void dispatch(Object event, Iterator<TaskCallback> subscribers);

    static Dispatcher8 createQueueing() {
        return new EventDispatcher();
    }

    static Dispatcher8 createImmediate() {
        return new ImmediateEventDispatcher();
    }

    static Dispatcher8 createLegacy() {
        // Returns the same static instance on every call, unlike the other two factories, which
        // build a new object each time.
        return LegacyEventDispatcher.INSTANCE;
    }
}
