package solretia;

/**
 * Represents a boolean-valued function with one argument.
 * 
 */
public abstract class Matcher4
{

	/**
	 * Obtains the matcher which matches everything.
	 * 
	 * @return the all match filter
	 */
	public static Matcher4 matchAll()
	{
		// Returns a shared instance from getInstance rather than a new matcher.
		return MatchAllFilter.getInstance();
	}

	/**
	 * Obtains the matcher which matches nothing.
	 * 
	 * @return the none match filter
	 */
	public static Matcher4 matchNone()
	{
		return MatchNothingFilter.getInstance();
	}

	/**
	 * Obtains a matcher for the given key.
	 * 
	 * @param key
	 *          the key
	 * @return the matcher
	 */
	public static Matcher4 of(final CacheKey key)
	{
		// Each call creates a new matcher bound to this key.
		return new CacheKeyMatcher(key);
	}

	/**
	 * Tests the predicate on the input argument.
	 * 
	 * @param cacheKey
	 *          the entry key
	 * @return false, if rejected, true -otherwise
	 */
	abstract public boolean matches(CacheKey cacheKey);

}
