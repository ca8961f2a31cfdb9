package solretia;

/**
 * Assigns the given value to the target when run.
 */
public class DeferredValueSetter implements Runnable {

    final ActivityCallbacks target;

    final Object value;

    DeferredValueSetter(ActivityCallbacks target, Object value) {

        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        // The write happens on whichever thread runs this task, not at construction.
        target.value = this.value;
    }
}
