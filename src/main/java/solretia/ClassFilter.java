package solretia;

public interface ClassFilter {
	/**
	 * Whether or not the specified class can be accepted.
	 * 
	 * @return <code>true</code> to accept, <code>false</code>
	 *         to deny.
	 */
	boolean accepts(Class<?> clazz);

	/**
	 * Whether or not the signature of the specified class
	 * can be accepted.
	 * 
	 * @return <code>true</code> to accept, <code>false</code>
	 *         to deny.
	 */
	boolean accepts(ClassSignature classSignature);
}
