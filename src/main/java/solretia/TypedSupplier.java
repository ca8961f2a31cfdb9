/*
 * Single-method interface that exposes a source of T as a Subscribable.
 */
package solretia;

public interface TypedSupplier<T> {
  Subscribable<T> toFlow();
}
