/*
 * Declares getters that both a generated protobuf message and its builder can implement, so
 * callers can read fields from either. The fields include boolean flags, a retry count, start, end
 * and creation times, several strings, byte payloads and a LocationSource header.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A read-only view over MessageLiteOrBuilder. Payload accessors return ByteString, and times use long.
 */
public interface SessionSnapshot extends MessageLiteOrBuilder {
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

    ByteString getPrimaryPayload();

    ByteString getSecondaryPayload();

    LocationSource getHeader();

    ByteString getFooter();

    long getCreatedAt();

    boolean isReady();

    ByteString getOwnerPayload();

    ByteString getStatusPayload();

    String getName();

    ByteString getDetailPayload();

    ByteString getExtraPayload();

    boolean isVisible();
}
