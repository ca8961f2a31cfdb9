/*
 * Runnable that delivers one stored error to the emitter's downstream and then disposes the
 * emitter's worker.
 */
package solretia;

public class ErrorDispatcher2 implements Runnable {
    final DelayedEmitter emitter;
    final Throwable error;

    ErrorDispatcher2(final DelayedEmitter emitter, final Throwable error) {
        this.emitter = emitter;
        this.error = error;
    }

    @Override
    public void run() {
        try {
            emitter.downstream.onError(error);
        } finally {
             // Because this is in finally, the worker is disposed even when onError throws.
             emitter.worker.dispose();
        }
    }
}
