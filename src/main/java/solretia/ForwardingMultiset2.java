package solretia;

import java.util.Collection;

/**
 * A collection that admits only elements its predicate accepts (commons-collections'
 * PredicatedCollection): the elements already in the wrapped collection are checked when the view
 * is built, and every add is checked before it reaches the wrapped collection; a rejected element
 * throws IllegalArgumentException. Reads and removals pass straight through.
 */
public class ForwardingMultiset2<E> extends ForwardingCollection<E> {
    private static final long serialVersionUID = -5259182142076705162L;

    protected final Predicate3<? super E> predicate;

    protected ForwardingMultiset2(Collection<E> collection, Predicate3<? super E> predicate) {
        super(collection);
        if (predicate == null) {
            throw new NullPointerException("Predicate must not be null.");
        }
        this.predicate = predicate;
        for (E item : collection) {
            validate(item);
        }
    }

    protected void validate(E object) {
        if (!predicate.evaluate(object)) {
            throw new IllegalArgumentException("Cannot add Object '" + object + "' - Predicate '" + predicate
                    + "' rejected it");
        }
    }

    @Override
    public boolean add(E object) {
        validate(object);
        return decorated().add(object);
    }

    @Override
    public boolean addAll(Collection<? extends E> coll) {
        for (E item : coll) {
            validate(item);
        }
        return decorated().addAll(coll);
    }
}
