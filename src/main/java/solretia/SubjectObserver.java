/*
 * Adapts a subscriber into a consumer by forwarding each accepted value to its onNext.
 */
package solretia;

public final class SubjectObserver<T> implements ThrowingConsumer2<T>
{
	final Subscriber<T> subject;

	SubjectObserver(Subscriber<T> subject)
	{
		this.subject = subject;
	}
	
	@Override
	public void accept(T value) throws Exception
	{
		subject.onNext(value);
	}
}
