/*
 * Gives ServiceBase2 a fresh AesEngine2 and ConnectionPolicy, plus DefaultPolicy2.DEFAULT.
 */
package solretia;

public class DefaultLocationProvider extends ServiceBase2 {
    public DefaultLocationProvider() {
        super(new AesEngine2(), new ConnectionPolicy(), DefaultPolicy2.DEFAULT);
    }
}
