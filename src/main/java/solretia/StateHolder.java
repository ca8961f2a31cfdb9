/*
 * Mutable holder for a base range, an item array, a count and an index, written through static
 * setters and read through getters.
 */
package solretia;

import java.util.Arrays;

public class StateHolder{
    public ValueRange base;
    public ShapeState[] items;
    public int count;
    public int index;

    /**
     * Each setter returns the value it assigned, so it can be used inside an expression.
     */
    public static int setCount(StateHolder holder, int value) {
        return holder.count = value;
    }
    public static ValueRange setBase(StateHolder holder, ValueRange value) {
        return holder.base = value;
    }
    public static ShapeState[] setItems(StateHolder holder, ShapeState[] value) {
        return holder.items = value;
    }

    public static int setIndex(StateHolder holder, int value) {
        return holder.index = value;
    }

    public int getCount() {
        return count;
    }

    public ShapeState[] getItems(){
        // Returns a shallow copy, so callers can't swap the slots of items; a null items throws
        // NullPointerException.
        return Arrays.copyOf(items, items.length);
    }

    public ValueRange getBase() {
        return base;
    }

    public int getIndex() {
        return index;
    }
}
