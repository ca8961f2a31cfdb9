/*
 * Relays every signal from a sampling trigger to its parent. The subscription goes to setSampler,
 * and each item calls emitSample whatever its value. Error and completion go to the parent's
 * sampler-specific handlers.
 */
package solretia;

public final class SampleTriggerObserver<T> implements ValueSink<Object> {
    final SampleMainBase<T> parent;
    
    SampleTriggerObserver(final SampleMainBase<T> parent) {
        this.parent = parent;
    }
    
    @Override
    public void accept(final ReactiveSubscription upstream) {
        this.parent.setSampler(upstream);
    }
    
    @Override
    public void onNext(final Object o) {
        this.parent.emitSample();
    }
    
    @Override
    public void onError(final Throwable t) {
        this.parent.onSamplerError(t);
    }
    
    @Override
    public void onComplete() {
        this.parent.onSamplerComplete();
    }
}
