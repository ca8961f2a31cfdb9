package solretia;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A latch that also captures the single value or error delivered to it. */
public final class BlockingFuture<T> extends CountDownLatch implements ValueObserver3<T>, EventObserver2, Observer2<T> {
    /**
     * The latch count starts at one, so the first onValue, onError or onComplete releases every
     * waiter. Later signals only overwrite the fields.
     */
    Throwable error;
    Disposable2 upstream;
    volatile boolean cancelled;
    T value;
    public BlockingFuture() {
        super(1);
    }
    void cancel(){
        this.cancelled = true;
        Disposable2 d = this.upstream;
        if(d != null){
            d.dispose();
        }
    }
    @Override 
    public void onSubscribe(Disposable2 d){
        this.upstream = d;
        // If cancel ran before the subscription arrived, this flag makes sure the late upstream is
        // still disposed.
        if(this.cancelled){
            d.dispose();
        }
    }
    @Override 
    public void onValue(T value){
        this.value = value;
        this.countDown();
    }

    @Override
    public void onNext(T value) {
        onValue(value);
    }
    @Override 
    public void onError(Throwable e) {
        this.error = e;
        this.countDown();
    }
    @Override 
    public void onComplete(){
        this.countDown();
    }
    /** Blocks until a signal arrives; a captured error is rethrown. */
    public T blockingGet(){
        // Waiting is skipped when a signal has already counted the latch down.
        if(this.getCount() != 0){
            try{
                this.await();
            }catch(InterruptedException ex){
                // Interruption disposes upstream before it surfaces, so the source stops working
                // for a waiter that has left.
                this.cancel();
                throw ExceptionHelper.wrap(ex);
            }
        }
        Throwable x = this.error;
        if(x != null){
            throw ExceptionHelper.wrap(x);
        }
        return value;
    }
    /** Like {@link #blockingGet()}, but returns the given default when no value arrived. */
    public T blockingGet(T defaultValue) {
        if(this.getCount() != 0){
            try{
                this.await();
            }catch(InterruptedException ex){
                this.cancel();
                throw ExceptionHelper.wrap(ex);
            }
        }
        
        Throwable x = this.error;
        if (x != null){
            throw ExceptionHelper.wrap(x);
        }
        T obj = this.value;
        // A null value, as after onComplete alone, falls back to the default.
        if(obj != null){
            return obj;
        }
        else {
            return defaultValue;
        }
    }
    /** Blocks until a signal arrives and returns the captured error, or the interruption. */
    public Throwable blockingGetError() {
        if(this.getCount() != 0){
            try{
                this.await();
            }catch(InterruptedException ex){
                this.cancel();
                // Unlike the other waits, interruption is returned here as the result instead of
                // being thrown.
                return ex;
            }
        }
        return error;
    }
    /** Waits up to the given time and returns the captured error; throws on timeout. */
    public Throwable blockingGetError(long ts, TimeUnit tu){
        if(this.getCount() != 0){
            boolean h;
            try{
                h = this.await(ts, tu);
            }catch(InterruptedException ex){
                this.cancel();
                throw ExceptionHelper.wrap(ex);
            }
            if(!h){
                // A timeout also cancels upstream before the TimeoutException is thrown.
                this.cancel();
                throw ExceptionHelper.wrap(new TimeoutException());
            }
        }
        return error;
    }
    /** Waits up to the given time; returns false on timeout and rethrows a captured error. */
    public boolean blockingAwait(long ts, TimeUnit tu){
        if(this.getCount() != 0){
            boolean completed;
            try{
                completed = this.await(ts, tu);
            }catch(InterruptedException ex){
                this.cancel();
                throw ExceptionHelper.wrap(ex);
            }
            // On timeout, upstream is disposed and false is returned without throwing.
            if(!completed){
                this.cancel();
                return false;
            }
        }
        Throwable x = this.error;
        if(x != null){
            throw ExceptionHelper.wrap(x);
        }
        return true;
    }
}
