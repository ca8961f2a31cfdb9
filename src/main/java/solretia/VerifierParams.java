package solretia;

import javax.annotation.CheckForNull;

/**
 * Helper class containing verifier data  or/and screen param.
 */
public class VerifierParams {

    /**
     * Either field may be null. The factories set exactly one, but the constructor accepts any
     * combination, including both null.
     */
    private final String verifierData;
    private final String screenParam;

    /**
     * Initializes {@link VerifierParams} with the given Verifier Data and Screen Param
     *
     * @param verifierData The verifier data
     * @param screenParam  The screen param
     */
    public VerifierParams(final String verifierData, final String screenParam) {
        this.verifierData = verifierData;
        this.screenParam = screenParam;
    }

    /**
     * Creates a {@link VerifierParams} which has only the verifier data.
     *
     * @param verifierData The verifier data
     * @return The {@link VerifierParams} instance which has the given verifier data
     */
    public static VerifierParams ofVerifierData(final String verifierData) {
        // The screen param is null, so getScreenParam() returns null.
        return new VerifierParams(verifierData, /* screenParams= */ null);
    }

    /**
     * Creates a {@link VerifierParams} which has only the screen param.
     *
     * @param screenParam The screen param
     * @return The {@link VerifierParams} instance which has the given screen param
     */
    public static VerifierParams ofScreenParam(final String screenParam) {
        // The verifier data is null, so getVerifierData() returns null.
        return new VerifierParams(/* verifierData= */ null, screenParam);
    }

    /**
     * Gets the Verifier Data.
     */
    @CheckForNull
    public String getVerifierData() {
        // Returns null when the instance was built without verifier data.
        return verifierData;
    }

    /**
     * Gets the Screen Param.
     */
    @CheckForNull
    public String getScreenParam() {
        return screenParam;
    }

}
