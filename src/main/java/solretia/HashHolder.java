/*
 * Holds one shared Guava SHA-384 hash function for the package. The private constructor blocks
 * instances from outside the class.
 */
package solretia;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

public class HashHolder {
    static final HashFunction SHA384 = Hashing.sha384();

    private HashHolder() {
    }
}
