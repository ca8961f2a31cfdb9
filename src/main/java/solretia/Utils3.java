package solretia;

public final class Utils3 {
    /**
     * The private constructor means no instances can exist, and the class declares no members.
     */
    private Utils3() {
        // No instances.
    }
}
