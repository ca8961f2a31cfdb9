/*
 * Mutable holder of public fields with sentinel defaults. Unset ints are -1, unset floats are NaN,
 * and strings are null. state and count start at zero, and errorCode starts at MIN_PRIORITY (-3).
 */
package solretia;

public class LocationParams {
    private static final int MIN_PRIORITY = -3;
    private static final int NO_VALUE = -1;
    private static final int DEFAULT_TIMEOUT = -2;
    public int status = NO_VALUE;
    public int state = 0;
    public String text = null;
    public int priority = NO_VALUE;
    public int count = 0;
    public float speed = Float.NaN;
    public int bearing = NO_VALUE;
    public float accuracy = Float.NaN;
    public float altitude = Float.NaN;
    public int provider = NO_VALUE;
    public String tag = null;
    public int errorCode = MIN_PRIORITY;
    public int flags = NO_VALUE;
}
