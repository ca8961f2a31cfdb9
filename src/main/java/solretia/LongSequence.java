/*
 * Extends a Long list view with primitive long get, set and append, and narrows headList's return
 * type.
 */
package solretia;

public interface LongSequence extends ListView2<Long> {
	long setAt(int index, long value);

	void add(long value);

	@Override
	LongSequence headList(int size);

	long valueAt(int index);
}
