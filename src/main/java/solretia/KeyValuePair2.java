/*
 * Pairs a string key with a Long value and gives the pair value-based equality and hashing.
 */
package solretia;

public class KeyValuePair2 {
	public String key;
	public Long value;

	/**
	 * Stores true as 1 and false as 0, so a pair built from (k, true) equals one built from (k,
	 * 1L).
	 */
	public KeyValuePair2(String key, boolean value) {
		this(key, value == true ? 1 : 0);
	}

	public KeyValuePair2(String key, long value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof KeyValuePair2))
			return false;
		KeyValuePair2 that = (KeyValuePair2) o;
		// Keys are compared with equals, so this pair's key must not be null.
		if (!this.key.equals(that.key))
			return false;
		return (this.value != null) ? this.value.equals(that.value)
				: that.value == null;
	}

	@Override
	public int hashCode() {
		int result = key.hashCode();
		result = 31 * result + (value != null ? value.hashCode() : 0);
		return result;
	}
}
