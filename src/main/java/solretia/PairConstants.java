package solretia;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public final class PairConstants {

    /**
     * Key and value both use the STRING field type, and both defaults are empty strings.
     */
    static final MapEntryLite<String, String> EMPTY_PAIR = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

    private PairConstants() {
    }
}
