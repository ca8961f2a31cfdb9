/*
 * Value object that implements reflection's ParameterizedType, such as the type of List<String>,
 * with an optional owner type. The constructor validates the owner, the raw type and each
 * argument, canonicalizes them through GenericTypes, and stores its own copy of the argument
 * array. equals defers to GenericTypes.typesEqual, so it can match any ParameterizedType, not only
 * this class.
 */
package solretia;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl3 implements ParameterizedType, Serializable {
    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl3(Type ownerType, Type rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        // Only a Class raw type is checked: for a non-static nested class, a null owner fails the
        // assertion.
        if (rawType instanceof Class<?>) {
            Class<?> rawTypeAsClass = (Class<?>) rawType;
            boolean isStaticOrTopLevelClass = Modifier.isStatic(rawTypeAsClass.getModifiers()) || rawTypeAsClass.getEnclosingClass() == null;
            Assertions.checkArgument(ownerType != null || isStaticOrTopLevelClass);
        }
        this.ownerType = (ownerType == null) ? null : GenericTypes.canonicalize(ownerType);
        this.rawType = GenericTypes.canonicalize(rawType);
        // Cloned so that later changes to the caller's varargs array cannot alter this type.
        this.typeArguments = typeArguments.clone();
        for (int t = 0; t < this.typeArguments.length; t++) {
            // Each argument is rejected if null, then passed to checkNotPrimitive, then replaced
            // in place by its canonical form.
            Objects.requireNonNull(this.typeArguments[t]);
            GenericTypes.checkNotPrimitive(this.typeArguments[t]);
            this.typeArguments[t] = GenericTypes.canonicalize(this.typeArguments[t]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy, so callers cannot change the stored array.
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof ParameterizedType)
                && GenericTypes.typesEqual(this, (ParameterizedType) other);
    }

    private static int nullSafeHash(Object o) {
        return (o != null) ? o.hashCode() : 0;
    }

    @Override
    public int hashCode() {
        // A null owner hashes as 0. For example, a top-level raw type with no arguments hashes to
        // 1 ^ rawType.hashCode(), since Arrays.hashCode of an empty array is 1.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ nullSafeHash(ownerType);
    }

    @Override
    public String toString() {
        int length = typeArguments.length;
        // With no arguments, only the raw type name is printed, with no angle brackets.
        if (length == 0) {
            return GenericTypes.typeName(rawType);
        }
        // Presizes about 30 chars per name, for example 90 for two arguments plus the raw type.
        StringBuilder stringBuilder = new StringBuilder(30 * (length + 1));
        stringBuilder.append(GenericTypes.typeName(rawType)).append("<").append(GenericTypes.typeName(typeArguments[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(GenericTypes.typeName(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }

    private static final long serialVersionUID = 0;
}
