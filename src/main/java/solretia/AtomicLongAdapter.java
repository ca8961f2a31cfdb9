package solretia;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Converts between AtomicLong and the delegate's numeric form.
 */
public class AtomicLongAdapter extends TypeAdapter2<AtomicLong> {
	final TypeAdapter2 delegate;

	AtomicLongAdapter(TypeAdapter2 delegate) {
		this.delegate = delegate;
	}

	@Override
	public void write(JsonWriter writer, AtomicLong value) throws IOException {
		// Writes a snapshot of the current value; a null value throws NullPointerException.
		this.delegate.write(writer, Long.valueOf(value.get()));
	}

	@Override
	public AtomicLong read(JsonReader2 reader) throws IOException {
		Number number = (Number) this.delegate.read(reader);
		// Fractional or out-of-range numbers are narrowed by longValue(); a null read throws
		// NullPointerException.
		return new AtomicLong(number.longValue());
	}
}
