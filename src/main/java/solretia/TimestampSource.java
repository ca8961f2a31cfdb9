package solretia;

/**
 * Both time readings are longs; implementers must also satisfy Indexable.
 */
public interface TimestampSource extends Indexable {
    long getTimeMillis();

    long getNanoTime();
}
