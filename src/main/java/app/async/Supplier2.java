package app.async;

/**
 * @param <O> тип значения
 */
public interface Supplier2<O> {
  O get();
}
