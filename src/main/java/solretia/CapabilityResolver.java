package solretia;

/** Maps a class to a resolve result depending on whether it passes the class check. */
public class CapabilityResolver implements CapabilityPolicy {
    CapabilityResolver() {}

    @Override
    public ResolveResult resolve(Class<?> type) {
        // Only classes that pass ClassChecks.matches map to MATCHED, and every other class maps to
        // UNMATCHED.
        return ClassChecks.matches(type) ? ResolveResult.MATCHED : ResolveResult.UNMATCHED;
    }
}
