/*
 * BiPredicate that reports two objects equal by delegating each test to ObjectHelper2.equals.
 */
package solretia;

import java.util.function.BiPredicate;

public final class ObjectEqualityFunction implements BiPredicate<Object, Object> {

    ObjectEqualityFunction() {
    }

    @Override
    public boolean test(Object source, Object other) {
        return ObjectHelper2.equals(source, other);
    }
}
