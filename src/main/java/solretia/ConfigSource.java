/*
 * Read-only view of a protobuf-backed configuration. It exposes string properties with lookup,
 * presence check and settings, algorithm and mode names, three ByteString keys, and a version name
 * and code.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Map;

public interface ConfigSource extends MessageLiteOrBuilder {
    String getPropertyOr(String key, String defaultValue);

    boolean hasProperty(String key);

    String getSetting(String key);

    String getAlgorithm();

    String getMode();

    @Deprecated
    Map<String, String> getLegacyProperties();

    ByteString getPrimaryKey();

    ByteString getSecondaryKey();

    ByteString getTertiaryKey();

    Map<String, String> getProperties();

    String getVersionName();

    int getVersionCode();
}
