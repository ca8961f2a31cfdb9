/*
 * Protobuf message view for items that expose a numeric id.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IdentifiedItem extends MessageLiteOrBuilder {

    long getId();

}
