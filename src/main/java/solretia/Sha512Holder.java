package solretia;

public class Sha512Holder {
    /**
     * Private constructor: this class only holds the shared SHA512 constant.
     */
    private Sha512Holder() {}
    static final Pi SHA512 = new aXk("SHA-512", "Hashing.sha512()");
}
