package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.common.util.concurrent.Service;

import org.junit.Test;

/** A service's state snapshot (ServiceStatus over Guava's Service.State). */
public class ServiceStatusTest {
    @Test
    public void aStartingServiceWithAPendingShutdownReadsAsStopping() {
        assertEquals(Service.State.STOPPING, new ServiceStatus(Service.State.STARTING, true, null).getState());
        assertEquals(Service.State.STARTING, new ServiceStatus(Service.State.STARTING).getState());
    }

    @Test
    public void aFailureCauseGoesWithTheFailedStateOnly() {
        IllegalStateException cause = new IllegalStateException("boom");
        assertSame(cause, new ServiceStatus(Service.State.FAILED, false, cause).getFailureCause());
        assertThrows(IllegalArgumentException.class, () -> new ServiceStatus(Service.State.RUNNING, false, cause));
        assertThrows(IllegalArgumentException.class, () -> new ServiceStatus(Service.State.FAILED));
        assertThrows(IllegalStateException.class, () -> new ServiceStatus(Service.State.RUNNING).getFailureCause());
    }
}
