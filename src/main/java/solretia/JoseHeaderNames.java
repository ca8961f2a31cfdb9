/*
 * Gathers JOSE header parameter names as string constants, so callers refer to a header key
 * through a field instead of repeating the literal.
 */
package solretia;

public final class JoseHeaderNames {
    private JoseHeaderNames() {
    }

    /**
     * EPK through TAG name the header parameters used by JWE key agreement and AES-GCM key
     * wrapping.
     */
    public static final String EPK = "epk";
    public static final String APU = "apu";
    public static final String APV = "apv";
    public static final String IV = "iv";
    public static final String TAG = "tag";
    public static final String KID = "kid";
    public static final String TYP = "typ";
    public static final String ALG = "alg";
    public static final String JKU = "jku";
    public static final String JWK = "jwk";
    public static final String X5U = "x5u";
    public static final String X5T = "x5t";
    public static final String X5C = "x5c";
    public static final String CRIT = "crit";
    /**
     * This is the only name with a character other than letters and digits; the '#' is part of the
     * key itself.
     */
    public static final String X5T_S256 = "x5t#S256";
    public static final String CTY = "cty";
    public static final String ENC = "enc";
    public static final String ZIP = "zip";
    /**
     * P2C and P2S are the PBES2 iteration count and salt.
     */
    public static final String P2C ="p2c";
    public static final String P2S = "p2s";
    public static final String SKID = "skid";
    public static final String B64 = "b64";

}
