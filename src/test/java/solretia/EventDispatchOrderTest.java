package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Dispatcher8's queueing dispatcher (EventDispatcher): per-thread queue, breadth-first order, reset on failure. */
public class EventDispatchOrderTest {

    /** Two subscribers; the first posts "second" from inside its "first" delivery. */
    private static List<String> postNested(Dispatcher8 dispatcher) {
        List<String> log = new ArrayList<>();
        List<TaskCallback> subscribers = new ArrayList<>();
        subscribers.add(event -> {
            log.add("a:" + event);
            if ("first".equals(event)) {
                dispatcher.dispatch("second", subscribers.iterator());
            }
        });
        subscribers.add(event -> log.add("b:" + event));
        dispatcher.dispatch("first", subscribers.iterator());
        return log;
    }

    @Test
    public void queueingDeliversAnEventToAllSubscribersBeforeANestedOne() {
        assertEquals(Arrays.asList("a:first", "b:first", "a:second", "b:second"),
                postNested(Dispatcher8.createQueueing()));
    }

    @Test
    public void queueingRecoversAfterASubscriberThrows() {
        Dispatcher8 dispatcher = Dispatcher8.createQueueing();
        List<String> log = new ArrayList<>();
        TaskCallback failing = event -> {
            throw new IllegalStateException("boom");
        };
        try {
            dispatcher.dispatch("lost", Arrays.asList(failing).iterator());
            fail();
        } catch (IllegalStateException expected) {
        }
        // The thread's dispatching flag and queue were cleared, so this event is delivered.
        dispatcher.dispatch("next", Arrays.<TaskCallback>asList(event -> log.add("got:" + event)).iterator());
        assertEquals(Arrays.asList("got:next"), log);
    }
}
