/*
 * Captures the type argument T that a concrete subclass binds, resolving it once in the
 * constructor through commons-lang TypeUtils and exposing it through the public field and getType.
 * The constructor also formats a display name from the resolved type, and toString returns that
 * name. Equality compares the captured types with TypeUtils.equals, so two different subclasses
 * that bind the same T are equal.
 */
package solretia;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;

import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;

public abstract class TypeCapture<T> implements Typed<T> {
	/**
	 * The declared type variable T of TypeCapture, used as the key into the resolved type-argument
	 * map.
	 */
	private static final TypeVariable<Class<TypeCapture>> TYPE_PARAMETER = TypeCapture.class
			.getTypeParameters()[0];

	public final Type type;
	private final String typeName;

	/**
	 * Meant to run from a subclass that binds T, such as new TypeCapture<List<String>>() {}, so
	 * that getTypeArguments maps T to List<String>.
	 */
	protected TypeCapture() {
		Map<TypeVariable<?>, Type> typeArguments = TypeUtils.getTypeArguments(
				getClass(), TypeCapture.class);
		// Builds a message string at run time, with each char derived by XOR from a constant or
		// from an earlier char; the string is only passed to Assertions.check.
		char[] message = new char[36];
		message[12] = (char) (0xfffff1a0 ^ 0xfffff1c1);
		message[14] = (char) (message[12] ^ 0x12);
		message[28] = (char) (message[14] ^ 0x1e);
		message[22] = (char) (message[28] ^ 8);
		message[32] = (char) (message[22] ^ 0x17);
		message[8] = (char) (message[32] ^ 0x1c);
		message[17] = (char) (message[8] ^ 0);
		message[21] = (char) (message[22] ^ 0x15);
		message[11] = (char) (message[22] ^ 0x45);
		message[13] = (char) (message[14] ^ 0);
		message[29] = (char) (message[28] ^ 8);
		message[23] = (char) (message[22] ^ 0x45);
		message[9] = (char) (message[21] ^ 0x1f);
		message[7] = (char) (message[11] ^ 0);
		message[35] = (char) (message[17] ^ 0x1d);
		message[25] = (char) (message[28] ^ 0xc);
		message[24] = (char) (message[7] ^ 0x50);
		message[16] = (char) (message[17] ^ 9);
		message[27] = (char) (message[12] ^ 0);
		message[2] = (char) (message[11] ^ 0);
		message[10] = (char) (message[25] ^ 0x15);
		message[3] = (char) (message[12] ^ 5);
		message[4] = (char) (message[16] ^ 8);
		message[30] = (char) (message[7] ^ 0x54);
		message[33] = (char) (message[24] ^ 0x50);
		message[26] = (char) (message[23] ^ 0x52);
		message[5] = (char) (message[22] ^ 0);
		message[1] = (char) (message[13] ^ 0);
		message[6] = (char) (message[3] ^ 0x17);
		message[31] = (char) (message[16] ^ 2);
		message[0] = (char) (message[13] ^ 0x56);
		message[34] = (char) (message[21] ^ 0x55);
		message[15] = (char) (message[9] ^ 6);
		message[20] = (char) (message[29] ^ 0x1c);
		message[18] = (char) (message[16] ^ 0x47);
		message[19] = (char) (message[26] ^ 6);
		// The map lookup for T, the message, the subclass and T's long form are passed to
		// Assertions.check, and its return becomes type.
		type = Assertions.check(typeArguments.get(TYPE_PARAMETER),
				new String(message).intern(), getClass(),
				TypeUtils.toLongString(TYPE_PARAMETER));
		// The label and the format string are assembled the same way; typeName applies that format
		// to the label and TypeUtils.toString(type).
		char[] label = new char[11];
		label[8] = (char) (0x4293 ^ 0x42e1);
		label[9] = (char) (label[8] ^ 0x13);
		label[4] = (char) (label[9] ^ 0x2d);
		label[6] = (char) (label[9] ^ 0x15);
		label[7] = (char) (label[6] ^ 0x11);
		label[10] = (char) (label[7] ^ 9);
		label[3] = (char) (label[7] ^ 0);
		label[5] = (char) (label[6] ^ 0x1d);
		label[1] = (char) (label[7] ^ 0x1c);
		label[2] = (char) (label[4] ^ 0x3c);
		label[0] = (char) (label[10] ^ 0x38);
		char[] formatChars = new char[6];
		formatChars[3] = (char) (0x5854 ^ 0x5871);
		formatChars[5] = (char) (formatChars[3] ^ 0x1b);
		formatChars[0] = (char) (formatChars[3] ^ 0);
		formatChars[4] = (char) (formatChars[5] ^ 0x4d);
		formatChars[1] = (char) (formatChars[3] ^ 0x56);
		formatChars[2] = (char) (formatChars[0] ^ 0x19);
		// Computed once here, so toString only returns the stored string.
		typeName = String.format(new String(formatChars).intern(),
				new String(label).intern(), TypeUtils.toString(type));
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof TypeCapture<?>)) {
			return false;
		}
		TypeCapture<?> other = (TypeCapture<?>) o;
		// Compares the types structurally rather than by subclass, so any two captures of the same
		// type are equal.
		return TypeUtils.equals(this.type, other.type);
	}

	@Override
	public int hashCode() {
		// ORing 0x250 into type.hashCode sets those bits in every result.
		return 0x250 | type.hashCode();
	}

	@Override
	public String toString() {
		return typeName;
	}

	@Override
	public Type getType() {
		return type;
	}
}
