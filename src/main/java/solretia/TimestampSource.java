package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both time readings are longs; implementers must also satisfy MessageLiteOrBuilder.
 */
public interface TimestampSource extends MessageLiteOrBuilder {
    long getTimeMillis();

    long getNanoTime();
}
