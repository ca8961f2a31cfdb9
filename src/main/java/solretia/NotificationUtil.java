package solretia;

import java.io.Serializable;

/**
 * Stores stream signals as plain objects in a queue or a field: a value stands for itself, an error
 * and completion are marked, and a subscription can be queued as a signal too.
 */
public final class NotificationUtil {
    private NotificationUtil() {
    }

    enum Complete {
        INSTANCE
    }

    static final class ErrorNotification implements Serializable {
        private static final long serialVersionUID = -8759979445933046293L;
        final Throwable e;

        ErrorNotification(Throwable e) {
            this.e = e;
        }

        @Override
        public String toString() {
            return "NotificationUtil.Error[" + e + "]";
        }
    }

    static final class SubscriptionNotification implements Serializable {
        private static final long serialVersionUID = -1322257508628817540L;
        final transient ReactiveSubscription upstream;

        SubscriptionNotification(ReactiveSubscription s) {
            this.upstream = s;
        }
    }

    public static <T> Object next(T value) {
        return value;
    }

    public static Object complete() {
        return Complete.INSTANCE;
    }

    public static Object error(Throwable e) {
        return new ErrorNotification(e);
    }

    public static Object subscription(ReactiveSubscription s) {
        return new SubscriptionNotification(s);
    }

    public static boolean isComplete(Object o) {
        return o == Complete.INSTANCE;
    }

    public static boolean isError(Object o) {
        return o instanceof ErrorNotification;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object o) {
        return (T) o;
    }

    public static Throwable getError(Object o) {
        return ((ErrorNotification) o).e;
    }
}
