/*
 * Serves as a FluentIterable view that yields only the elements of source that predicate accepts.
 */
package solretia;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterators;

import java.util.Iterator;

public class FilteredIterable extends FluentIterable {

	final Iterable source;
	final Predicate predicate;

	FilteredIterable(Iterable source, Predicate predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	@Override
	public Iterator iterator() {
		// Each call filters a fresh iterator of source, so later changes to source show up in
		// later iterations.
		return Iterators.filter(source.iterator(), predicate);
	}

}
