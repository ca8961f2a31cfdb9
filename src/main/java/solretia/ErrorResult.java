/*
 * Result that carries a required exception together with the wrapper and attributes handed to
 * BaseResult.
 */
package solretia;

import java.util.Objects;

public class ErrorResult<C extends AttributeSource> extends BaseResult<Wrapper<C>, C> {
    private final Exception exception;

    ErrorResult(final Wrapper<C> wrapper, final Exception exception, final  C attrs){
        super(wrapper,attrs);
        // A null exception fails here with NullPointerException.
        Objects.requireNonNull(exception);
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
