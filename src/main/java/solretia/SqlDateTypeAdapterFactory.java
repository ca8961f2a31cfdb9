package solretia;

import java.sql.Date;

public class SqlDateTypeAdapterFactory implements ResourceLoader2 {

	SqlDateTypeAdapterFactory() {
	}

	@Override
	public <T> TypeAdapter2<T> create(Gson2 gson, TypeToken2<T> type) {
		// Matches java.sql.Date exactly, not its subclasses. Returning null tells the caller that
		// this factory does not handle the type.
		return type.getRawType() == Date.class ? (TypeAdapter2<T>) new SqlDateAdapter()
				: null;
	}
}
