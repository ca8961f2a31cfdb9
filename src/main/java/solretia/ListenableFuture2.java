/*
 * Future that also accepts listeners, each registered as a Runnable together with the Executor
 * chosen to run it.
 */
package solretia;

import com.google.errorprone.annotations.DoNotMock;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

@ElementTypesAreNonnullByDefault
@DoNotMock("Use the methods in Futures (like immediateFuture) or SettableFuture")
public interface ListenableFuture2<V> extends Future<V> {

  void addListener(Runnable listener, Executor executor);
}
