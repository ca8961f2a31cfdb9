/*
 * Supplies the shared SchedulerHolder.INSTANCE on every get call.
 */
package solretia;

public final class CardStateProvider implements ThrowingSupplier<Scheduler7> {

    CardStateProvider() {
    }

    @Override
    public Scheduler7 get() {
        return SchedulerHolder.INSTANCE;
    }
}
