/*
 * Configures ServiceBase2 with a new AesEngine2, a new ConnectionPolicy and ServiceOption.DEFAULT
 * for each instance.
 */
package solretia;

public class DefaultConfig12 extends ServiceBase2 {
    public DefaultConfig12() {
        super(new AesEngine2(), new ConnectionPolicy(), ServiceOption.DEFAULT);
    }
}
