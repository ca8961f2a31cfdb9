/*
 * Blocks the calling thread until a task completes and returns its result, turning
 * ExecutionException and InterruptedException into a null return. await handles a Play services
 * Task through Tasks.await. awaitResult passes a Task2 in a one-element array through
 * awaitDispatch to awaitFromArgs, which calls TaskUtils.awaitResult. Tasks.await throws
 * IllegalStateException on the main thread, so await must be called from a background thread.
 */
package app.async;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import solretia.Task2;
import solretia.TaskUtils;

import java.util.concurrent.ExecutionException;

public final class TaskAwaiter {
  private static int seedA;
  private static int seedB = 1;

  public static Object awaitDispatch(Object[] args, int key, int offset, int range) {
    return awaitFromArgs(args);
  }

  public static <T> T awaitResult(Task2<T> task) {
    return (T)awaitDispatch(
      new Object[] { task },
      -2115456058, 2115456058, (int) System.currentTimeMillis());
  }

  public static <T> T await(Task<T> task) {
    T result = null;
    // (a ^ 117) + ((a & 117) << 1) equals a + 117, so seedB becomes (seedA + 117) mod 128.
    int i = (seedA ^ 117) + ((seedA & 117) << 1);
    seedB = i % 128;
    int i1 = i % 2;
    try {
      result = Tasks.await(task);
      int i2 = (seedB + 34) - 1;
      seedA = i2 % 128;
      if ((i2 % 2 != 0 ? ' ' : 'x') != 'x') {
        throw null;
      }
    } catch (ExecutionException | InterruptedException e) {
      // A null return here cannot be told apart from a task that completed with a null result.
      return null;
    }
    return result;
  }

  private static Object awaitFromArgs(Object[] args) {
    // args[0] must be a Task2; any other object throws ClassCastException before any wait begins.
    Task2 task = (Task2) args[0];
    int i = seedA;
    int i2 = (((i | 77) << 1) - (i ^ 77)) % 128;
    seedB = i2;
    int i3 = i2 % 2;
    Object result;
    try {
      result = TaskUtils.awaitResult(task);
    } catch (ExecutionException | InterruptedException e) {
      return null;
    }
    int i4 = (seedA + 117) % 128;
    seedB = i4;
    int i5 = i4 % 2;
    return result;
  }
}
