/*
 * Wraps an ObjectIdentifier. getInstance returns an existing wrapper as it is, converts any other
 * non-null object through ObjectIdentifier.getInstance, and returns null for null.
 */
package solretia;

public class WrappedIdentifier extends AbstractWrapper {

  private ObjectIdentifier value;

  private WrappedIdentifier(ObjectIdentifier value) {
    this.value = value;
  }

  public static WrappedIdentifier getInstance(Object obj) {
    if (obj instanceof WrappedIdentifier) {
      return (WrappedIdentifier) obj;
    } else {
      if (obj != null) {
        return new WrappedIdentifier(ObjectIdentifier.getInstance(obj));
      }
    }

    return null;
  }

  public String getDisplayName() {
    // The display name is the identifier's OID string.
    return value.getOid();
  }

  @Override
  public ValueNode asNode() {
    return value;
  }
}
