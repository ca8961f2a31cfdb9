package solretia;

/**
 * A fusable queue that is also the upstream's Disposable3 (handed to the downstream's onSubscribe):
 * besides the single offer it has an offer of two values at once.
 */
public interface FusedQueue<T> extends Disposable3 {
    boolean compare(T v1, T v2);
}
