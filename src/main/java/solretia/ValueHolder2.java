package solretia;

/**
 * Declares a holder for one value of type T that can be read and replaced.
 */
public interface ValueHolder2<T> {
  T getValue();
  void setValue(T value);
}
