/*
 * Maps the yes-or-no result of ClassChecks.matches for a class to ResolveResult.MATCHED or
 * UNMATCHED.
 */
package solretia;

public class ClassTypeResolver implements CapabilityPolicy {
	ClassTypeResolver(){}
	
	@Override
	public ResolveResult resolve(final Class<?> type) {
		return ClassChecks.matches(type) ? ResolveResult.MATCHED : ResolveResult.UNMATCHED;
	}

}
