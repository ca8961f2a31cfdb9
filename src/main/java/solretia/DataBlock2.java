package solretia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named block of data with an unmodifiable list of items.
 */
public class DataBlock2 implements Fetcher {
    /**
     * Shared by every block built without items, so no new list is made for each block.
     */
    private static final List EMPTY_ITEMS = Collections.unmodifiableList(new ArrayList());

    private String name;

    private List items;

    private byte[] data;

    /**
     * Constructs a named data block
     *
     * @param name the name of the data block
     */
    public DataBlock2(String name, List items, byte[] data) {
        this.name = name;
        // Wraps the list without copying it, so later changes to the caller's list show through. A
        // null list throws here.
        this.items = Collections.unmodifiableList(items);
        this.data = data;
    }

    public DataBlock2(String name, byte[] data) {
        this(name, EMPTY_ITEMS, data);
    }

    /**
     * Gets the list of items, an empty list if the block was built without items
     */
    public List getItems() {
        return items;
    }

    @Override
    public DataBlock2 fetch() throws WrappedIOException3 {
        // The block already holds its data, so fetching returns this same instance.
        return this;
    }

    /**
     * Gets the data
     */
    public byte[] getData() {
        // Returns the array itself, not a copy.
        return data;
    }

    /**
     * Gets the name of the data block
     */
    public String getName() {
        return name;
    }
}
