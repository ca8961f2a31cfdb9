package solretia;

public final class ErrorResumeSource extends ObservableBase {
    final CompletionSource source;
    final ValueFunction<? super Throwable, ? extends CompletionSource> resumeFunction;

    public ErrorResumeSource(CompletionSource source, ValueFunction<? super Throwable, ? extends CompletionSource> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void subscribeActual(final EventObserver2 downstream) {
        final ReplaceableDisposable subscriptionDisposable = new ReplaceableDisposable();

        // Downstream receives the disposable before the source is subscribed, so it can dispose
        // even during subscription. ResumeObserver gets the same holder.
        downstream.onSubscribe(subscriptionDisposable);

        source.subscribe(new ResumeObserver(this, downstream, subscriptionDisposable));
    }
}
