/*
 * On start, calls b() on the given ServiceListener; it prints itself as "starting()".
 */
package solretia;

public class StartingListener implements ValueListener<ServiceListener> {
    StartingListener() {
    }

    @Override
    public void onStart(ServiceListener serviceListener) {
        serviceListener.b();
    }

    @Override
    public String toString() {
        return "starting()";
    }
}
