/*
 * Guava Predicate that accepts a class when it is the stored type or a subtype of it, with
 * equality, hashing and text based on that type.
 */
package solretia;

import com.google.common.base.Predicate;
import java.io.Serializable;

import javax.annotation.CheckForNull;

public class SubtypePredicate implements Predicate<Class<?>>, Serializable {

    private final Class<?> type;

    SubtypePredicate(Class<?> type) {
        this.type = Preconditions5.checkNotNull(type);
    }

    @Override
    public boolean apply(Class<?> input) {
        // isAssignableFrom is true for the type itself, its subclasses and implementing classes:
        // with type Number, Integer.class passes and String.class does not.
        return this.type.isAssignableFrom(input);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public boolean equals(final @CheckForNull Object obj) {
        // Compares Class objects by identity, so predicates for same-named classes loaded by
        // different class loaders are unequal.
        return obj instanceof SubtypePredicate
                && this.type == ((SubtypePredicate) obj).type;
    }

    @Override
    public String toString() {
        String typeName = this.type.getName();
        return "Predicates.subtypeOf("
                + typeName
                + ")";
    }

    private static final long serialVersionUID = 0L;
}
