package solretia;

/**
 * Cache configuration.
 */
public final class CacheConfig2
{

	/**
	 * Preference level zero.
	 */
	public static final int LEVEL_ZERO = 0;

	/**
	 * Preference level one.
	 */
	public static final int LEVEL_ONE = 1;

	/**
	 * Preference level two.
	 */
	public static final int LEVEL_TWO = 2;

	/**
	 * Preference value used when none is set.
	 */
	public static final int LEVEL_NONE = -1;

	/**
	 * Level of preference 0..2
	 */
	private int preference = LEVEL_NONE;

	/**
	 * Name of the cache. 
	 */
	private String name = null;

	/**
	 * Cache base directory. 
	 */
	private String cacheDir = null;

	/**
	 * Model token.
	 */
	private String modelToken = null;

	/**
	 * Maximum slots.
	 */
	private Integer limit = null;

	/**
	 * Enabled flag, null if not set.
	 */
	private Boolean enabled = null;

	/**
	 * Allowed flag, null if not set.
	 */
	private Boolean allowed = null;

	/**
	 * Default constructor
	 */
	public CacheConfig2()
	{
		// no action
	}

	/**
	 * Sets the preference for a certain level.
	 * 
	 * @param param
	 *          the level of preference
	 * @return chaining object
	 */
	public CacheConfig2 setPreference(final int param)
	{
		// The value is stored as given; the 0..2 range and LEVEL_NONE are not enforced.
		this.preference = param;
		return this;
	}

	/**
	 * Sets the name of the cache.
	 * 
	 * @param param
	 *          the name
	 * @return chaining object
	 */
	public CacheConfig2 setName(final String param)
	{
		this.name = param;
		return this;
	}

	/**
	 * Sets the base directory of the cache.
	 * 
	 * @param param
	 *          the directory
	 * @return chaining object
	 */
	public CacheConfig2 setCacheDir(final String param)
	{
		this.cacheDir = param;
		return this;
	}

	/**
	 * Sets the model token.
	 * 
	 * @param param
	 *          the token identifier
	 * @return chaining object
	 */
	public CacheConfig2 setModelToken(final String param)
	{
		this.modelToken = param;
		return this;
	}

	/**
	 * Sets the maximum number of slots to be used.
	 * 
	 * @param param
	 *          the maximal value
	 * @return chaining object
	 */
	public CacheConfig2 setLimit(final int param)
	{
		// Boxed, so "never set" stays distinct from any int value until getLimit maps it to -1.
		this.limit = param;
		return this;
	}

	/**
	 * Marks a cache as enabled or disabled.
	 * 
	 * @param flag
	 *          true, if the cache shall be enabled, false otherwise
	 * @return chaining object
	 */
	public CacheConfig2 setEnabled(final boolean flag)
	{
		this.enabled = flag;
		return this;
	}

	/**
	 * Marks a cache as allowed or not allowed.
	 * 
	 * @param flag
	 *          true, if the cache shall be allowed, false otherwise
	 * @return chaining object
	 */
	public CacheConfig2 setAllowed(final boolean flag)
	{
		this.allowed = flag;
		return this;
	}

	/**
	 * Defaults to 0 when setHandle is never called.
	 */
	private long handle = 0;

	public CacheConfig2 setHandle(long handle)
	{
		this.handle = handle;
		return this;
	}

	public int getPreference()
	{
		return preference;
	}

	public String getName()
	{
		return name;
	}

	public String getCacheDir()
	{
		return cacheDir;
	}

	public String getModelToken()
	{
		return modelToken;
	}

	/**
	 * Returns the limit, or -1 if none is set.
	 */
	public int getLimit()
	{
		// An unset limit reads as -1. A limit explicitly set to -1 reads the same.
		return this.limit == null ? -1 : this.limit;
	}

	/**
	 * May return null when setEnabled was never called, so callers must handle three states.
	 */
	public Boolean getEnabled()
	{
		return enabled;
	}

	public boolean isAllowed()
	{
		// An unset flag counts as not allowed.
		return allowed != null && allowed;
	}

	public long getHandle()
	{
		return handle;
	}
}
