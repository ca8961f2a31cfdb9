package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view in which the account and logo fields come back as ByteString rather than String.
 */
public interface ChannelInfo extends MessageLiteOrBuilder {


    ByteString getPrimaryAccount();

    java.lang.String getDisplayName();

    ByteString getSecondaryAccount();

    ByteString getLogo();

    String getDescription();

    String getUrl();
}
