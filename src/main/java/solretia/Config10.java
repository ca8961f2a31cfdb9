package solretia;

/**
 * Falcon parameter set: its name, log2 of the ring degree (9: n = 512, 10: n = 1024) and the
 * signature nonce length in bytes.
 */
public class Config10 {
    public static final Config10 VARIANT_B = new Config10("falcon-512", 9, 40);
    public static final Config10 VARIANT_A = new Config10("falcon-1024", 10, 40);

    private final String name;
    private final int logN;
    private final int nonceLength;

    private Config10(String name, int logN, int nonceLength) {
        this.name = name;
        this.logN = logN;
        this.nonceLength = nonceLength;
    }

    public String getValue() {
        return name;
    }

    public int getLogN() {
        return logN;
    }

    public int getNonceLength() {
        return nonceLength;
    }
}
