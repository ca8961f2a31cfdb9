/*
 * Protobuf message accessor exposing TreeItem lists through indexed getters, whole-list getters
 * and int count accessors.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ItemTree extends MessageLiteOrBuilder {
    TreeItem getItem(int i);

    List<TreeItem>
    getItems();

    TreeItem getChild(int i);

    int getCount();

    List<TreeItem> getChildren();

    int getSize();
}
