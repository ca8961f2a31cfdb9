/*
 * A key-value entry owned by a MutableSortedMap. Entries are ordered by the natural order of their
 * keys, and the value can be replaced only after the owning map's checkMutable call. Equality and
 * hashing follow the general Map.Entry rules, so an entry equals any entry with an equal key and
 * value.
 */
package solretia;

import java.util.Map;

public class SortedMapEntry implements Map.Entry, Comparable{
	private final Comparable key;
	private Object value;
	final MutableSortedMap owner;

	@Override
	public int compareTo(Object other) {
		// Any argument that is not a SortedMapEntry throws ClassCastException.
		return compareTo((SortedMapEntry) other);
	}

	SortedMapEntry(final MutableSortedMap owner, Map.Entry copy){
		// The copied key must be Comparable or a ClassCastException is thrown; the value is kept
		// as given.
		this(owner, (Comparable) copy.getKey(), copy.getValue());
	}

	SortedMapEntry(final MutableSortedMap owner, Comparable key, Object value){
		this.owner = owner;
		this.key = key;
		this.value = value;
	}

	@Override
	public Comparable getKey(){
		return key;
	}

	@Override
	public Object getValue(){
		return value;
	}

	public int compareTo(SortedMapEntry other) {
		// A null key on this entry throws NullPointerException; otherwise ordering is the key
		// type's own compareTo.
		return getKey().compareTo(other.getKey());
	}

	@Override
	public Object setValue(Object value){
		// The mutability check comes before the assignment, so if it throws, the old value stays
		// in place.
		owner.checkMutable();
		Object prev = this.value;
		this.value = value;
		return prev;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}else if(!(obj instanceof Map.Entry)){
			return false;
		}

		Map.Entry other = (Map.Entry) obj;
		return nullSafeEquals(key, other.getKey()) && nullSafeEquals(value, other.getValue());
	}

	@Override
	public int hashCode(){
		// XOR of the key and value hashes, with 0 for null, the form Map.Entry specifies, so equal
		// entries from other map implementations hash the same.
		return (key == null? 0 : key.hashCode()) ^ (value != null? value.hashCode() : 0);
	}

	@Override
	public String toString(){
		return key + "=" + value;
	}

	private boolean nullSafeEquals(Object first, Object last){
		// Two nulls count as equal, and a null never equals a non-null.
		return first == null? last == null : first.equals(last);
	}
}
