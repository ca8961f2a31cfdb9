/*
 * A task whose constructor gives BaseTask a new Config12 and the MEDIUM_SIGNED key variant.
 */
package solretia;

import java.security.NoSuchAlgorithmException;

public class AlgorithmHolder2 extends BaseTask {
    public AlgorithmHolder2() throws NoSuchAlgorithmException {
        super(new Config12(), KeyVariant2.MEDIUM_SIGNED);
    }
}
