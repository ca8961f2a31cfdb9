/*
 * A Runnable that, when run, passes the held command to its owner's scheduler through execute.
 */
package solretia;

public class DeliveryTask implements Runnable {
    final Dispatcher2 owner;
    final Task5 command;

    DeliveryTask(Dispatcher2 whom, Task5 what) {
	owner = whom; command = what;
    }

    @Override
    public void run() {
	owner.scheduler.execute(command);
    }
}
