/*
 * Fixes a FilterEngine to one tag so it can serve as a plain Filter, passing both lists and the
 * tag to applyForTag.
 */
package solretia;

import java.util.ArrayList;

public class FilterDelegate implements Filter {
	final FilterEngine filter;
	private final String tag;
	
	FilterDelegate(FilterEngine filter, String tag) {
		this.filter = filter;
		this.tag = tag;
	}

	@Override
	public boolean apply(ArrayList<Item> items, ArrayList<Boolean> accepts) {
		return filter.applyForTag(items, accepts, tag);
	}

}
