package solretia;

/** An operator that tells which upstream source it reads from. */
public interface ValuePublisher<T> {
    Subscribable<T> getSource();
}
