/*
 * Holds four int constants, 100 to 103, each named after its own value.
 */
package solretia;

public class StatusCodes {


	public static final int	STATUS_101	= 101;

	public static final int	STATUS_102	= 102;

	public static final int	STATUS_100	= 100;

	public static final int	STATUS_103	= 103;

}
