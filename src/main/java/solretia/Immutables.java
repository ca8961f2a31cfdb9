package solretia;

import com.google.common.base.Function;
import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Guava's Optional under the name its callers use: an immutable holder of one non-null value, or
 * of none. {@link PresentOptional} is the case with a value, which {@link #of} builds. Guava's own
 * Optional can't be the base: its constructor is package-private.
 */
@ElementTypesAreNonnullByDefault
public abstract class Immutables<T> implements Serializable {
    Immutables() {
    }

    /** Holds the given value, which must not be null. */
    public static <T> Immutables<T> of(T reference) {
        return new PresentOptional<>(Preconditions5.checkNotNull(reference));
    }

    public abstract boolean isPresent();

    public abstract T get();

    public abstract T or(T defaultValue);

    public abstract Immutables<T> or(Immutables<? extends T> secondChoice);

    public abstract T or(Supplier<? extends T> supplier);

    @CheckForNull
    public abstract T orNull();

    public abstract Set<T> asSet();

    public abstract <V> Immutables<V> transform(Function<? super T, V> function);
}
