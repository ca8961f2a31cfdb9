/*
 * Base for matchers that hold a group of predicates supplied at construction. Subclasses read the
 * protected array directly, while outside callers get it through ArrayCopier.copy.
 */
package solretia;

import java.io.Serializable;

/**
 *
 * Base class for matchers contains a group of matchers
 */
abstract public class MatcherArrayBase<T> implements Matcher2<T>, Serializable {
    private static final long serialVersionUID = -3094696765038308799L;

    protected final Predicate3<? super T>[] matchers;

    public MatcherArrayBase(Predicate3<? super T>... matchers) {
        this.matchers = matchers;
    }

    @Override
    public Predicate3<? super T>[] getPredicates() {
        return ArrayCopier.copy(this.matchers);
    }
}
