package solretia;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampConverter extends DateConverter<Timestamp> {

	public TimestampConverter(final Class type) {
		super(type);
	}

	@Override
	protected Timestamp toTimestamp(final Date date) {
		// Keeps millisecond precision. A null date throws NullPointerException.
		return new Timestamp(date.getTime());
	}
}
