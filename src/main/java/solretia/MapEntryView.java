/*
 * Exposes one key of a backing map as a Map.Entry whose value is looked up in the map on every
 * call, so the entry follows later puts and removals. setValue writes into the map, and equals,
 * hashCode and toString all use that live value. Equality needs an equal key and an equal current
 * value.
 */
package solretia;

import java.io.Serializable;
import java.util.Map;

public class MapEntryView<K, V> implements Map.Entry<K, V>, KeyValueHolder<K, V>, Serializable {
	private static final long serialVersionUID = -8453869361373831205L;

	private final Map<K, V> backingMap;
	private final K key;

	public MapEntryView(Map<K, V> backingMap, K key) {
		this.backingMap = backingMap;
		this.key = key;
	}

	public K getKey() {
		return key;
	}

	public V getValue() {
		// Returns null both when the key maps to null and when the map no longer holds the key.
		return backingMap.get(key);
	}

	public V setValue(V value) {
		// Any value other than this entry is stored and the map's previous value is returned;
		// passing the entry itself is refused with IllegalArgumentException.
		if (value != this)
			return backingMap.put(key, value);
		char[] cs = new char[34];
		cs[13] = (char)(0x377b^0x3717);
		cs[25] = (char)(cs[13]^1);
		cs[12] = (char)(cs[25]^12);
		cs[11] = (char)(cs[12]^23);
		cs[7] = (char)(cs[11]^5);
		cs[5] = (char)(cs[13]^24);
		cs[10] = (char)(cs[12]^65);
		cs[22] = (char)(cs[25]^4);
		cs[30] = (char)(cs[7]^29);
		cs[20] = (char)(cs[7]^7);
		cs[1] = (char)(cs[7]^18);
		cs[8] = (char)(cs[10]^69);
		cs[19] = (char)(cs[11]^86);
		cs[4] = (char)(cs[30]^1);
		cs[15] = (char)(cs[22]^12);
		cs[18] = (char)(cs[7]^28);
		cs[26] = (char)(cs[15]^4);
		cs[3] = (char)(cs[8]^11);
		cs[29] = (char)(cs[19]^69);
		cs[14] = (char)(cs[4]^26);
		cs[6] = (char)(cs[18]^79);
		cs[28] = (char)(cs[13]^76);
		cs[0] = (char)(cs[25]^46);
		cs[27] = (char)(cs[30]^30);
		cs[23] = (char)(cs[10]^83);
		cs[21] = (char)(cs[0]^43);
		cs[24] = (char)(cs[27]^80);
		cs[16] = (char)(cs[3]^78);
		cs[17] = (char)(cs[20]^0);
		cs[32] = (char)(cs[21]^26);
		cs[9] = (char)(cs[29]^17);
		cs[31] = (char)(cs[22]^29);
		cs[2] = (char)(cs[30]^0);
		cs[33] = (char)(cs[19]^89);
		String s = new String(cs).intern();
		throw new IllegalArgumentException(s);
	}

	public boolean equals(Object o) {
		boolean z = true;
		if (o == this)
			return true;
		if (!(o instanceof Map.Entry))
			return false;
		Map.Entry entry = (Map.Entry)o;
		V value = getValue();
		K key = this.key;

		if((key == null) ? (entry.getKey() != null) : !key.equals(entry.getKey())) z = false;
		else if((value == null) ? (entry.getValue() != null) : !value.equals(entry.getValue())) z = false;

		return z;
	}

	public int hashCode() {
		V value = getValue();
		// Null counts as 0 on either side, so key "a" with no value hashes to 97 ^ 0 = 97.
		return (getKey() == null ? 0 : getKey().hashCode()) ^ (value != null ? value.hashCode() : 0);
	}

	public String toString() {
		// Result is the key, a one-character separator, then the current value; a missing value
		// prints as null.
		String s = String.valueOf(getKey());
		char[] cs = new char[1];
		cs[0] = (char)(0x1cac^0x1c91);
		return	s +
				new String(cs).intern() +
				getValue();
	}
}
