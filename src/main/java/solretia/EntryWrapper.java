/*
 * Function over map entries that hands each entry and its converter to
 * EntryTransforms.transformEntry, returning a Map.Entry rather than a bare value.
 */
package solretia;

import com.google.common.base.Function;
import java.util.Map;

public class EntryWrapper implements Function {
	final BiFunction2 converter;
	EntryWrapper(BiFunction2 converter) {
		this.converter = converter;
	}
	@Override
	public Object apply(Object from) {
		// A non-entry argument fails this cast with ClassCastException.
		return this.transform((Map.Entry) from);
	}
	public Map.Entry transform(Map.Entry from) {
		return EntryTransforms.transformEntry(converter, from);
	}
}
