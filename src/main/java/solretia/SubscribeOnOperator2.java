/*
 * On subscription, gives the handler a DelayedCompletionObserver that wraps the subscriber and the
 * scheduler, so events reach the subscriber through that wrapper.
 */
package solretia;

public final class SubscribeOnOperator2 extends ObservableBase {

	final Callback7 handler;
	final Scheduler5 scheduler;
	
	public SubscribeOnOperator2(Callback7 handler, 
			Scheduler5 scheduler) {
		this.handler = handler;
		this.scheduler = scheduler;
		
	}
	
	@Override
	public void subscribeActual(EventObserver2 cx) {
		
		handler.onResult(new DelayedCompletionObserver(cx, scheduler));
	}
	
}
