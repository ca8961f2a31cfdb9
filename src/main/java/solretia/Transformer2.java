package solretia;

/**
 * Implementations take a builder and return the one the caller continues with.
 */
public interface Transformer2 {
    NotificationBuilder transform(NotificationBuilder builder);
}
