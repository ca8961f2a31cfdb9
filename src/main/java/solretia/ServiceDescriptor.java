/*
 * Read-only view of a protobuf message: an indexed parameter list with its count, three
 * byte-string fields, an index, a state, and name, display name and type strings.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ServiceDescriptor extends MessageLiteOrBuilder {
  List<ParameterDescriptor> getParameters();

  ParameterDescriptor getParameter(int index);

  int getCount();

  ByteString getSchema();

  ByteString getDefaults();

  ByteString getConfig();

  int getIndex();

  String getName();

  ValueKind getState();

  String getDisplayName();

  String getType();
}
