/*
 * Shows a map that stores values of one type as a map of another type. get converts each value on
 * the way out, and put converts it on the way in, both through the ValueConverter. entrySet wraps
 * the backing entries so that iterating over them converts too.
 */
package solretia;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class ConvertingMap<K, V, RealValue> extends AbstractMap<K, V> {
	final ValueConverter<RealValue, V> valueConverter;

	public static <T extends EnumLite> ValueConverter<Integer, T> newEnumConverter(final EnumLiteMap<T> enumMap,
			final T valueWhenNotFound) {
		return new EnumValueConverter(enumMap, valueWhenNotFound);
	}

	private final Map<K, RealValue> realMap;

	public ConvertingMap(Map<K, RealValue> real, ValueConverter<RealValue, V> valueConverter) {
		this.realMap = real;
		this.valueConverter = valueConverter;
	}

	@Override
	public V get(Object key) {
		RealValue rv = realMap.get(key);
		// A missing key and a stored null both return null without calling the converter.
		if (rv == null) {
			return null;
		}
		return this.valueConverter.toValue(rv);
	}

	@Override
	public V put(K key, V value) {
		// The new value is converted before it is stored, and the previous stored value, if any,
		// is converted back for the return.
		RealValue realVal = valueConverter.toRealValue(value);
		realVal = realMap.put(key, realVal);
		if (realVal == null) {
			return null;
		}
		return valueConverter.toValue(realVal);
	}

	@Override
	public Set<java.util.Map.Entry<K,V>>entrySet(){return new ConvertingEntrySet<K,V,RealValue>(this,realMap.entrySet());}
}
