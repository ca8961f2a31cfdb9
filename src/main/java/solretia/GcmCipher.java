/*
 * Sets up BaseConfig with a ZUC-128 engine and the values 16 and 128.
 */
package solretia;

import org.bouncycastle.crypto.engines.Zuc128Engine;

public class GcmCipher extends BaseConfig {

    public GcmCipher() {
        super(new Zuc128Engine(),
            1 << 4,
            1 << 7);
    }

}
