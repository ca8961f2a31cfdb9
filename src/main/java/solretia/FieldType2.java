package solretia;

import androidx.datastore.preferences.protobuf.ByteString;

public enum FieldType2 {
    VOID        (Void.class     , Void.class    , null),
    INT         (int.class      , Integer.class , 0),
    LONG        (long.class     , Long.class    , 0L),
    FLOAT       (float.class    , Float.class   , 0F),
    DOUBLE      (double.class   , Double.class  , 0D),
    BOOLEAN     (boolean.class  , Boolean.class , false),
    STRING      (String.class   , String.class  , ""),
    BYTE_STRING (ByteString.class, ByteString.class, ByteString.EMPTY),
    /**
     * Shares int with INT but has a null default, so getDefaultValue can't supply a zero for ENUM
     * or MESSAGE.
     */
    ENUM        (int.class      , Integer.class , null),
    MESSAGE     (Object.class   , Object.class  , null);

    /** The class of a single instance of this type. */
    private final Class<?> javaType;

    /** The boxed version of {@link #javaType}. */
    private final Class<?> boxedType;

    /** The default value of this type. */
    private final Object defaultValue;

    private FieldType2(Class<?> javaType, Class<?> boxedType, Object defaultValue) {
        this.javaType = javaType;
        this.boxedType = boxedType;
        this.defaultValue = defaultValue;
    }

    /**
     * Gets the default "zero" value of the field's type.
     */
    public Object getDefaultValue() {
        return defaultValue;
    }

    /**
     * Gets the type's java class. For primitives, it will be the primitive type
     * rather than the boxed type.
     */
    public Class<?> getJavaType() {
        return javaType;
    }

    /**
     * Gets the boxed java class of the type. This differs from the regular java type
     * for primitive values - Integer vs int.
     */
    public Class<?> getBoxedType() {
        return boxedType;
    }

    /**
     * Checks if the specified class is assignable to this type's java class.
     */
    public boolean accepts(Class<?> aClass) {
        // Checks against the primitive class, not the boxed one. INT.accepts(Integer.class) is
        // false while INT.accepts(int.class) is true. VOID uses Void.class, not void.class.
        return javaType.isAssignableFrom(aClass);
    }
}
