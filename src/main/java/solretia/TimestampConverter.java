/*
 * Serves as a Gson date-type adapter that turns each parsed Date into a java.sql.Timestamp with
 * the same millisecond value. The given raw Class is passed to the superclass.
 */
package solretia;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampConverter extends DefaultDateTypeAdapter.DateType<Timestamp> {

	public TimestampConverter(final Class type) {
		super(type);
	}

	@Override
	protected Timestamp deserialize(final Date date) {
		return new Timestamp(date.getTime());
	}
}
