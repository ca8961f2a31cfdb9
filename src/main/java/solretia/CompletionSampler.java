/*
 * Specializes SampleMainBase: every onNext hook call goes straight to the inherited emit, and
 * complete forwards completion to the downstream subscriber.
 */
package solretia;

public final class CompletionSampler<T> extends SampleMainBase<T> {

    private static final long serialVersionUID = -3029755663834015785L;

    public CompletionSampler(Subscriber<? super T> actual, Publisher<?> other) {
        super(actual, other);
    }

    @Override
    public void onNext() {
        emit();
    }

    @Override
    public void complete() {
        actual.onComplete();
    }
}
