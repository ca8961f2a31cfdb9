/*
 * A queue contract with poll, offer and peek, plus reference attach and detach and an equality
 * test.
 */
package solretia;

public interface Queue2<T>
{
    void attach(Reference2<T> reference);

    void detach(Object object);

    boolean isEqual(Object first, Object second);

    T[] toArray(T[] array);

    T poll();
    void offer(T t);
    void clear();

    Object peek();
    int size();
}
