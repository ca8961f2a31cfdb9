/*
 * Protobuf read accessors for a list of ListItem values, with two index getters and lookup of an
 * item by position.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ItemListView extends MessageLiteOrBuilder {

  int getFirstIndex();

  int getLastIndex();

  List<ListItem> getItems();

  ListItem getItem(int index);

  List<ListItem> getItemsCopy();

  ListItem getItemAt(int i);
}
