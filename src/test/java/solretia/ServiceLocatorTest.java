package solretia;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ServiceLocatorTest {
    public static class SampleService {
    }

    @Test
    public void allLookupNamesShareOneInstance() {
        SampleService first = ServiceLocator.get3(SampleService.class);
        assertSame(first, ServiceLocator.get(SampleService.class));
        assertSame(first, ServiceLocator.getService(SampleService.class));
        assertSame(first, ServiceLocator.resolve(SampleService.class));
    }

    @Test
    public void unregisterMakesTheNextLookupBuildAFreshInstance() {
        SampleService first = ServiceLocator.get3(SampleService.class);
        ServiceLocator.unregister(SampleService.class);
        assertNotSame(first, ServiceLocator.get3(SampleService.class));
    }

    @Test
    public void stringTableGivesDistinctOpaqueTokens() {
        assertNotEquals(StringTable.get(1055), StringTable.get(1069));
    }
}
