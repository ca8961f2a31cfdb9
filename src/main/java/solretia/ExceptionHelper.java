package solretia;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.exceptions.CompositeException;

/** Collecting errors in an AtomicReference and rethrowing checked ones unchecked. */
public final class ExceptionHelper {
    /** Marks a reference that takes no more errors. */
    public static final Throwable TERMINATED = new Termination();

    private ExceptionHelper() {
    }

    /** Returns a RuntimeException or Error as such (an Error is thrown), else wraps it in a RuntimeException. */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }

    public static RuntimeException wrap(Throwable error) {
        return wrapOrThrow(error);
    }

    /** Adds t to the errors held (combining them); false if the reference is terminated. */
    public static boolean addThrowable(AtomicReference<Throwable> field, Throwable t) {
        for (;;) {
            Throwable current = field.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable update = current == null ? t : new CompositeException(current, t);
            if (field.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    /** Terminates the reference and returns what it held (null for none, TERMINATED if already done). */
    public static Throwable terminate(AtomicReference<Throwable> field) {
        Throwable current = field.get();
        if (current != TERMINATED) {
            current = field.getAndSet(TERMINATED);
        }
        return current;
    }

    static final class Termination extends Throwable {
        private static final long serialVersionUID = -4649703670690200604L;

        Termination() {
            super("No further exceptions");
        }

        @Override
        public synchronized Throwable fillInStackTrace() {
            return this;
        }
    }
}
