package solretia;

import com.google.protobuf.ByteString;

/**
 * Read-only view in which the account and logo fields come back as ByteString rather than String.
 */
public interface ChannelInfo extends MessageBase {


    ByteString getPrimaryAccount();

    java.lang.String getDisplayName();

    ByteString getSecondaryAccount();

    ByteString getLogo();

    String getDescription();

    String getUrl();
}
