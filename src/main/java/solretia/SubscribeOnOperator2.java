package solretia;

public final class SubscribeOnOperator2 extends AbstractFlowable {

	final Handler3 handler;
	final Scheduler3 scheduler;
	
	public SubscribeOnOperator2(Handler3 handler, 
			Scheduler3 scheduler) {
		this.handler = handler;
		this.scheduler = scheduler;
		
	}
	
	@Override
	public void subscribeActual(CompletableObserver cx) {
		
		// Each subscription gives the handler a new wrapper pairing the observer with the
		// scheduler.
		handler.onResult(new DelayedCompletionObserver(cx, scheduler));
	}
	
}
