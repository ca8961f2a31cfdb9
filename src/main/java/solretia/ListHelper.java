/*
 * Null stands for an empty list here: add creates a list when needed and skips duplicates, and
 * remove returns null once the list becomes empty.
 */
package solretia;

import java.util.ArrayList;

public class ListHelper {
	private ListHelper() {}
	
	static <T> ArrayList<T> add(ArrayList<T> list, T elt) {
		if (list == null)
			list = new ArrayList<T>();
		if (!list.contains(elt)) {
			list.add(elt);
		}
		return list;
	}

	static <T> ArrayList<T> remove(ArrayList<T> list, T elt) {
		if (list != null) {
			list.remove(elt);
			if (list.isEmpty())
				list = null;
		}
		return list;
	}
}
