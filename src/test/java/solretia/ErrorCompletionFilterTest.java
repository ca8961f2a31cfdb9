package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * ErrorSource: errors its predicate accepts end the stream as completed, others pass down, and a
 * failing predicate reports both errors.
 */
public class ErrorCompletionFilterTest {

    private static final class Recorder implements EventObserver2 {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onSubscribe(Disposable2 d) {
            events.add("subscribed");
        }

        @Override
        public void onError(Throwable e) {
            events.add(e);
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    private static Callback7 failingWith(Throwable error) {
        return observer -> observer.onError(error);
    }

    @Test
    public void acceptedErrorCompletesOtherErrorsAndCompletionPassDown() {
        ThrowingPredicate<Throwable> onlyIo = e -> e instanceof IOException;

        Recorder accepted = new Recorder();
        new ErrorSource(failingWith(new IOException("offline")), onlyIo).subscribe(accepted);
        assertEquals(List.of("complete"), accepted.events);

        Recorder refused = new Recorder();
        IllegalStateException bad = new IllegalStateException("bad state");
        new ErrorSource(failingWith(bad), onlyIo).subscribe(refused);
        assertEquals(1, refused.events.size());
        assertSame(bad, refused.events.get(0));

        Recorder done = new Recorder();
        new ErrorSource(EventObserver2::onComplete, onlyIo).subscribe(done);
        assertEquals(List.of("complete"), done.events);
    }

    @Test
    public void failingPredicateReportsBothErrors() {
        IOException original = new IOException("offline");
        IllegalArgumentException broken = new IllegalArgumentException("predicate broke");
        Recorder r = new Recorder();
        new ErrorSource(failingWith(original), e -> {
            throw broken;
        }).subscribe(r);
        assertEquals(1, r.events.size());
        assertTrue(r.events.get(0) instanceof CompositeException2);
        assertEquals(List.of(original, broken), ((CompositeException2) r.events.get(0)).getExceptions());
    }
}
