/*
 * Object input stream that resolves each class named in the serialized data through a class loader
 * chosen by the caller. Resolution tries that loader first, then the current thread's context
 * class loader. Only when both fail does it look the name up in a static table of primitive and
 * void class objects. Classes are loaded without being initialized.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.HashMap;
import java.util.Map;

public class ClassLoaderObjectInputStream2 extends ObjectInputStream {
	private final ClassLoader loader;
	/**
	 * Filled once by the static block with nine entries whose values are the byte, short, int,
	 * long, float, double, boolean, char and void classes; each key string is assembled character
	 * by character.
	 */
	private static final Map<String, Class<?>> primitiveTypes = new HashMap<String, Class<?>>();
	static {
		char[] cs = new char[4];
		cs[0] = (char) (0x6aeb ^ 0x6a89);
		cs[1] = (char) (cs[0] ^ 0x1b);
		cs[3] = (char) (cs[0] ^ 7);
		cs[2] = (char) (cs[3] ^ 0x11);
		primitiveTypes.put(new String(cs).intern(), byte.class);
		char[] cs1 = new char[5];
		cs1[2] = (char) (0x683c ^ 0x6853);
		cs1[4] = (char) (cs1[2] ^ 0x1b);
		cs1[0] = (char) (cs1[4] ^ 7);
		cs1[3] = (char) (cs1[0] ^ 1);
		cs1[1] = (char) (cs1[4] ^ 0x1c);
		primitiveTypes.put(new String(cs1).intern(), short.class);
		char[] cs2 = new char[3];
		cs2[0] = (char) (0xffff9b42 ^ 0xffff9b2b);
		cs2[1] = (char) (cs2[0] ^ 7);
		cs2[2] = (char) (cs2[1] ^ 0x1a);
		primitiveTypes.put(new String(cs2).intern(), int.class);
		char[] cs3 = new char[4];
		cs3[2] = (char) (0xffffdc42 ^ 0xffffdc2c);
		cs3[1] = (char) (cs3[2] ^ 1);
		cs3[0] = (char) (cs3[2] ^ 2);
		cs3[3] = (char) (cs3[1] ^ 8);
		primitiveTypes.put(new String(cs3).intern(), long.class);
		char[] cs4 = new char[5];
		cs4[1] = (char) (0x1093 ^ 0x10ff);
		cs4[3] = (char) (cs4[1] ^ 0xd);
		cs4[0] = (char) (cs4[3] ^ 7);
		cs4[2] = (char) (cs4[3] ^ 0xe);
		cs4[4] = (char) (cs4[2] ^ 0x1b);
		primitiveTypes.put(new String(cs4).intern(), float.class);
		char[] cs5 = new char[6];
		cs5[5] = (char) (0x776 ^ 0x713);
		cs5[3] = (char) (cs5[5] ^ 7);
		cs5[4] = (char) (cs5[5] ^ 9);
		cs5[0] = (char) (cs5[5] ^ 1);
		cs5[2] = (char) (cs5[5] ^ 0x10);
		cs5[1] = (char) (cs5[3] ^ 0xd);
		primitiveTypes.put(new String(cs5).intern(), double.class);
		char[] cs6 = new char[7];
		cs6[4] = (char) (0xffffa2c0 ^ 0xffffa2a5);
		cs6[3] = (char) (cs6[4] ^ 9);
		cs6[5] = (char) (cs6[4] ^ 4);
		cs6[0] = (char) (cs6[4] ^ 7);
		cs6[6] = (char) (cs6[5] ^ 0xf);
		cs6[1] = (char) (cs6[0] ^ 0xd);
		cs6[2] = (char) (cs6[0] ^ 0xd);
		primitiveTypes.put(new String(cs6).intern(), boolean.class);
		char[] cs7 = new char[4];
		cs7[1] = (char) (0x7969 ^ 0x7901);
		cs7[0] = (char) (cs7[1] ^ 0xb);
		cs7[3] = (char) (cs7[1] ^ 0x1a);
		cs7[2] = (char) (cs7[1] ^ 9);
		primitiveTypes.put(new String(cs7).intern(), char.class);
		char[] cs8 = new char[4];
		cs8[0] = (char) (0xffff852a ^ 0xffff855c);
		cs8[2] = (char) (cs8[0] ^ 0x1f);
		cs8[1] = (char) (cs8[0] ^ 0x19);
		cs8[3] = (char) (cs8[0] ^ 0x12);
		primitiveTypes.put(new String(cs8).intern(), void.class);
	}

	/**
	 * Package-private; the loader stored here is the first one tried in resolveClass.
	 */
	ClassLoaderObjectInputStream2(InputStream in, ClassLoader classLoader) throws IOException {
		super(in);
		loader = classLoader;
	}

	@Override
	protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
		String name = desc.getName();
		try {
			// Passing false loads the class without running its static initializers.
			return Class.forName(name, false, loader);
		} catch (ClassNotFoundException e) {
			try {
				// Fallback for classes the given loader cannot see.
				return Class.forName(name, false, Thread.currentThread().getContextClassLoader());
			} catch (ClassNotFoundException e2) {
				// Reached only when both loaders fail. If the name is not in the table, the
				// context loader's exception is rethrown and the first one is discarded.
				Class<?> primitiveType = primitiveTypes.get(name);
				if (primitiveType != null) {
					return primitiveType;
				}
				throw e2;
			}
		}
	}
}
