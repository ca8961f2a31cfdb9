/*
 * Guava predicate that tests membership in a collection held by reference, with equality, hashing
 * and text all derived from that collection.
 */
package solretia;


import com.google.common.base.Predicate;
import java.io.Serializable;
import java.util.Collection;

import javax.annotation.CheckForNull;

public class InPredicate<T> implements Predicate<T>, Serializable
{
	private final Collection<?> collection;

	InPredicate(Collection<?> collection)
	{
		this.collection = Preconditions5.checkNotNull(collection);
	}

	@Override
	public boolean apply(@ParametricNullness T t)
	{
		try
		{
			return this.collection.contains(t);
		}
		catch (NullPointerException | ClassCastException e)
		{
			return false;
		}
	}

	@Override
	public boolean equals(@CheckForNull Object obj)
	{
		if (obj instanceof InPredicate)
		{
			InPredicate<?> that = (InPredicate<?>) obj;
			return this.collection.equals(that.collection);
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return this.collection.hashCode();
	}

	@Override
	public String toString()
	{
		String valueOf = String.valueOf(this.collection);
		// The 15 covers "Predicates.in(" plus ")"; for example a list [a, b] prints as
		// Predicates.in([a, b]).
		return new StringBuilder(15 + String.valueOf(valueOf).length()).append(
				"Predicates.in(").append(valueOf).append(")").toString();
	}

	private static final long serialVersionUID = 0;
}
