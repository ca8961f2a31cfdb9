/*
 * Configures BaseConfig with a new Rc4Cipher instance and the value 16.
 */
package solretia;

public class DefaultConfig4 extends BaseConfig {
    public DefaultConfig4() {
        super(new Rc4Cipher(), 16);
    }
}
