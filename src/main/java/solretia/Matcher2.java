package solretia;

/**
 * A predicate made of other predicates (commons-collections' PredicateDecorator): the predicates
 * it is built from can be read back.
 */
public interface Matcher2<T> extends Predicate3<T> {

    /** The predicates this one decorates, as a new array. */
    Predicate3<? super T>[] getPredicates();
}
