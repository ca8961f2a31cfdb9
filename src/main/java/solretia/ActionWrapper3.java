/*
 * Adapts a Kotlin Function0 to Runnable: run() invokes the stored function and discards whatever
 * it returns.
 */
package solretia;

import kotlin.jvm.functions.Function0;

public class ActionWrapper3 implements Runnable {
    final Function0<?> delegate;

    ActionWrapper3(Function0<?> actionTarget) {
        this.delegate = actionTarget;
    }

    @Override
    public void run() {
        this.delegate.invoke();
    }
}
