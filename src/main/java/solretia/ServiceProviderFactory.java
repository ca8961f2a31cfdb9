/*
 * A Factory whose create returns a new DefaultServiceProvider on every call.
 */
package solretia;

public class ServiceProviderFactory implements Factory {

    ServiceProviderFactory() { }

    @Override
    public ServiceProvider create() {
        return new DefaultServiceProvider();
    }
}
