package solretia;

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
		// The sequence is split anew on each call, so this iterable can be walked more than once.
		return Splitter.access$4200(splitter, sequence);
	}

	@Override
	public String toString() {
		return Joiner.a(", ")
				.a(new StringBuilder().append('[')
						, this)
				.append(']').toString();
	}
}
