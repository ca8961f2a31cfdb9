package solretia;


/**
 * Implements toString() by delegating to another object.
 */
@ElementTypesAreNonnullByDefault
public abstract class DelegatingToStringBase {
  @Override
  public String toString() {
    // delegate() must not return null, otherwise this throws NullPointerException.
    return delegate().toString();
  }

  public abstract Object delegate();
}
