/*
 * Listener built on a ScheduleContext's state holder that is active only while the context's state
 * is KeyType.ACTIVE.
 */
package solretia;

public final class StateAwareListener extends StateListenerBase 
{

    final ScheduleContext owner;

    StateAwareListener(ScheduleContext scheduleContext) 
    {
        super(scheduleContext.stateHolder);
        owner = scheduleContext;
    }

    @Override
    public boolean isActive() 
    {
        return owner.getState() == KeyType.ACTIVE;
    }

}
