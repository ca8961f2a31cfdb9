/*
 * Holds a single int limit constant in a class that cannot be instantiated.
 */
package solretia;

public class Limits {
	private Limits() {
		super();
	}
	
	/**
	 * Masking leaves Integer.MAX_VALUE unchanged, because its sign bit is already zero.
	 */
	public static final int MAX_VALUE=Integer.MAX_VALUE & 0x7fffffff;
}
