/*
 * Holds one shared protobuf map entry prototype whose key and value are both strings with empty
 * defaults.
 */
package solretia;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public final class Constants17 {
    private Constants17() {}

    static final MapEntryLite<String, String> EMPTY_MAP = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
