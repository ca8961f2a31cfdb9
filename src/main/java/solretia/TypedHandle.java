package solretia;

/**
 * Combines both parent interfaces and adds no members of its own.
 */
public interface TypedHandle<T>
    extends IndexedSelector<T>, ReactiveSubscription
{
}
