package solretia;

import java.util.Map;

public interface ConfigSource extends MessageBase {
    String getPropertyOr(String key, String defaultValue);

    boolean hasProperty(String key);

    String getSetting(String key);

    String getAlgorithm();

    String getMode();

    /**
     * getProperties is the map accessor that is not deprecated.
     */
    @Deprecated
    Map<String, String> getLegacyProperties();

    ByteString2 getPrimaryKey();

    ByteString2 getSecondaryKey();

    ByteString2 getTertiaryKey();

    Map<String, String> getProperties();

    String getVersionName();

    int getVersionCode();
}
