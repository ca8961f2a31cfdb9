package solretia;

/** Hints a reader takes when decoding. */
public enum DecodeHintType {
    /** Keep the Codabar start and end characters in the decoded text. */
    RETURN_CODABAR_START_END
}
