package solretia;

import java.util.List;

/**
 * Read-only accessors over a MessageBase message; no setters are declared.
 */
public interface LocationService2 extends MessageBase {


  String getLabel();

  ByteString2 getPrimaryTask();

  ByteString2 getSecondaryTask();

  String getKey();


  List<String> getTags();

  String getName(int index);

  int getCount();

  String getSource();

  String getVersion();

  int getSize();

  ByteString2 getTaskAt(int index);

  ProtoState getTaskConfig();

  ByteString2 getFallbackTask();

  ByteString2 getDefaultTask();
}
