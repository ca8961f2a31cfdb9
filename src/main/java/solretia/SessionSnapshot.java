package solretia;

/**
 * A read-only view over MessageBase. Payload accessors return ByteString2, and times use long.
 */
public interface SessionSnapshot extends MessageBase {
    boolean isExpired();

    boolean isFrozen();

    int getRetryCount();

    String getAddress();

    long getStartTime();

    long getEndTime();

    String getLabel();

    String getRegion();

    String getSubtitle();

    String getUnit();

    String getVersion();

    ByteString2 getPrimaryPayload();

    ByteString2 getSecondaryPayload();

    LocationSource getHeader();

    ByteString2 getFooter();

    long getCreatedAt();

    boolean isReady();

    ByteString2 getOwnerPayload();

    ByteString2 getStatusPayload();

    String getName();

    ByteString2 getDetailPayload();

    ByteString2 getExtraPayload();

    boolean isVisible();
}
