package solretia;

import java.util.List;

/**
 * Only getters are declared here, so callers of this interface cannot change the items.
 */
public interface ItemTree extends MessageBase {
    TreeItem getItem(int i);

    List<TreeItem>
    getItems();

    TreeItem getChild(int i);

    int getCount();

    List<TreeItem> getChildren();

    int getSize();
}
