/*
 * Sets up BaseConfig with a new PoolFactory and the value 8.
 */
package solretia;

public class DefaultPool extends BaseConfig {
    public DefaultPool() {
        super(new PoolFactory(), 8);
    }
}
