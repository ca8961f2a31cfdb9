/*
 * Stateless predicate whose test returns true only for non-null values, shared through one
 * instance.
 */
package solretia;

import java.io.Serializable;

/**
 Predicate that accepts non-null values.
 */
public final	class NonNullPredicate2<T>
				implements	Predicate3<T>,
							Serializable
{
	private static final long serialVersionUID = 7533784454832764388L;

	public static final Predicate3 INSTANCE = new NonNullPredicate2<>();

	@SuppressWarnings("unchecked")
	public static <T> Predicate3<T> instance()
	{
		return INSTANCE;
	}

	private NonNullPredicate2()
	{

	}

	/**
	 * Deserialization returns INSTANCE, so a deserialized copy is never a second instance.
	 */
	private Object readResolve()
	{
		return INSTANCE;
	}

	@Override
	public boolean test(T t)
	{

		return t != null;
	}

}
