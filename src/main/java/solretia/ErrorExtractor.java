/*
 * Singleton that serves as both a function and a predicate on a Notification3: apply returns its
 * error and test reports whether it is an error.
 */
package solretia;

import solretia.functions.Function2;

public enum ErrorExtractor implements Function2<Notification3<Object>, Throwable>, ThrowingPredicate<Notification3<Object>> {
    INSTANCE;

    @Override
    public Throwable apply(Notification3<Object> notification) throws Exception {
        return notification.getError();
    }

    @Override
    public boolean test(Notification3<Object> notification) throws Exception {
        return notification.isError();
    }
}
