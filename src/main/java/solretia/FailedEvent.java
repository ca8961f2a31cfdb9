/*
 * Failure notification that holds a key and its throwable. onValue passes both to a
 * ServiceListener's onFailed, and toString prints them.
 */
package solretia;

public class FailedEvent implements ValueListener<ServiceListener> {

    final KeyType from;
    final Throwable cause;

    FailedEvent(ScheduleContext scheduleContext, KeyType from, Throwable cause) {
        this.from = from;
        this.cause = cause;
    }

    @Override
    public void onValue(ServiceListener listener) {
        listener.onFailed(from, cause);
    }

    @Override
    public String toString() {
        return "failed({from = " + from + ", cause = " + cause + "})";
    }

}
