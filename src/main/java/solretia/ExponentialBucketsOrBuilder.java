package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

/** What an exponential-buckets message and its builder answer: bucket count, growth width and offset. */
public interface ExponentialBucketsOrBuilder extends MessageLiteOrBuilder {
    int getNumFiniteBuckets();

    double getWidth();

    double getOffset();
}
