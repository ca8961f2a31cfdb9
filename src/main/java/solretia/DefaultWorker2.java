/*
 * Worker that passes the default Config10 instance to its base class.
 */
package solretia;

public class DefaultWorker2 extends BaseWorker {
    public DefaultWorker2() {
        super(Config10.DEFAULT);
    }
}
