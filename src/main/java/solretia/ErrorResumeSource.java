package solretia;

import solretia.functions.Function2;

public final class ErrorResumeSource extends ObservableBase {
    final Callback7 source;
    final Function2<? super Throwable, ? extends Callback7> resumeFunction;

    public ErrorResumeSource(Callback7 source, Function2<? super Throwable, ? extends Callback7> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void subscribeActual(final EventObserver2 downstream) {
        final Consumer2 subscriptionDisposable = new Consumer2();

        // Downstream receives the disposable before the source is subscribed, so it can dispose
        // even during subscription. FallbackSubscriber3 gets the same holder.
        downstream.onSubscribe(subscriptionDisposable);

        source.onResult(new FallbackSubscriber3(this, downstream, subscriptionDisposable));
    }
}
