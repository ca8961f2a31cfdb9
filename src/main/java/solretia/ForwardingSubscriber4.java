package solretia;

/**
 * Passes values, errors and completion straight to downstream, and passes requests and cancels
 * back to upstream.
 */
public final class ForwardingSubscriber4<T> implements ValueSink<T>, ReactiveSubscription {

    final Subscriber<? super T> downstream;
    ReactiveSubscription upstream;

    /**
     * Constructor.
     *
     * @param actual The actual subscriber.
     */
    ForwardingSubscriber4(Subscriber<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public void accept(ReactiveSubscription subscription) {
        // 仅当校验通过时才绑定上游
        if (SubscriptionHelper2.a(this.upstream, subscription)) {
            // Set before downstream.onSubscribe(this), so a request or cancel made from that
            // callback already reaches upstream.
            this.upstream = subscription;
            // 通知downstream订阅已经绑定完成
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        // downstream的订阅请求
        upstream.request(n);
    }

    @Override
    public void cancel() {
        // downstream的断开订阅
        upstream.cancel();
    }

    @Override
    public void onNext(T value) {
        // 将值发送到下游的观察者
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
