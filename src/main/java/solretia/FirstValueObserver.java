/*
 * Keeps only the first value: it disposes the upstream and releases the waiting latch, and an
 * error is stored only if no value arrived.
 */
package solretia;

public final class FirstValueObserver<T> extends BlockingSingleObserver<T> 
{

    @Override
    public void onNext(T value) 
    {
        if (this.value == null) 
        {
            this.value = value;
            upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable error) 
    {
        if (this.value == null) 
        {
            this.error = error;
        }
        // Counts down on every error, even after a value.
        countDown();
    }
}
