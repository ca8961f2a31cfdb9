package app.hms;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.session.EventType;

@RunWith(RobolectricTestRunner.class)
public class ProviderSelectorTest {
    @After
    public void tearDown() throws Exception {
        setStatic("state", null);
        setStatic("provider", null);
    }

    @Test
    public void unavailableProviderIsReportedAsUnavailable() throws Exception {
        setStatic("state", AvailabilityStatus.UNAVAILABLE);
        setStatic("provider", new SslProviderUpdater());

        assertEquals(EventType.PROVIDER_UNAVAILABLE, ProviderSelector.defaultMode());
    }

    private static void setStatic(String name, Object value) throws Exception {
        Field field = ProviderSelector.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
