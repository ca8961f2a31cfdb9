package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** Resources registered through the deferred closer are closed once, when their list closes. */
public class DeferredCloserRulesTest {
  private final Executor direct = DirectExecutors.directExecutor();

  @Test
  public void registeredResourceIsClosedOnceWhenTheListCloses() {
    Closer3 list = new Closer3();
    AtomicInteger closes = new AtomicInteger();
    Closeable resource = closes::incrementAndGet;

    assertSame(resource, list.closer.closeAndReturn(resource, direct));
    assertEquals(0, closes.get());
    list.close();
    list.close();
    assertEquals(1, closes.get());
  }

  @Test
  public void resourceRegisteredAfterCloseIsClosedAtOnce() {
    Closer3 list = new Closer3();
    list.close();
    AtomicInteger closes = new AtomicInteger();
    list.closer.closeAndReturn((Closeable) closes::incrementAndGet, direct);
    assertEquals(1, closes.get());
  }
}
