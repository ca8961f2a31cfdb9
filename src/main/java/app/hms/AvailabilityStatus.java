package app.hms;

// Availability of an HMS or Play services module as the module checks report it, written from its callers
// (HmsCheck, HmsModuleImpl, SslProviderUpdater, SwitchMapHolder). SwitchMapHolder indexes by ordinal.
public enum AvailabilityStatus {
    AVAILABLE,
    UNAVAILABLE,
    NOT_AVAILABLE,
    NEEDS_UPDATE,
    UPDATE_REQUIRED,
    UPDATING,
    DISABLED,
    INVALID,
    UNKNOWN,
    UNSUPPORTED,
    LEGACY,
    FAILED;

    // Rank used to pick a provider: the lower, the better; it follows the declaration order, AVAILABLE first.
    public final int level() {
        return ordinal();
    }
}
