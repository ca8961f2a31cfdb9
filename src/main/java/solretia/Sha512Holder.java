package solretia;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

public class Sha512Holder {
    /**
     * Private constructor: this class only holds the shared SHA512 constant.
     */
    private Sha512Holder() {}
    static final HashFunction SHA512 = Hashing.sha512();
}
