package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;

/** OneShotCreateObserver: told on ON_CREATE once, then it leaves the lifecycle; any other first event is refused. */
public class CreateOnceObserverRulesTest {

    static final class Owner implements androidx.lifecycle.LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);
        @Override public Lifecycle getLifecycle() { return registry; }
    }

    @Test
    public void theProviderIsToldOnceAndTheObserverLeavesTheLifecycle() {
        Owner owner = new Owner();
        final int[] created = {0};
        owner.registry.addObserver(new OneShotCreateObserver(() -> created[0]++));

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);

        assertEquals(1, created[0]);
        assertEquals(0, owner.registry.getObserverCount());
    }

    @Test
    public void anotherFirstEventIsRefusedAndTheObserverStays() {
        Owner owner = new Owner();
        final int[] created = {0};
        OneShotCreateObserver observer = new OneShotCreateObserver(() -> created[0]++);
        owner.registry.addObserver(observer);

        try {
            observer.onStateChanged(owner, Lifecycle.Event.ON_START);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(0, created[0]);
        assertEquals(1, owner.registry.getObserverCount());
    }
}
