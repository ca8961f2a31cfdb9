package solretia;

/**
 * Passes the stored argument to the handler when run.
 */
public class DispatchTask3
        implements Runnable
{
	final Dispatcher2 owner;
    final MessageSink handler;
    final String argument;

    /**
     * The argument is fixed here, so every later run() hands that same string to the handler.
     */
    DispatchTask3(final Dispatcher2 owner, final MessageSink handler, final String argument)
    {
        this.owner = owner;
        this.handler = handler;
        this.argument = argument;
    }

    public void run()
    {
        handler.handle(argument);
    }
}
