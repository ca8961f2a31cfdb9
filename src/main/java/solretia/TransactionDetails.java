/*
 * Read-only accessors for a protobuf lite transaction message: byte-string source, target and fee;
 * title, description and currency text; cancellable and confirmed flags; an int status; a limit;
 * and a repeated Item14 list, available by index or as a whole list.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface TransactionDetails extends MessageLiteOrBuilder {
    ByteString getSource();

    Item14 getItem(int index);

    boolean isCancellable();

    String getCurrencyCode();

    ByteString getFee();

    int getItemCount();

    boolean isConfirmed();

    String getTitle();

    ByteString getTarget();

    List<Item14> getItems();

    int getStatus();

    String getDescription();

    ValueKind4 getLimit();
}
