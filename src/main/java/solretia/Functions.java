package solretia;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

/** Shared callbacks of the lambda subscribers. */
public final class Functions {
    private Functions() {
    }

    /**
     * The error callback of a subscriber given none: the error goes to the global handler as an
     * OnErrorNotImplementedException (a subscriber holding it tells it handles no errors itself).
     */
    public static final Consumer5<Throwable> ON_ERROR_MISSING = e -> RxErrors.onError(new OnErrorNotImplementedException(e));
}
