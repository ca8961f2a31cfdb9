/*
 * Publisher that hands each subscriber a subscription built from the start and end bounds. It uses
 * the conditional variant when the subscriber is a ConditionalFlowSubscriber.
 */
package solretia;

public final class LongRangePublisher extends Flow2 <Long>
{
	final long start;
	
	final long end;
	
	public LongRangePublisher(long start, long count)
	{
		this.start = start;
		// Derived from the count: for example, start 5 and count 3 give end 8.
		this.end = start + count;
	}
	
	@Override
	public void subscribeActual(FlowSubscriber<? super Long> s)
	{
		if (s instanceof ConditionalFlowSubscriber)
		{
			s.accept(new ConditionalRangeSubscription((ConditionalFlowSubscriber) s, this.start, this.end));
		}
		else
		{
			s.accept(new LongRangeSubscription(s, this.start, this.end));
		}
		
	}
}
