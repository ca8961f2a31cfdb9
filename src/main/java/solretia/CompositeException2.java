package solretia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Several errors that ended a stream together; each is kept, and added as suppressed. */
public final class CompositeException2 extends RuntimeException {
    private static final long serialVersionUID = 3026362227162912146L;

    private final List<Throwable> exceptions;

    public CompositeException2(Throwable... errors) {
        super(errors.length + " exceptions occurred.");
        List<Throwable> list = new ArrayList<>();
        for (Throwable t : errors) {
            Throwable e = t != null ? t : new NullPointerException("Throwable was null!");
            list.add(e);
            addSuppressed(e);
        }
        this.exceptions = Collections.unmodifiableList(list);
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }
}
