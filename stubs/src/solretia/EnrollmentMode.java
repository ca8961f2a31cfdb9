package solretia;

/**
 * Stands in for the wallet SDK's way a card is enrolled (HceCardHelper sets it on CardEnrollmentParams), which the
 * tree lacks. Only the mode the app uses is listed.
 */
public enum EnrollmentMode {
    ISSUER_INITIATED
}
