/*
 * Declares the read side of a protobuf lite message, so both the built message and its builder can
 * be queried for its string, list, flag, number and byte fields. Several of these fields are read
 * by index.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface MessageInfo extends MessageLiteOrBuilder {
   String getUrl();

   List<String> getTags();

   List<String> getNames();

   int getLength();

   String getLabel(int index);

   String getValue(int index);

   AccessExpression getOptions();

   int getMode();

   String getTitle();

   boolean isEnabled();

   ByteString getPart(int index);

   ByteString getPrimary();

   ByteString getSecondary();

   ByteString getPartByIndex(int index);
}
