/*
 * Adds no behavior; it hands the ForwardingMap5 delegate unchanged to the DelegatingWrapper
 * constructor.
 */
package solretia;

public class TaskWrapper extends DelegatingWrapper {
    public TaskWrapper(ForwardingMap5 delegate) {
        super(delegate);
    }
}
