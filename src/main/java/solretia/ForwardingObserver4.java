/*
 * Relays signals from an inner source to a ForwardingParent. It passes its constructor flag with
 * each value, and itself on completion, so the parent can tell its inner sources apart. The
 * upstream ReactiveSubscription is held in the AtomicReference this class extends, and dispose and
 * isDisposed delegate to RequestValidator on it.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver4
    extends AtomicReference<ReactiveSubscription>
    implements FlowableSubscriber<Object>, Disposable2
{
    private static final long serialVersionUID = 1883890389173668373L;
    final ForwardingParent downstream;
    final boolean flag;

    ForwardingObserver4(ForwardingParent downstream, boolean flag)
    {
        this.downstream = downstream;
        this.flag = flag;
    }

    @Override
    public void dispose()
    {
        RequestValidator.cancel(this);
    }

    @Override
    public boolean isDisposed()
    {
        return RequestValidator.isCancelled(get());
    }

    @Override
    public void a(ReactiveSubscription s)
    {
        if (RequestValidator.setOnce(this, s))
        {
            // Requests Long.MAX_VALUE, only when RequestValidator.setOnce accepts the
            // subscription, because each value is forwarded at once without buffering.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value)
    {
        downstream.innerValue(flag, value);
    }

    @Override
    public void onError(Throwable e)
    {
        downstream.innerError(e);
    }

    @Override
    public void onComplete()
    {
        downstream.innerComplete(this);
    }
}
