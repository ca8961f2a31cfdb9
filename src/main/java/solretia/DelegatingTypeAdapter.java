package solretia;

/**
 * Subclasses expose the adapter they hand work to through getDelegate.
 */
public abstract class DelegatingTypeAdapter<T> extends TypeAdapter2<T> {

  public abstract TypeAdapter2<T> getDelegate();
}
