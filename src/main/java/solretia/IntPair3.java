package solretia;

/**
 * Holds pair of integers.
 * 
 */
public final class IntPair3
{

	private final int first;

	private final int second;

	/**
 * Instantiates a new int pair3.
 *
 * @param first
 *          the first
 * @param second
 *          the second
 */
	IntPair3(final int first, final int second)
	{
		this.first = first;
		this.second = second;
	}

	/**
 * Gets the first.
 *
 * @return the first
 */
	int getFirst()
	{
		return first;
	}

	/**
 * Gets the second.
 *
 * @return the second
 */
	int getSecond()
	{
		return second;
	}

}
