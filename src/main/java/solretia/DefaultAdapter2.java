/*
 * AbstractCipher built with a new ByteSource3 on each construction.
 */
package solretia;

public class DefaultAdapter2 extends AbstractCipher {

    public DefaultAdapter2() {
        super(new ByteSource3());
    }
}
