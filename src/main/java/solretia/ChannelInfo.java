package solretia;

/**
 * Read-only view in which the account and logo fields come back as ByteString2 rather than String.
 */
public interface ChannelInfo extends MessageBase {


    ByteString2 getPrimaryAccount();

    java.lang.String getDisplayName();

    ByteString2 getSecondaryAccount();

    ByteString2 getLogo();

    String getDescription();

    String getUrl();
}
