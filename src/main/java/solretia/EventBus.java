/*
 * Delivers posted events to subscribers that a reflection-based registry finds for each event,
 * passing every non-empty set of them to a dispatcher. register and unregister change the
 * registry. post looks subscribers up and either dispatches, or, when none match, reposts the
 * event wrapped in an EventRecord2 that also carries this bus. Exceptions from subscribers go
 * through handleSubscriberException to the configured handler, and a failure inside that handler
 * is logged instead of being thrown.
 */
package solretia;


import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

@ElementTypesAreNonnullByDefault
public class EventBus {
    private static final Logger logger = Logger.getLogger(EventBus.class.getName());
    /**
     * Built in a field initializer from this bus, so it exists before the constructor assigns the
     * other fields.
     */
    private final ReflectionUtil registry = new ReflectionUtil(this);
    private final String identifier;
    private final Executor executor;
    private final Dispatcher8 dispatcher;
    private final Dispatcher5 exceptionHandler;

    EventBus(String identifier, Executor executor, Dispatcher8 dispatcher, Dispatcher5 exceptionHandler) {
        this.identifier = Preconditions5.checkNotNull(identifier);
        this.executor = Preconditions5.checkNotNull(executor);
        this.dispatcher = Preconditions5.checkNotNull(dispatcher);
        this.exceptionHandler = Preconditions5.checkNotNull(exceptionHandler);
    }

    public EventBus() {
        this("default");
    }

    public EventBus(String identifier) {
        this(identifier, DirectExecutors.directExecutor(), Dispatcher8.createQueueing(), DefaultDispatcher.INSTANCE);
    }

    public EventBus(Dispatcher5 exceptionHandler) {
        this("default", DirectExecutors.directExecutor(), Dispatcher8.createQueueing(), exceptionHandler);
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    final Executor getExecutor() {
        return this.executor;
    }

    /**
     * Any Throwable from the handler is caught here, so a failing handler never escapes into the
     * caller's dispatch; both exceptions are logged at SEVERE.
     */
    void handleSubscriberException(Throwable e, ExceptionContext context) {
        Preconditions5.checkNotNull(e);
        Preconditions5.checkNotNull(context);

        try {
            this.exceptionHandler.handleException(e, context);
        } catch (Throwable handlerError) {
            Object[] args = new Object[2];
            args[0] = handlerError;
            args[1] = e;
            // Locale.ROOT keeps the message independent of the default locale.
            String warn = String.format(Locale.ROOT, "Exception %s thrown while handling exception: %s", args);
            logger.log(Level.SEVERE, warn, handlerError);
        }

    }

    public void register(Object object) {
        this.registry.register(object);
    }

    public void unregister(Object object) {
        this.registry.unregister(object);
    }

    public void post(Object event) {
        // A registry iterator that has no next element means no subscriber matched this event.
        Iterator<EventSubscriber> eventSubscribers = this.registry.getSubscribers(event);
        if (eventSubscribers.hasNext()) {
            this.dispatcher.dispatch(event, eventSubscribers);
        } else if (!(event instanceof EventRecord2)) {
            this.post(new EventRecord2(this, event));
        }

    }

    public String toString() {
        return ToStringSupport.of(this).addValue(this.identifier).toString();
    }
}
