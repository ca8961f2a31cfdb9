package solretia;

/**
 * Marks a collection view or iterator that is already unmodifiable, so it is not wrapped again.
 */
public interface Copyable2 {
}
