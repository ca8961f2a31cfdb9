package solretia;

public interface EncodingNames
{
    /**
     * Each name is a short identifier compared as a plain String.
     */
    String DL_ENCODING = "DL";
    /**
     * Basic Encoding Rules.
     */
    String BER_ENCODING = "BER";
    /**
     * Distinguished Encoding Rules.
     */
    String DER_ENCODING = "DER";
}
