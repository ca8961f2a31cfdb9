package solretia;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterators;

import java.util.Iterator;

/**
 * Each iterator() call starts a new pass over source and filters it lazily.
 */
public class FilteredIterable extends FluentIterable {

	final Iterable source;
	final Predicate2 predicate;

	FilteredIterable(Iterable source, Predicate2 predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	@Override
	public Iterator iterator() {
		return Iterators.filter(source.iterator(), predicate);
	}

}
