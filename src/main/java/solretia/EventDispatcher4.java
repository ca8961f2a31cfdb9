package solretia;

/**
 * Where a location-updates request reports back: dispatch() once the request has been registered (the
 * request's own success answer), dispatch(result) for every result that follows.
 */
public interface EventDispatcher4 {
    void dispatch();

    void dispatch(CallbackResult result);
}
