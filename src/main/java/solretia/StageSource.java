package solretia;

import java.util.concurrent.CompletionStage;

/**
 * Wraps a {@link CompletionStage} and signals its outcome.
 *
 * @param <T> the value type
 */
public final class StageSource<T> extends Observable2<T>{
        final CompletionStage<T> stage;

        public StageSource(CompletionStage<T> stage) {
            this.stage = stage;
        }

        @Override
        public void subscribeActual(Subscriber<? super T> s) {

            SequentialDisposable2<T> cs = new SequentialDisposable2<>();
            StageDisposable<T> ads = new StageDisposable<>(s, cs);

            // cs must be linked to ads before whenComplete. An already completed stage runs cs at
            // once on this thread.
            cs.lazySet(ads);
            s.onSubscribe(ads);

            // Registered last, so the subscriber has already received ads before any outcome is
            // delivered.
            stage.whenComplete(cs);
        }
}
