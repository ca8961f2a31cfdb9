package solretia;

import com.google.protobuf.ByteString;

/**
 * Exposes a key record and its label.
 */
public interface KeyedHolder extends MessageBase {

    ByteString getKeyRecord();

    String getLabel();
}
