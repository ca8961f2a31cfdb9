/*
 * Stores weights per item id in three parallel arrays. nextIndex chains slots from head so that
 * walks visit ids in ascending order, and item objects are found through cache.slots by id. An
 * insertion links the new slot after the last smaller id; weightOfItem unlinks a slot and marks
 * its id -1 so the slot can be reused. tail and full decide which slot is tried next, and the
 * arrays double when none is free. Each add increments the item's usageCount and calls addTo on
 * system. Removal through weightOfItem or setWeightForced decrements usageCount and calls
 * removeFrom only when removeFromCache is true. Every walk also stops after count steps.
 */
package solretia;

import java.util.Arrays;

/**
 * Sparse row of item weights, kept as a linked list sorted by item id over parallel arrays.
 */
public class SparseLinearRow implements SlotManager {
    private static final boolean DEBUG = false;

    private static final boolean TRACE = false;
    /**
     * Number of linked entries; every traversal uses it as an upper bound on steps.
     */
    int count = 0;
    /**
     * Mirrors the array length; it starts at 8 and doubles each time the arrays grow.
     */
    private int capacity = 8;
    /**
     * Pivot returned directly by getPivotCandidate while non-null; weightOfItem clears it when
     * that item is removed.
     */
    private Item5 lastVariable = null;
    /**
     * Item id per slot; -1 marks a slot freed by weightOfItem, which the slot search looks for.
     */
    private int[] variableIds = new int[8];
    /**
     * Slot of the next entry in ascending id order, or -1 at the end of the chain.
     */
    private int[] nextIndex = new int[8];
    /**
     * Weight per slot, read only through slots that are reachable from head.
     */
    private float[] values = new float[8];
    /**
     * Slot of the entry with the smallest id, or -1 when the row is empty.
     */
    private int head = -1;
    /**
     * Until the arrays fill, the highest slot handed out, so tail + 1 is the next free one; once
     * full, the slot most recently freed.
     */
    private int tail = -1;
    /**
     * Set when tail reaches the last index or count reaches the array length, which switches the
     * slot choice to reuse and search.
     */
    private boolean full = false;
    /**
     * Magnitude below which setWeightForced treats a weight, added or resulting, as zero.
     */
    private static float epsilon = 0.001f;
    static final int NONE = -1;
    /**
     * Gives item objects by id through cache.slots, for methods that return or rank items.
     */
    protected final CacheSet cache;
    /**
     * Passed to addTo and removeFrom so each item knows which row holds it.
     */
    private final Handle system;

    SparseLinearRow(Handle system, CacheSet cache) {
        this.system = system;
        this.cache = cache;
    }

    /**
     * Overwrites the weight of an existing entry or inserts a new one; an exact zero instead
     * removes the item.
     */
    @Override
    public final void setWeight(Item5 item, float value) {
        // Zero removes the entry and calls removeFrom, so a zero weight is never stored.
        if (value == 0.0f) {
            weightOfItem(item, true);
            return;
        }
        // The first entry of an empty row always goes into slot 0 and becomes the head.
        if (this.head == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.variableIds[this.head] = item.id;
            this.nextIndex[this.head] = -1;
            item.usageCount++;
            item.addTo(this.system);

            // On a fresh row tail moves from -1 to 0; if that already reaches the end, full is set
            // and tail is clamped.
            this.count++;
            if (!this.full) {
                this.tail++;
                if (this.tail >= this.variableIds.length) {
                    this.full = true;
                    this.tail = this.variableIds.length - 1;
                }
            }
            return;
        }
        int current;
        int previous = -1;
        int counter = 0;
        // Any entry with the same id is overwritten in place. Otherwise, because ids ascend,
        // previous ends on the last smaller id, the node the new entry follows; -1 means the new
        // entry becomes the head.
        for (current = this.head; current != -1 && counter < this.count; current = this.nextIndex[current], counter++) {
            if (this.variableIds[current] == item.id) {
                this.values[current] = value;
                return;
            }
            if (this.variableIds[current] < item.id) {
                previous = current;
            }
        }
        // once filled, reuse the freed tail slot or fall back to a search past the end
        int i = !this.full ? this.tail + 1 : (this.variableIds[this.tail] == -1 ? this.tail : this.variableIds.length);
        // When the preferred slot lies past the end but fewer entries than slots exist, the first
        // slot marked -1 is taken.
        if (i >= this.variableIds.length && this.count < this.variableIds.length) {
            for (int j = 0; j < this.variableIds.length; j++) {
                if (this.variableIds[j] == -1) {
                    i = j;
                    break;
                }
            }
        }
        // Growth example: with 8 slots all in use, i is 8, capacity becomes 16, tail becomes 7,
        // the entry goes into slot 8, and tail later advances to 8.
        if (i >= this.variableIds.length) {
            i = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = i - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
        }
        this.variableIds[i] = item.id;
        this.values[i] = value;

        // Splices the new slot between previous and its successor, or in front of the old head.
        if (previous != -1) {
            this.nextIndex[i] = this.nextIndex[previous];
            this.nextIndex[previous] = i;
        } else {
            this.nextIndex[i] = this.head;
            this.head = i;
        }
        item.usageCount++;
        item.addTo(this.system);
        this.count++;
        // Once count equals the array length no free slot remains, so the next insert tries tail,
        // then the search, then growth.
        if (!this.full) {
            this.tail++;
        }
        if (this.count >= this.variableIds.length) {
            this.full = true;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    /**
     * Adds value to any existing weight instead of overwriting it, and removes the entry when the
     * sum becomes negligible.
     */
    @Override
    public void setWeightForced(Item5 item, float value, boolean removeFromCache) {
        // Increments smaller than epsilon are ignored; for example, 0.0005 changes nothing.
        if (value > -SparseLinearRow.epsilon && value < SparseLinearRow.epsilon) {
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.variableIds[this.head] = item.id;
            this.nextIndex[this.head] = -1;
            item.usageCount++;
            item.addTo(this.system);

            this.count++;
            if (!this.full) {
                this.tail++;
                if (this.tail >= this.variableIds.length) {
                    this.full = true;
                    this.tail = this.variableIds.length - 1;
                }
            }
            return;
        }
        int current;
        int previous = -1;
        int counter = 0;
        for (current = this.head; current != -1 && counter < this.count; current = this.nextIndex[current], counter++) {
            if (this.variableIds[current] == item.id) {
                // The sum is snapped to zero inside ±epsilon; for example, 0.5 plus -0.4995 gives
                // 0.0005, which becomes 0 and unlinks the entry.
                this.values[current] += value;
                if (this.values[current] > -SparseLinearRow.epsilon && this.values[current] < SparseLinearRow.epsilon) {
                    this.values[current] = 0.0f;
                }
                if (this.values[current] == 0.0f) {
                    if (current == this.head) {
                        this.head = this.nextIndex[current];
                    } else {
                        this.nextIndex[previous] = this.nextIndex[current];
                    }

                    if (removeFromCache) {
                        item.removeFrom(this.system);
                    }
                    // With the arrays full, the unlinked slot becomes the tail candidate for the
                    // next insert.
                    if (this.full) {
                        this.tail = current;
                    }
                    item.usageCount--;
                    this.count--;
                }
                return;
            }
            if (this.variableIds[current] < item.id) {
                previous = current;
            }
        }
        // Picks the slot the same way as setWeight: next after tail, the freed tail, a scanned -1
        // slot, or a new slot after growth.
        int i = !this.full ? this.tail + 1 : (this.variableIds[this.tail] == -1 ? this.tail : this.variableIds.length);
        if (i >= this.variableIds.length && this.count < this.variableIds.length) {
            for (int j = 0; j < this.variableIds.length; j++) {
                if (this.variableIds[j] == -1) {
                    i = j;
                    break;
                }
            }
        }
        if (i >= this.variableIds.length) {
            i = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = i - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
        }
        this.variableIds[i] = item.id;
        this.values[i] = value;

        if (previous != -1) {
            this.nextIndex[i] = this.nextIndex[previous];
            this.nextIndex[previous] = i;
        } else {
            this.nextIndex[i] = this.head;
            this.head = i;
        }
        item.usageCount++;
        item.addTo(this.system);
        this.count++;
        if (!this.full) {
            this.tail++;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    /**
     * Replaces handle.item with value times the handle's row. The item's weight w is removed, and
     * w multiplied by each weight in handle.slots is added via setWeightForced. For example, with
     * w = 2 and handle.slots holding {y: 3}, y gains 6. An absent item gives w = 0, so every
     * addition is skipped as below epsilon.
     */
    @Override
    public float weightOf(Handle handle, boolean removeFromCache) {
        float value = getWeight(handle.item);
        weightOfItem(handle.item, removeFromCache);
        int c = handle.slots.size();
        for (int i = 0; i < c; i++) {
            Item5 item = handle.slots.itemAt(i);
            float amount = handle.slots.getWeight(item);
            setWeightForced(item, amount * value, removeFromCache);
        }
        return value;
    }

    /**
     * Unlinks the item's entry and returns its weight, or 0 when it is absent or the row is empty.
     */
    @Override
    public final float weightOfItem(Item5 item, boolean removeFromCache) {
        if (this.lastVariable == item) {
            this.lastVariable = null;
        }
        if (this.head == -1) {
            return 0.0f;
        }
        int current;
        int previous = -1;
        int counter = 0;
        for (current = this.head; current != -1 && counter < this.count; current = this.nextIndex[current], counter++) {
            if (this.variableIds[current] == item.id) {
                if (current == this.head) {
                    this.head = this.nextIndex[current];
                } else {
                    this.nextIndex[previous] = this.nextIndex[current];
                }

                if (removeFromCache) {
                    item.removeFrom(this.system);
                }
                item.usageCount--;
                this.count--;
                // Marking the slot -1 lets the slot search find it again; the stale weight stays
                // in values until the slot is reused.
                this.variableIds[current] = -1;
                // When full, the freed slot becomes tail so the next insert takes it without
                // searching.
                if (this.full) {
                    this.tail = current;
                }
                return this.values[current];
            }
            previous = current;
        }
        return 0.0f;
    }

    /**
     * Empties the row by calling removeFrom on each listed item, then resetting head, tail, full
     * and count. The arrays keep their size and their old contents, and usageCount is left
     * untouched.
     */
    @Override
    public final void compact() {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            // Ids index cache.slots; null slots are skipped.
            Item5 variable = this.cache.slots[this.variableIds[current]];
            if (variable != null) {
                variable.removeFrom(this.system);
            }
            current = this.nextIndex[current];
            counter++;
        }
        this.tail = -1;
        this.head = -1;
        this.full = false;
        this.count = 0;
    }

    @Override
    public boolean contains(Item5 item) {
        int current;
        if (this.head == -1) {
            return false;
        }
        int counter = 0;
        for (current = this.head; current != -1 && counter < this.count;
             current = this.nextIndex[current], counter++) {
            if (this.variableIds[current] == item.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the array slot of the item, not its position in the list, so the result fits
     * getVariableId, getValue and getNextIndex; -1 when absent.
     */
    @Override
    public int indexOf(Item5 item) {
        int current;
        if (this.head == -1) {
            return -1;
        }
        int counter = 0;
        for (current = this.head; current != -1 && counter < this.count;
             current = this.nextIndex[current], counter++) {
            if (this.variableIds[current] == item.id) {
                return current;
            }
        }
        return -1;
    }

    /**
     * True if any weight is strictly above zero.
     */
    boolean hasPositive() {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            if (this.values[current] > 0.0f) {
                return true;
            }
            current = this.nextIndex[current];
            counter++;
        }
        return false;
    }

    /**
     * Negates every weight in place, leaving the links unchanged.
     */
    @Override
    public void update() {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            this.values[current] = -1 * this.values[current];
            current = this.nextIndex[current];
            counter++;
        }
    }

    /**
     * Divides every weight by threshold; a zero threshold gives infinities or NaN under float
     * rules rather than an exception.
     */
    @Override
    public void setThreshold(float threshold) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            this.values[current] = this.values[current] / threshold;
            current = this.nextIndex[current];
            counter++;
        }
    }

    /**
     * Lets callers walk the row themselves: start at this slot and follow getNextIndex until -1.
     */
    public int getHead() {
        return this.head;
    }

    @Override
    public int size() {
        return this.count;
    }

    public final int getVariableId(int i) {
        return this.variableIds[i];
    }

    public final float getValue(int i) {
        return this.values[i];
    }

    public final int getNextIndex(int i) {
        return this.nextIndex[i];
    }

    /**
     * Returns the cached pivot if set. Otherwise, among entries with negative weight, it returns
     * the item with the highest rank, or null if no weight is negative.
     */
    Item5 getPivotCandidate() {
        Item5 pivotCandidate;
        if (this.lastVariable != null) {
            return this.lastVariable;
        }
        int current = this.head;
        int counter = 0;
        pivotCandidate = null;

        while (current != -1 && counter < this.count) {
            if (this.values[current] < 0.0f) {
                Item5 candidate = this.cache.slots[this.variableIds[current]];

                if (pivotCandidate == null) {
                    pivotCandidate = candidate;
                } else if (pivotCandidate.rank < candidate.rank) {
                    pivotCandidate = candidate;
                }
            }
            current = this.nextIndex[current];
            counter++;
        }
        return pivotCandidate;
    }

    /**
     * index counts list positions from head, not array slots; an out-of-range index gives null.
     */
    @Override
    public Item5 itemAt(int index) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            if (counter == index) {
                return this.cache.slots[this.variableIds[current]];
            }
            current = this.nextIndex[current];
            counter++;
        }
        return null;
    }

    /**
     * Same position counting as itemAt; an out-of-range index gives 0.
     */
    @Override
    public float getScoreAt(int index) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            if (counter == index) {
                return this.values[current];
            }
            current = this.nextIndex[current];
            counter++;
        }
        return 0.0f;
    }

    /**
     * Absent items give 0, which cannot be confused with a stored zero because zero weights are
     * never kept linked.
     */
    @Override
    public final float getWeight(Item5 item) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            if (this.variableIds[current] == item.id) {
                return this.values[current];
            }
            current = this.nextIndex[current];
            counter++;
        }
        return 0.0f;
    }

    /**
     * Computes array length × 4 × 3 + 36, matching three arrays of 4-byte elements plus a
     * constant; 8 slots give 132.
     */
    @Override
    public int capacity() {
        int content = this.variableIds.length * 4 * 3;
        int head = 0;
        int container = 36;
        return content + head + container;
    }

    /**
     * Prints the entries in list order as item = weight between braces on standard output,
     * skipping null items and leaving state unchanged. Each itemAt and getScoreAt walks from head,
     * so n entries cost O(n²) steps.
     */
    @Override
    public void reset() {
        int count = size();
        System.out.print("{ ");
        for (int i = 0; i < count; i++) {
            Item5 item = itemAt(i);
            if (item != null) {
                System.out.print(item + " = " + getScoreAt(i) + " ");
            }
        }
        System.out.println(" }");
    }

    /**
     * Produces " -> weight : item" for each entry in list order, and an empty string for an empty
     * row.
     */
    @Override
    public String toString() {
        String result = "";
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            result += " -> ";
            result += this.values[current] + " : ";
            result += this.cache.slots[this.variableIds[current]];
            current = this.nextIndex[current];
            counter++;
        }
        return result;
    }
}
