/*
 * Policy that reports MATCHED for classes passing ClassChecks.matches and FALLBACK for every other
 * class.
 */
package solretia;

public class DefaultKindResolver implements CapabilityPolicy {
    DefaultKindResolver() {
    }

    @Override
    public ResolveResult kindOf(Class<?> type) {
        return ClassChecks.matches(type) ? ResolveResult.MATCHED : ResolveResult.FALLBACK;
    }
}
