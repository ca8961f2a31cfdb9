/*
 * Event bus built on EventBus with a caller-supplied executor and the dispatcher from
 * Dispatcher8.createImmediate(). When they are not given, the identifier is "default" and the
 * exception handler is DefaultDispatcher.DEFAULT_HANDLER.
 */
package solretia;


import java.util.concurrent.Executor;

@ElementTypesAreNonnullByDefault
public class DefaultAsyncEventBus extends EventBus {
    public DefaultAsyncEventBus(String identifier, Executor executor) {
        super(identifier, executor, Dispatcher8.createImmediate(), DefaultDispatcher.DEFAULT_HANDLER);
    }

    public DefaultAsyncEventBus(Executor executor, Dispatcher5 subscriberExceptionHandler) {
        super("default", executor, Dispatcher8.createImmediate(), subscriberExceptionHandler);
    }

    public DefaultAsyncEventBus(Executor executor) {
        super("default", executor, Dispatcher8.createImmediate(), DefaultDispatcher.DEFAULT_HANDLER);
    }
}
