/*
 * Map entry view whose value lives in the entry's inner map under owner.mapping.key; the entry's
 * value must be a Map.
 */
package solretia;

import java.util.Map;

public class NestedEntryView extends EntryBase{
	final EntryOwner owner;
	final Map.Entry entry;

	NestedEntryView(EntryOwner mapping, Map.Entry entry) {
		this.owner = mapping;
		this.entry = entry;
	}

	@Override
	public Object getKey() {
		return entry.getKey();
	}

	@Override
	public Object getValue() {
		Map<?, ?> map = (Map<?, ?>) entry.getValue();
		return map.get(owner.mapping.key);
	}

	@Override
	public Object setValue(Object value) {
		Map<Object, Object> map = (Map<Object, Object>) entry.getValue();
		// Writes go into the inner map; the new value first passes Preconditions5.checkNotNull and
		// the replaced value passes through Unwrapper.unwrap.
		return Unwrapper.unwrap(map.put(owner.mapping.key, Preconditions5.checkNotNull(value)));
	}
}
