/*
 * ParameterizedType implementation that canonicalizes its owner, raw type and arguments through
 * GenericTypes when it is constructed. Construction refuses a null raw type, refuses a null
 * argument, and passes each argument to checkNotPrimitive. It also refuses a missing owner when
 * GenericTypes.isInnerClass reports the raw type as an inner class. The argument array is cloned
 * on the way in and on the way out. equals defers to GenericTypes.typesEqual, while hashCode and
 * toString work from the stored fields.
 */
package solretia;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/** {@code ParameterizedType} implementation holding canonicalized owner, raw and argument types. */
public final class ParameterizedTypeImpl2 implements ParameterizedType, Serializable {

    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl2(Type ownerType, Type rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        // A null owner is accepted unless isInnerClass reports rawType as an inner class.
        if (ownerType == null && GenericTypes.isInnerClass(rawType)) {
            // The message prefix is seeded from a literal at chars1[22], and each other slot is
            // derived from one set earlier. The raw type is appended after it in the thrown
            // message.
            char[] chars1 = new char[28];
            chars1[22] = (char)(0xffffe797 ^ 0xffffe7f2);
            chars1[27] = (char)(chars1[22] ^ 0x45);
            chars1[14] = (char)(chars1[27] ^ 0x57);
            chars1[9] = (char)(chars1[22] ^ 0xc);
            chars1[6] = (char)(chars1[27] ^ 0x50);
            chars1[7] = (char)(chars1[14] ^ 0x12);
            chars1[16] = (char)(chars1[14] ^ 0x12);
            chars1[25] = (char)(chars1[14] ^ 0x18);
            chars1[17] = (char)(chars1[9] ^ 0x1b);
            chars1[13] = (char)(chars1[17] ^ 0x1d);
            chars1[12] = (char)(chars1[14] ^ 0x57);
            chars1[4] = (char)(chars1[9] ^ 0x49);
            chars1[26] = (char)(chars1[7] ^ 0x17);
            chars1[24] = (char)(chars1[26] ^ 0x14);
            chars1[15] = (char)(chars1[4] ^ 0x4e);
            chars1[3] = (char)(chars1[7] ^ 0x11);
            chars1[19] = (char)(chars1[16] ^ 0x11);
            chars1[10] = (char)(chars1[22] ^ 0x3);
            chars1[5] = (char)(chars1[24] ^ 0x15);
            chars1[1] = (char)(chars1[6] ^ 0x5);
            chars1[18] = (char)(chars1[4] ^ 0x0);
            chars1[21] = (char)(chars1[26] ^ 0x2);
            chars1[11] = (char)(chars1[21] ^ 0x9);
            chars1[23] = (char)(chars1[4] ^ 0x0);
            chars1[2] = (char)(chars1[6] ^ 0x3);
            chars1[8] = (char)(chars1[12] ^ 0x43);
            chars1[20] = (char)(chars1[25] ^ 0x16);
            chars1[0] = (char)(chars1[18] ^ 0x6d);
            String base = new String(chars1).intern();
            throw new IllegalArgumentException(base + rawType);
        }
        this.ownerType = (ownerType == null) ? null : GenericTypes.canonicalize(ownerType);
        this.rawType = GenericTypes.canonicalize(rawType);
        // The clone is made before the loop writes canonical forms into it, so the caller's
        // varargs array is left unchanged.
        this.typeArguments = typeArguments.clone();
        for (int t = 0, length = this.typeArguments.length; t < length; t++) {
            // Each argument is checked on its own. An empty argument list passes, and toString
            // then prints only the raw type name.
            Objects.requireNonNull(this.typeArguments[t]);
            GenericTypes.checkNotPrimitive(this.typeArguments[t]);
            this.typeArguments[t] = GenericTypes.canonicalize(this.typeArguments[t]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a fresh copy on each call, so changes the caller makes to it do not reach the
        // stored arguments.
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
        // Any ParameterizedType can be equal to this one, whatever its class. The comparison
        // itself is done by GenericTypes.typesEqual.
        return other instanceof ParameterizedType && GenericTypes.typesEqual(this, (ParameterizedType) other);
    }

    private static int hashOrZero(Object value) {
        return (value != null) ? value.hashCode() : 0;
    }

    @Override
    public int hashCode() {
        // XOR of three hashes, where a null owner contributes 0 through hashOrZero.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ hashOrZero(ownerType);
    }

    @Override
    public String toString() {
        int count = typeArguments.length;
        if (count == 0) {
            return GenericTypes.typeName(rawType);
        }
        // Sized for roughly 30 characters per name, for example 120 for three arguments; the
        // builder grows past that if needed.
        StringBuilder stringBuilder = new StringBuilder((count + 1) * 30);
        stringBuilder.append(GenericTypes.typeName(rawType));
        char[] chars1 = new char[1];
        // A one-character opening string goes between the raw type name and the first argument.
        chars1[0] = (char)(0xffff946e ^ 0xffff9452);
        stringBuilder.append(new String(chars1).intern()).append(GenericTypes.typeName(typeArguments[0]));
        for (int i = 1; i < count; i++) {
            char[] chars = new char[2];
            // A two-character separator goes before each argument after the first, so n arguments
            // get n-1 separators.
            chars[1] = (char)(0xffffb137 ^ 0xffffb117);
            chars[0] = (char)(chars[1] ^ 0xc);
            stringBuilder.append(new String(chars).intern()).append(GenericTypes.typeName(typeArguments[i]));
        }
        char[] chars2 = new char[1];
        // A one-character closing string ends the argument list.
        chars2[0] = (char)(0xa49 ^ 0xa77);
        stringBuilder.append(new String(chars2).intern());
        return stringBuilder.toString();
    }

    private static final long serialVersionUID = 0;
}
