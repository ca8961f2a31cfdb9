/*
 * Iterable view that splits a character sequence with a Guava Splitter each time iteration starts;
 * splitting is never cached.
 */
package solretia;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import java.util.Iterator;

public class SplitterIterable implements Iterable<String> {

	final Splitter splitter;
	final CharSequence sequence;

	SplitterIterable(Splitter splitter, CharSequence sequence) {
		this.splitter = splitter;
		this.sequence = sequence;
	}

	@Override
	public Iterator<String> iterator() {
		return splitter.split(sequence).iterator();
	}

	@Override
	public String toString() {
		// Iterates once through a fresh split and joins the parts with ", " inside brackets, so
		// "a,b" split on commas prints as "[a, b]".
		return Joiner.on(", ")
				.appendTo(new StringBuilder().append('[')
						, this)
				.append(']').toString();
	}
}
