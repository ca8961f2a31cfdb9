/*
 * Runnable that hands one stored Window2 to an EventDispatcher when run, for example when posted
 * to an executor.
 */
package solretia;

public class DispatchTask2 implements Runnable
{
    final EventDispatcher dispatcher;
    final Window2 event;

    DispatchTask2(EventDispatcher dispatcher, Window2 event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run()
    {
        this.dispatcher.dispatch(this.event);
    }
}
