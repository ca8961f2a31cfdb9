package solretia;

import java.util.Arrays;

/**
 * The fields are public and can be written directly. The static setters return the value they
 * stored so they can be used inside expressions.
 */
public class ItemBatch {
	public MeasureData result;
    public MotionState[] items;
    public int count;

    /**
     * @return the result
     */
    public MeasureData getResult() {
        return result;
    }

    /**
     * @param batch the batch to update
     * @param x the result to set
     * @return the result that was set
     */
    public static MeasureData setResult(ItemBatch batch, MeasureData x) {
        batch.result = x;
        return x;
    }

    /**
     * @return the count
     */
    public int getCount() {
        return count;
    }

    /**
     * @param batch the batch to update
     * @param x the count to set
     * @return the count that was set
     */
    public static int setCount(ItemBatch batch, int x) {
        batch.count = x;
        return x;
    }

    /**
     * @return a copy of the items
     */
    public MotionState[] getItems() {
        // Returns a shallow copy, so reordering it leaves the batch alone but the elements are
        // shared. Throws NullPointerException if items is unset.
        return Arrays.copyOf(items, items.length);
    }

    /**
     * @param batch the batch to update
     * @param x the items to set
     * @return the items that were set
     */
    public static MotionState[] setItems(ItemBatch batch, MotionState[] x) {
        // Stores the caller's array without copying, so later writes to it show up in the batch.
        batch.items = x;
        return x;
    }
}
