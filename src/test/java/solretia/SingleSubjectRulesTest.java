package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class SingleSubjectRulesTest {

    static final class Recorder implements Observer3<String> {
        final List<String> values = new ArrayList<>();
        Disposable3 disposable;

        @Override public void onSubscribe(Disposable3 d) { disposable = d; }
        @Override public void onSuccess(String value) { values.add(value); }
        @Override public void onError(Throwable e) { values.add("error"); }
    }

    @Test
    public void firstResultGoesToLiveObserversAndIsReplayedToLateOnesButNotToDisposedOnes() {
        PublishSubject4<String> subject = PublishSubject4.create();
        Recorder live = new Recorder();
        Recorder disposed = new Recorder();
        subject.subscribe(live);
        subject.subscribe(disposed);
        disposed.disposable.dispose();

        subject.onSuccess("a");
        subject.onSuccess("b");

        Recorder late = new Recorder();
        subject.subscribe(late);
        assertEquals(Collections.singletonList("a"), live.values);
        assertTrue(disposed.values.isEmpty());
        assertEquals(Collections.singletonList("a"), late.values);
    }
}
