package solretia;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** The array type {@link GenericTypes} makes: its component type canonicalized, equal to any GenericArrayType of an equal component. */
final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
  private static final long serialVersionUID = 0;

  private final Type componentType;

  GenericArrayTypeImpl(Type componentType) {
    this.componentType = GenericTypes.canonicalize(componentType);
  }

  @Override
  public Type getGenericComponentType() {
    return componentType;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GenericArrayType && GenericTypes.typesEqual(this, (GenericArrayType) o);
  }

  @Override
  public int hashCode() {
    return componentType.hashCode();
  }

  @Override
  public String toString() {
    return GenericTypes.typeName(componentType) + "[]";
  }
}
