package solretia;

import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.Callable;

/**
 * Always returns the specific constant value.
 *
 * @param <T> the upstream value type
 * @param <U> the output value type
 */
public final class ConstantSupplier2<T, U> implements Callable<U>, ThrowingSupplier<U>, Function<T, U> {
    /**
     * The same value is returned by call, apply and get. No null check is made, so a null value is
     * returned as null.
     */
    final U value;

    /**
     * Construct the mapper with a fixed constant value to return.
     * @param value the value to return
     */
    ConstantSupplier2(U value) {
        this.value = value;
    }

    @Override
    public U call() {
        return value;
    }

    @Override
    public U apply(T t) {
        // The argument is ignored.
        return value;
    }

    @Override
    public U get() {
        return value;
    }
}
