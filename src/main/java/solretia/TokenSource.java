/*
 * Read accessors of a protobuf message: indexed byte items and labels, a count, the label list,
 * payment data and a description.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface TokenSource extends MessageLiteOrBuilder {
    ByteString getItem(int index);

    String getLabel(int index);

    ByteString getPaymentData();

    int getCount();

    List<String> getLabels();

    String getDescription();
}
