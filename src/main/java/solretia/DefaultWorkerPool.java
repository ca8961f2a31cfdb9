/*
 * BaseConfig preset built from a new ThreadFactoryImpl and the fixed value 12.
 */
package solretia;

public class DefaultWorkerPool extends BaseConfig {

    public DefaultWorkerPool() {
        super(new ThreadFactoryImpl(), 12);
    }
}
