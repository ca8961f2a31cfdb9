/*
 * Declares getters for a protobuf message or its builder: string labels and keys, several
 * ByteString tasks, an indexed task and name lookup, list tags, counts, sizes and a ProtoState
 * configuration.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only accessors over a MessageLiteOrBuilder message; no setters are declared.
 */
public interface LocationService2 extends MessageLiteOrBuilder {


  String getLabel();

  ByteString getPrimaryTask();

  ByteString getSecondaryTask();

  String getKey();


  List<String> getTags();

  String getName(int index);

  int getCount();

  String getSource();

  String getVersion();

  int getSize();

  ByteString getTaskAt(int index);

  ProtoState getTaskConfig();

  ByteString getFallbackTask();

  ByteString getDefaultTask();
}
