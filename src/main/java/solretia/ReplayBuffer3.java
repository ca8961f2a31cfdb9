package solretia;

/**
 * Storage of a replaying subject: the items in order, then at most one terminal notification
 * (a {@link NotificationUtil} complete or error) as the last element. {@link #replay} hands a
 * subscriber what it has not seen yet, from the position its {@link ReplaySubscription} keeps.
 */
public interface ReplayBuffer3<T> {

    void add(T value);

    /** Adds the terminal notification; nothing is added after it. */
    void addFinal(Object notification);

    /** The latest item, or null when there is none. */
    T getValue();

    /** The items without the terminal notification, in the given array when it fits. */
    T[] getValues(T[] array);

    void replay(ReplaySubscription<T> rs);

    /** Number of items, the terminal notification not counted. */
    int size();
}
