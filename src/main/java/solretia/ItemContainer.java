package solretia;

import java.util.List;
import org.apache.commons.io.filefilter.IOFileFilter;

/**
 * Holds a mutable list of IOFileFilter items; removeItem reports its outcome.
 */
public interface ItemContainer {

    List<IOFileFilter> getItems();

    void addItem(IOFileFilter item);

    void setItems(List<IOFileFilter> items);

    boolean removeItem(IOFileFilter item);
}
