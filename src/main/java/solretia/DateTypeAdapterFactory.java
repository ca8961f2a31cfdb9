package solretia;

import java.util.Date;

public class DateTypeAdapterFactory implements ResourceLoader2 {

	DateTypeAdapterFactory() {
	}

	/**
	 * Only the exact java.util.Date class matches. Subclasses and all other types get null.
	 */
	@Override
	public <T> TypeAdapter2<T> create(Gson2 gson, dFl<T> typeToken) {
		Object rawType = typeToken.c();
		Class<Date> dateClazz = Date.class;
		if (rawType == dateClazz) {
			return (TypeAdapter2<T>) new DateTypeAdapter2();
		}
		return null;
	}
}
