/*
 * Produces a Boolean stream from a source and a value. Subscribing wraps the Boolean observer in
 * an EqualsObserver holding the value and subscribes that observer to the source. Nothing reaches
 * the source until subscribeActual runs, and getSource exposes the source.
 */
package solretia;

public final class SingleContains<T> extends Observable6<Boolean> implements HasUpstream<T> {

	final SourceAcceptor<T> source;

	final Object value;

	public SingleContains(SourceAcceptor<T> source, Object value) {
		this.source = source;
		this.value = value;
	}

	@Override
	public SourceAcceptor<T> getSource() {
		return source;
	}

	@Override
	public void subscribeActual(Observer3<? super Boolean> observer) {
		source.accept(new EqualsObserver(observer, value));
	}
}
