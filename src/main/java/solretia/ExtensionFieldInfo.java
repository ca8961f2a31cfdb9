/*
 * Describes one extension field through its containing-type default instance, default value,
 * message default instance and FieldDescriptor. It converts values between enum objects and their
 * integer numbers: list fields are converted element by element, singular fields directly, and
 * non-enum values pass through unchanged.
 */
package solretia;

import com.google.protobuf.Internal.EnumLite;
import java.util.ArrayList;
import java.util.List;

public class ExtensionFieldInfo<ContainingType extends SerializableMessage, Type>
        extends ExtensionBase<ContainingType, Type> {
    final Type defaultValue;
    final SerializableMessage messageDefaultInstance;
    final FieldDescriptor descriptor;
    final ContainingType containingType;

    ExtensionFieldInfo(
            final ContainingType containingTypeDefaultInstance,
            final Type defaultValue,
            final SerializableMessage messageDefaultInstance,
            final FieldDescriptor descriptor,
            final Class<?> singularType) {
        // A containing instance is always required, and message-kind fields also need their
        // message default instance; other kinds may pass null there.
        if (containingTypeDefaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        if (descriptor.getKind() == FieldKind.MESSAGE
                && messageDefaultInstance == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.containingType = containingTypeDefaultInstance;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = descriptor;
    }

    /**
     * Returns the containing-type instance given to the constructor.
     */
    public ContainingType getContainingType2() {
        return containingType;
    }

    @Override
    public int getNumber() {
        return descriptor.getNumber();
    }

    @Override
    public SerializableMessage getContainingType() {
        return messageDefaultInstance;
    }

    Object enumsFromNumbers(Object value) {
        // Enum lists are mapped into a new ArrayList, while non-enum lists come back as the same
        // object; singular values go to enumFromNumber.
        if (descriptor.isList()) {
            if (descriptor.getJavaType() == JavaType.ENUM) {
                List<Object> result = new ArrayList();
                for (Object obj : (List) value) {
                    result.add(enumFromNumber(obj));
                }
                return result;
            } else {
                return value;
            }
        }
        return enumFromNumber(value);
    }

    Object enumFromNumber(Object value) {
        if (descriptor.getJavaType() == JavaType.ENUM) {
            // The value must be an Integer, or the cast throws ClassCastException; the enum type's
            // lookup decides the result for each number.
            return descriptor.enumType.findValueByNumber(
                    (Integer) value);
        } else {
            return value;
        }
    }

    Object numbersFromEnums(Object value) {
        // Mirrors enumsFromNumbers, e.g. a list of two enum values numbered 1 and 3 becomes a new
        // list [1, 3].
        if (descriptor.isList()) {
            if (descriptor.getJavaType() == JavaType.ENUM) {
                List<Object> result = new ArrayList();
                for (Object obj : (List) value) {
                    result.add(numberFromEnum(obj));
                }
                return result;
            } else {
                return value;
            }
        }
        return numberFromEnum(value);
    }

    Object numberFromEnum(Object value) {
        if (descriptor.getJavaType() == JavaType.ENUM) {
            // The value must implement EnumLite, and its number is returned boxed as an Integer.
            return ((EnumLite) value).getNumber();
        } else {
            return value;
        }
    }

    @Override
    public FieldKind getKind() {
        return descriptor.getKind();
    }

    @Override
    public boolean isRepeated() {
        return descriptor.repeated;
    }

    @Override
    public Type getDefaultValue() {
        return defaultValue;
    }
}
