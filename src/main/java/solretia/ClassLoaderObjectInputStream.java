/*
 * ObjectInputStream that resolves each class named in the stream through the class loader that
 * loaded this stream class first, and falls back to ObjectInputStream's default lookup only when
 * that fails.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class ClassLoaderObjectInputStream extends ObjectInputStream {

	final SessionHandle2 host;

	ClassLoaderObjectInputStream(final SessionHandle2 host, final InputStream input) throws IOException {
		super(input);
		this.host = host;
	}

	@Override
	protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
		Class<?> c = null;
		try {
			// Passing false for initialize means static initializers do not run during lookup. A
			// ClassNotFoundException is swallowed so the default resolver gets a second try, and
			// that resolver raises its own error if it also fails.
			c = Class.forName(desc.getName(), false, getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			// fall through to the default resolution below
		}
		if (null != c) return c;
		return super.resolveClass(desc);
	}

}
