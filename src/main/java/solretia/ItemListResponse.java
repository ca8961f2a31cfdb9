/*
 * Read-only protobuf accessor interface for a list of Measurement items and a list of ids, plus
 * status, timestamp, ratio, scale, flags, metadata and a DoubleRange body.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ItemListResponse extends MessageLiteOrBuilder {

    int getItemCount();

    DoubleRange getBody();

    Measurement getItem(int i);

    long getItemId(int i);

    long getTimestamp();

    List<Measurement> getItems();

    int getStatus();

    Metadata getMeta();

    boolean isEnabled();

    List<Long> getIds();

    double getRatio();

    boolean isActive();

    double getScale();
}
