/*
 * Passes a Shacal2Engine, inside an ExecutorFactory, and the value 256 to AbstractCipher.
 */
package solretia;

import org.bouncycastle.crypto.engines.Shacal2Engine;

public class HashEngine256 extends AbstractCipher {


    public HashEngine256() {
        super(new ExecutorFactory(new Shacal2Engine()), 256);
    }
}
