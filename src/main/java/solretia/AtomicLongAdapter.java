/*
 * Gson adapter that writes an AtomicLong as its current long value through a delegate adapter, and
 * reads back whatever number the delegate returns as a new AtomicLong.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public class AtomicLongAdapter extends TypeAdapter<AtomicLong> {
	final TypeAdapter delegate;

	AtomicLongAdapter(TypeAdapter delegate) {
		this.delegate = delegate;
	}

	@Override
	public void write(JsonWriter writer, AtomicLong value) throws IOException {
		this.delegate.write(writer, Long.valueOf(value.get()));
	}

	@Override
	public AtomicLong read(JsonReader reader) throws IOException {
		// The cast assumes the delegate yields a Number, and longValue narrows it, so a Double 3.9
		// becomes 3.
		Number number = (Number) this.delegate.read(reader);
		return new AtomicLong(number.longValue());
	}
}
