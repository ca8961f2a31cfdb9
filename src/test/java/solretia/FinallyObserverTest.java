package solretia;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FinallyObserverTest {
    @Test
    public void actionRunsOnceAfterCompletionNotAfterTheFirstItem() {
        final List<String> events = new ArrayList<>();
        FinallyObserver<Integer> observer = new FinallyObserver<>(new ReactiveObserver<Integer>() {
            @Override
            public void onComplete() {
                events.add("complete");
            }

            @Override
            public void onError(Throwable th) {
                events.add("error");
            }

            @Override
            public void onNext2(Integer t) {
                events.add("next " + t);
            }

            @Override
            public void onSubscribe(Disposable3 disposable3) {
            }
        }, () -> events.add("finally"));
        observer.onSubscribe(Disposable3.empty());
        observer.onNext2(1);
        observer.onNext2(2);
        observer.onComplete();

        assertEquals("[next 1, next 2, complete, finally]", events.toString());
    }
}
