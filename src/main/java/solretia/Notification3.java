package solretia;

import java.util.Objects;

/**
 * One signal of a stream as a value: an item (onNext), an error (onError), or the completion (onComplete,
 * holding nothing).
 */
public final class Notification3<T> {
    final Object value;

    private Notification3(Object value) {
        this.value = value;
    }

    public static <T> Notification3<T> createOnNext(T value) {
        Objects.requireNonNull(value, "value is null");
        return new Notification3<T>(value);
    }

    public static <T> Notification3<T> createOnError(Throwable error) {
        Objects.requireNonNull(error, "error is null");
        return new Notification3<T>(new ErrorHolder(error));
    }

    @SuppressWarnings("unchecked")
    public static <T> Notification3<T> createOnComplete() {
        return (Notification3<T>) COMPLETE;
    }

    /** The completion. */
    public static <T> Notification3<T> create() {
        return createOnComplete();
    }

    public static <T> Notification3<T> error(Throwable error) {
        return createOnError(error);
    }

    static final Notification3<Object> COMPLETE = new Notification3<Object>(null);

    public boolean isOnComplete() {
        return value == null;
    }

    public boolean isOnError() {
        return value instanceof ErrorHolder;
    }

    public boolean isOnNext() {
        return value != null && !(value instanceof ErrorHolder);
    }

    public boolean isError() {
        return isOnError();
    }

    /** The item, or null if this is an error or the completion. */
    @SuppressWarnings("unchecked")
    public T getValue() {
        return isOnNext() ? (T) value : null;
    }

    /** The error, or null if this is an item or the completion. */
    public Throwable getError() {
        return isOnError() ? ((ErrorHolder) value).error : null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Notification3 && Objects.equals(value, ((Notification3<?>) obj).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        if (value == null) {
            return "OnCompleteNotification";
        }
        if (isOnError()) {
            return "OnErrorNotification[" + getError() + "]";
        }
        return "OnNextNotification[" + value + "]";
    }

    static final class ErrorHolder {
        final Throwable error;

        ErrorHolder(Throwable error) {
            this.error = error;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof ErrorHolder && Objects.equals(error, ((ErrorHolder) obj).error);
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }
    }
}
