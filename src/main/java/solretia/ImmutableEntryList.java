/*
 * Read-only list view over every second slot of a shared array: element i is array[2 * i +
 * offset], so offset 1 with length 3 reads slots 1, 3 and 5.
 */
package solretia;

import java.util.Objects;

public final class ImmutableEntryList
        extends ImmutableList<Object> {
    private final transient Object[] array;
    private final transient int length;
    private final transient int offset;

    ImmutableEntryList(Object[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int i) {
        Preconditions4.checkElementIndex(i, this.length);
        // A null slot throws instead of being returned.
        return Objects.requireNonNull(this.array[i * 2 + this.offset]);
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
