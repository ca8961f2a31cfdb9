package solretia;

/**
 * What BuildResultBuilder builds: one int value, set through the static setter the builder calls.
 */
public final class BuildResult {

    private int value;

    static void setValue(BuildResult result, int value) {
        result.value = value;
    }
}
