/*
 * An immutable sequence backed directly by an array, where only the first length slots count. get
 * checks the index against length and rejects a null slot, and copyIntoArray copies just that
 * prefix. offset() is 0 and isPartialView is false, so array plus length are the whole view.
 */
package solretia;


import java.util.Objects;

@ElementTypesAreNonnullByDefault
public class ArrayBackedList<E> extends ImmutableSequence<E> {
    /**
     * One shared empty instance over a zero-length array.
     */
    static final ImmutableSequence<Object> EMPTY = new ArrayBackedList<>(new Object[0], 0);

    /**
     * Package-visible, so same-package code can read it directly; slots at or past length are
     * ignored.
     */
    final transient Object[] array;
    private final transient int length;

    ArrayBackedList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    Object[] internalArray() {
        return array;
    }

    @Override
    int internalLength() {
        return length;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(array, 0, dst, offset, length);
        return offset + length;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        Preconditions5.checkIndex(index, length);
        return (E) Objects.requireNonNull(array[index]);
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    int offset() {
        return 0;
    }
}
