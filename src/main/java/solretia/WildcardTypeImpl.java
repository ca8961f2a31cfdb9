package solretia;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

/**
 * The wildcard type {@link GenericTypes} makes: one upper bound and at most one lower bound (then the upper bound is
 * Object), both canonicalized and neither primitive.
 */
final class WildcardTypeImpl implements WildcardType, Serializable {
  private static final long serialVersionUID = 0;

  private final Type upperBound;
  private final Type lowerBound;

  WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
    Assertions.checkArgument(lowerBounds.length <= 1);
    Assertions.checkArgument(upperBounds.length == 1);
    if (lowerBounds.length == 1) {
      Objects.requireNonNull(lowerBounds[0]);
      GenericTypes.checkNotPrimitive(lowerBounds[0]);
      Assertions.checkArgument(upperBounds[0] == Object.class);
      this.lowerBound = GenericTypes.canonicalize(lowerBounds[0]);
      this.upperBound = Object.class;
    } else {
      Objects.requireNonNull(upperBounds[0]);
      GenericTypes.checkNotPrimitive(upperBounds[0]);
      this.lowerBound = null;
      this.upperBound = GenericTypes.canonicalize(upperBounds[0]);
    }
  }

  @Override
  public Type[] getUpperBounds() {
    return new Type[] {upperBound};
  }

  @Override
  public Type[] getLowerBounds() {
    return lowerBound != null ? new Type[] {lowerBound} : new Type[0];
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WildcardType && GenericTypes.typesEqual(this, (WildcardType) other);
  }

  @Override
  public int hashCode() {
    // This equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds()).
    return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
  }

  @Override
  public String toString() {
    if (lowerBound != null) {
      return "? super " + GenericTypes.typeName(lowerBound);
    } else if (upperBound == Object.class) {
      return "?";
    } else {
      return "? extends " + GenericTypes.typeName(upperBound);
    }
  }
}
