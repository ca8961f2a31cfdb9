/*
 * Runnable that clears the owner's pending-flush flag and then flushes only if the owner's state
 * is Toggle5.ON.
 */
package solretia;

public final class FlushTask implements Runnable
{
	final FlushOwner owner;

	FlushTask(FlushOwner owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.flushPending = false;
		if (owner.state == Toggle5.ON) owner.flush();
	}
}
