/*
 * Tests membership: test returns true exactly when the wrapped set contains the argument.
 */
package solretia;

import java.util.Set;

public final class SetPredicate implements Predicate3 {

    final Set set;

    SetPredicate(Set set) {
        this.set = set;
    }

    @Override
    public boolean test(Object m) {
        return set.contains(m);
    }
}
