package solretia;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public final class Defaults13 {

    /**
     * Key and value both use the STRING field type, and both defaults are empty strings. This
     * class has no instances.
     */
    static final MapEntryLite<String, String> DEFAULT_PAIR = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

    private Defaults13() {
    }

}
