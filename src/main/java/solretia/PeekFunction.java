/*
 * Converter that passes each value to a consumer for its side effect and returns the same value
 * unchanged. The factory of checks for a null consumer and throws a NullPointerException, while
 * the public constructor stores whatever consumer it is given. Instances are Serializable, and
 * serializing one also writes the consumer field.
 */
package solretia;

import java.io.Serializable;

/**
 * Passes each value to a consumer and returns it unchanged.
 */
public class PeekFunction<T> implements Converter2<T, T>, Serializable
{

	private static final long serialVersionUID = 478466901448617286L;

	/**
	 * Because it is a serialized field, writing an instance succeeds only if the consumer object
	 * is itself serializable; otherwise Java throws NotSerializableException.
	 */
	private final Closure<? super T> consumer;

	/**
 * Instantiates a new peek function.
 *
 * @param <T>
 *          the generic type
 * @param consumer
 *          the consumer
 * @return the function
 */
	public static <T> Converter2<T, T> of(final Closure<? super T> consumer)
	{
		// A null consumer is rejected here, before any instance is created, with a
		// NullPointerException carrying the built message.
		if (consumer == null)
		{
			char[] theCharArray = new char[24];
			theCharArray[12] = (char) ((0xffff973e) ^ (0xffff971e));
			theCharArray[19] = (char) ((theCharArray[12]) ^ (((char) 0x0)));
			theCharArray[18] = (char) ((theCharArray[12]) ^ (((char) 0x45)));
			theCharArray[9] = (char) ((theCharArray[18]) ^ (((char) 0x10)));
			theCharArray[5] = (char) ((theCharArray[19]) ^ (((char) 0x52)));
			theCharArray[3] = (char) ((theCharArray[12]) ^ (((char) 0x53)));
			theCharArray[11] = (char) ((theCharArray[9]) ^ (((char) 0x1)));
			theCharArray[10] = (char) ((theCharArray[18]) ^ (((char) 0x16)));
			theCharArray[4] = (char) ((theCharArray[9]) ^ (((char) 0x0)));
			theCharArray[15] = (char) ((theCharArray[18]) ^ (((char) 0x11)));
			theCharArray[21] = (char) ((theCharArray[15]) ^ (((char) 0x1)));
			theCharArray[0] = (char) ((theCharArray[3]) ^ (((char) 0x30)));
			theCharArray[20] = (char) ((theCharArray[18]) ^ (((char) 0xb)));
			theCharArray[1] = (char) ((theCharArray[3]) ^ (((char) 0x1f)));
			theCharArray[16] = (char) ((theCharArray[0]) ^ (((char) 0x63)));
			theCharArray[8] = (char) ((theCharArray[18]) ^ (((char) 0x8)));
			theCharArray[2] = (char) ((theCharArray[19]) ^ (((char) 0x4f)));
			theCharArray[23] = (char) ((theCharArray[5]) ^ (((char) 0x1e)));
			theCharArray[14] = (char) ((theCharArray[0]) ^ (((char) 0x2c)));
			theCharArray[13] = (char) ((theCharArray[4]) ^ (((char) 0x1b)));
			theCharArray[7] = (char) ((theCharArray[11]) ^ (((char) 0x54)));
			theCharArray[6] = (char) ((theCharArray[14]) ^ (((char) 0xa)));
			theCharArray[22] = (char) ((theCharArray[23]) ^ (((char) 0x0)));
			theCharArray[17] = (char) ((theCharArray[2]) ^ (((char) 0xd)));
			String theMessage = new String(theCharArray);
			theMessage = theMessage.intern();
			throw new NullPointerException(theMessage);
		}
		return new PeekFunction<T>(consumer);
	}

	/**
	 * Instantiates a new peek function.
	 * 
	 * @param consumer
	 *          the consumer
	 */
	public PeekFunction(final Closure<? super T> consumer)
	{
		// No null check is made here, so a null consumer fails only when apply calls it.
		this.consumer = consumer;
	}

	@Override
	public T apply(final T t)
	{
		// The consumer runs before the value is returned. If it throws, the exception propagates
		// and the value is not returned.
		consumer.execute(t);
		return t;
	}

	/**
	 * Gets the consumer.
	 * 
	 * @return the consumer
	 */
	public Closure<? super T> getConsumer()
	{
		return consumer;
	}

}
