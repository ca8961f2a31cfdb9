/*
 * Predicate that accepts every value, null included, by returning true without looking at it.
 */
package solretia;

public final class AlwaysTruePredicate implements Predicate4<Object> {
    AlwaysTruePredicate() {
    }

    @Override
    public boolean c(Object o) {
        return true;
    }
}
