package solretia;

/** The kinds of {@link ScanResult}. */
public enum ScanResultType {
    EMAIL_ADDRESS,
    GEO,
    TEL
}
