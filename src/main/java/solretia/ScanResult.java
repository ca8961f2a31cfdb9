package solretia;

/** What a scanned code's text was parsed into; {@link #describe()} gives it for display. */
public abstract class ScanResult {

    private final ScanResultType type;

    protected ScanResult(ScanResultType type) {
        this.type = type;
    }

    /** The result as text to show the user. */
    public abstract String describe();
}
