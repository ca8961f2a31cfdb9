/*
 * A singleton Matcher4 whose matches returns false for every CacheKey. equals treats any
 * MatchNothingFilter as equal, and hashCode is a constant 0, which keeps the two consistent.
 */
package solretia;

/**
 * A {@link Matcher4} that matches nothing in a {@link
 * CacheKey}.
 *
 *
 */
public class MatchNothingFilter
    extends Matcher4
{
    private static final MatchNothingFilter instance =
            new MatchNothingFilter();

    public static MatchNothingFilter getInstance()
    {
        return instance;
    }

    private MatchNothingFilter()
    {
        // private constructor
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof MatchNothingFilter;
    }

    @Override
    public boolean matches(CacheKey key)
    {
        return false;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }
}
