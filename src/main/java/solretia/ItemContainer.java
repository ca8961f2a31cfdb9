package solretia;

import java.util.List;

/**
 * Holds a mutable list of FileFilter2 items; removeItem reports its outcome.
 */
public interface ItemContainer {

    List<FileFilter2> getItems();

    void addItem(FileFilter2 item);

    void setItems(List<FileFilter2> items);

    boolean removeItem(FileFilter2 item);
}
