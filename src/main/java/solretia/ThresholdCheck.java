/*
 * Condition met while the owner's state compares at or above KeyType.MINIMUM; it is registered
 * under the owner's scope.
 */
package solretia;

public final class ThresholdCheck extends StateCheck
{
    final ScheduleContext owner;

    ThresholdCheck(ScheduleContext owner)
    {
        super(owner.scope);
        this.owner = owner;
    }

    @Override
    public boolean isMet()
    {
        return this.owner.getState().compareTo( KeyType.MINIMUM ) >= 0;
    }
}
