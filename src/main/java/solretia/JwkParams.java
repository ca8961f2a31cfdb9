package solretia;

/**
 * 常用いられる JWK パラメータ名.
 */
final public class JwkParams {
    /**
     * Holds only constants, and the private constructor prevents instances. Several constants
     * share one member name. PRIVATE_EXPONENT, PRIVATE_VALUE, PRIVATE_KEY and PRIVATE_D are all
     * "d". CURVE_NAME and CURVE are both "crv". X_COORDINATE and X_POINT are both "x". Reading by
     * any alias reaches the same JSON member, so changing one of these values splits the aliases
     * apart.
     */
    private JwkParams() {
    }

    /**
     * type of key
     */
    public static final String KEY_TYPE = "kty";

    /**
     * use
     */
    public static final String USE = "use";

    /**
     * key operations
     */
    public static final String KEY_OPS = "key_ops";

    /**
     * algorithm
     */
    public static final String ALGORITHM = "alg";

    /**
     * key ID
     */
    public static final String KEY_ID = "kid";

    /**
     * X.509 URL
     */
    public static final String X5U = "x5u";

    /**
     * X.509 certificate chain
     */
    public static final String X5C_CHAIN = "x5c";

    /**
     * X.509 certificate SHA-1 thumbprint
     */
    public static final String X5T = "x5t";

    /**
     * X.509 certificate SHA-256 thumbprint
     */
    public static final String X5T_S256 = "x5t#S256";

    /**
     * RSA 公開鍵モジュラス
     */
    public static final String MODULUS = "n";

    /**
     * RSA 公開鍵指数
     */
    public static final String EXPONENT = "e";

    /**
     * RSA の第1素因数
     */
    public static final String P_PRIME = "p";

    /**
     * RSA の第2素因数
     */
    public static final String Q_PRIME = "q";

    /**
     * RSA 秘密鍵指数
     */
    public static final String PRIVATE_EXPONENT = "d";

    /**
     * RSA CRT 係数
     */
    public static final String QI_COEFFICIENT = "qi";

    /**
     * 秘密鍵値
     */
    public static final String PRIVATE_VALUE = PRIVATE_EXPONENT;

    /**
     * 共通のプライベート鍵値
     */
    public static final String PRIVATE_KEY = PRIVATE_EXPONENT;

    /**
     * second prime factor CRT exponent
     */
    public static final String CRT_DQ = "dq";

    /**
     * EC の y 曲線パラメータ.
     */
    public static final String Y_COORDINATE = "y";

    /**
     * EC の x 曲線パラメータ.
     */
    public static final String X_COORDINATE = "x";

    /**
     * first CRT exponent
     */
    public static final String CRT_DP = "dp";

    /**
     * EC の曲線名.
     */
    public static final String CURVE_NAME = "crv";

    /**
     * EC の曲線名.
     */
    public static final String CURVE = "crv";

    /**
     * ECC の x 曲線パラメータ.
     */
    public static final String X_POINT = "x";

    /**
     * プライムファクタ
     */
    public static final String R_VALUE = "r";

    /**
     * 係数
     */
    public static final String T_PARAM = "t";

    /**
     * プライベート鍵値
     */
    public static final String PRIVATE_D = "d";

    /**
     * 対称鍵値
     */
    public static final String SYMMETRIC_KEY = "k";

    /**
     * exp
     */
    public static final String EXPIRATION_TIME = "exp";

    /**
     * nbf
     */
    public static final String NOT_BEFORE = "nbf";

    /**
     * iat
     */
    public static final String ISSUED_AT = "iat";

    /**
     * OtherPrimes
     */
    public static final String OTHER_PRIMES = "oth";

    /**
     * revoked
     */
    public static final String REVOKED = "revoked";
}
