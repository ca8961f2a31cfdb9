/*
 * Adapts a TimedWindowSubscriber to Runnable so a scheduler can invoke its runScheduled step.
 */
package solretia;

public final class ControllerRunnable implements Runnable {

    final TimedWindowSubscriber controller;

    ControllerRunnable(TimedWindowSubscriber controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.runScheduled();
    }

}
