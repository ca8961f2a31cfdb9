package solretia;

import com.google.protobuf.ByteString;
/**
 * An Indexable that also exposes its configuration as a ByteString.
 */
public interface AttributeHolder
        extends Indexable {
    ByteString getConfig();
}
