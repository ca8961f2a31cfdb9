/*
 * Wraps a non-null Map.Entry and forwards each entry operation, including equals, hashCode and
 * toString, to it, so writes through setValue reach the wrapped entry. The constructor throws
 * NullPointerException on a null entry, and delegate() exposes the wrapped entry to subclasses.
 */
package solretia;

import java.util.Map;

public abstract class ForwardingMapEntry2<K,V> implements Map.Entry<K, V>, KeyValueHolder<K,V> {
	private final Map.Entry<K, V> entry;

	public ForwardingMapEntry2(Map.Entry<K, V> map) {
		if (map != null)
			entry = map;
		else {
			// The exception message is assembled at runtime
			char[] cs = new char[27];
			cs[13] = (char) (0xfffff30a ^ 0xfffff37e);
			cs[16] = (char) (cs[13] ^ 0x1b);
			cs[3] = (char) (cs[13] ^ 0x54);
			cs[26] = (char) (cs[13] ^ 0x5a);
			cs[6] = (char) (cs[3] ^ 0x54);
			cs[12] = (char) (cs[16] ^ 0x1c);
			cs[21] = (char) (cs[12] ^ 0x53);
			cs[19] = (char) (cs[6] ^ 0x16);
			cs[17] = (char) (cs[21] ^ 0x54);
			cs[0] = (char) (cs[19] ^ 0x2f);
			cs[24] = (char) (cs[6] ^ 0x18);
			cs[10] = (char) (cs[17] ^ 0x19);
			cs[15] = (char) (cs[19] ^ 0xc);
			cs[11] = (char) (cs[19] ^ 0x17);
			cs[22] = (char) (cs[10] ^ 3);
			cs[23] = (char) (cs[24] ^ 0x19);
			cs[7] = (char) (cs[11] ^ 7);
			cs[2] = (char) (cs[0] ^ 0x3d);
			cs[8] = (char) (cs[6] ^ 0xd);
			cs[9] = (char) (cs[24] ^ 0x4c);
			cs[5] = (char) (cs[6] ^ 0x1a);
			cs[1] = (char) (cs[19] ^ 3);
			cs[25] = (char) (cs[19] ^ 0xe);
			cs[4] = (char) (cs[17] ^ 0x31);
			cs[20] = (char) (cs[17] ^ 0x11);
			cs[18] = (char) (cs[1] ^ 0x41);
			cs[14] = (char) (cs[24] ^ 0x4c);
			String message = new String(cs).intern();
			throw new NullPointerException(message);
		}
	}

	protected Map.Entry<K, V> delegate() {
		return entry;
	}

	@Override
	public K getKey() {
		return entry.getKey();
	}

	@Override
	public V getValue() {
		return entry.getValue();
	}

	@Override
	public V setValue(V value) {
		return entry.setValue(value);
	}

	@Override
	public boolean equals(Object object) {
		// The identity check short-circuits; otherwise equality is decided by the wrapped entry.
		// For example, wrapper.equals(e) is true whenever the wrapped entry equals e.
		return object == this ? true : entry.equals(object);
	}

	@Override
	public int hashCode() {
		return entry.hashCode();
	}

	@Override
	public String toString() {
		return entry.toString();
	}
}
