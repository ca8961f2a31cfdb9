/*
 * Read accessors for a protobuf-lite message: string lookups by name with and without a default, a
 * presence check, a count, map views, a name, a path and two ByteString definitions.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Map;

public interface SettingsSource2 extends MessageLiteOrBuilder {

  String getSetting(String name, String defaultValue);

  @Deprecated
  Map<String, String> getAllSettings();

  Map<String, String> getEntries();

  String getValue(String name);

  boolean hasSetting(String name);

  int size();

  String getName();

  ByteString getDefinition();

  ByteString getRootDefinition();

  String getPath();
}
