package solretia;

import com.google.protobuf.ByteString;
/**
 * Only getters are declared, so this type exposes no way to modify a descriptor.
 */
public interface Descriptor6 extends Indexable {
    int getCount();

    ByteString getKind();

    long getTimestamp();

    String getLabel();
}
