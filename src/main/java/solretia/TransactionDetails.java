package solretia;

import java.util.List;

/**
 * Read-only view of a transaction; items can be read by index or as a list.
 */
public interface TransactionDetails extends Indexable {
    ByteString2 getSource();

    Item14 getItem(int index);

    boolean isCancellable();

    String getCurrencyCode();

    ByteString2 getFee();

    int getItemCount();

    boolean isConfirmed();

    String getTitle();

    ByteString2 getTarget();

    List<Item14> getItems();

    int getStatus();

    String getDescription();

    ValueKind4 getLimit();
}
