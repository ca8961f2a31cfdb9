package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Map;

/**
 * What {@link TypedLabels} answers: its type (as text and as UTF-8 bytes) and its string labels: how many, whether a
 * key is there, the whole map, one label with or without a default.
 */
public interface TypedLabelsOrBuilder extends MessageLiteOrBuilder {
    String getLocale();

    ByteString getSession();

    int getVersion();

    boolean hasKey(String key);

    /** @deprecated the same map as {@link #getExtras()}. */
    @Deprecated
    Map<String, String> getValues();

    Map<String, String> getExtras();

    String getStringOrDefault(String key, String defaultValue);

    String getString(String key);
}
