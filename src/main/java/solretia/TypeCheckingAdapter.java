/*
 * Adapter that passes writing and reading to delegate.adapter and, on read, rejects any non-null
 * result that is not an instance of type, throwing JsonFormatException naming both classes and the
 * reader path.
 */
package solretia;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TypeCheckingAdapter extends ValueAdapter {

	final HierarchyAdapterFactory delegate;
	final Class type;

	TypeCheckingAdapter(HierarchyAdapterFactory delegate, Class typeClass) {
		this.delegate = delegate;
		this.type = typeClass;
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException {
		// Writes are not type-checked; only reads are.
		this.delegate.adapter.write(out, value);
	}

	@Override
	public Object read(JsonInput in) throws IOException {
		Object result = this.delegate.adapter.read(in);
		// A null result passes, and so does an instance of a subclass, because the check uses
		// isInstance.
		if (result != null && !this.type.isInstance(result)) {
			throw new JsonFormatException("Expected a " + this.type.getName()
					+ " but was " + result.getClass().getName() + "; at path "
					+ in.getPath());
		}

		return result;
	}
}
