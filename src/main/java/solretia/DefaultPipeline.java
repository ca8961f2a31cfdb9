/*
 * A BaseService set up with a new ServiceBackend for each instance.
 */
package solretia;

public class DefaultPipeline extends BaseService {
    public DefaultPipeline() {
        super(new ServiceBackend());
    }
}
