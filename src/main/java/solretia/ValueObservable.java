package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the latest notification a {@link LatestValueSubscriber} holds (the most-recent
 * blocking iterable): hasNext is true until the source has completed; next returns the latest
 * value, throws the source's error, or NoSuchElementException after completion. It never waits.
 */
final class ValueObservable<T> implements Iterator<T> {
    final LatestValueSubscriber<T> parent;

    /** The notification hasNext looked at, so next answers with the same one. */
    private Object buf;

    ValueObservable(LatestValueSubscriber<T> parent) {
        this.parent = parent;
    }

    @Override
    public boolean hasNext() {
        buf = parent.value;
        return !NotificationUtil.isComplete(buf);
    }

    @Override
    public T next() {
        try {
            if (buf == null) {
                buf = parent.value;
            }
            if (NotificationUtil.isComplete(buf)) {
                throw new NoSuchElementException();
            }
            if (NotificationUtil.isError(buf)) {
                throw ExceptionHelper.wrapOrThrow(NotificationUtil.getError(buf));
            }
            return NotificationUtil.getValue(buf);
        } finally {
            buf = null;
        }
    }
}
