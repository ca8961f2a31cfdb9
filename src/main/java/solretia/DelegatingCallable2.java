/*
 * Abstract callable reference whose ValueHolder3 methods (getFlow, getAccessor, getDelegateValue)
 * forward to the object from getTarget, cast to ValueHolder3, so a target of any other type makes
 * them throw ClassCastException. invoke simply returns get(), and getMetadata reflects over this
 * instance through CallableReflection.
 */
package solretia;

/**
 * A delegating callable; its accessors forward to the reflected target.
 */
public abstract class DelegatingCallable2
	extends CallableRef
	implements ValueHolder3
{
	public DelegatingCallable2()
	{
		super();
	}

	public DelegatingCallable2(final Object receiver)
	{
		super(receiver);
	}

	@SuppressWarnings("rawtypes")
	public DelegatingCallable2(
		final Object receiver,
		final Class owner,
		final String name,
		final String signature,
		final int flags)
	{
		super(receiver, owner, name, signature, flags);
	}

	@Override
	public CallableInfo getMetadata()
	{
		return CallableReflection.reflect(this);
	}

	@Override
	public Object invoke()
	{
		return get();
	}

	@Override
	public ValueHolder8 getFlow()
	{
		return ((ValueHolder3) getTarget()).getFlow();
	}

	@Override
	public ValueConsumer getAccessor()
	{
		return ((ValueHolder3) getTarget()).getAccessor();
	}

	@Override
	public Object getDelegateValue()
	{
		return ((ValueHolder3) getTarget()).getDelegateValue();
	}
}
