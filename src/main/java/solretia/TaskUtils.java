package solretia;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

// Blocking wait on a Task2 (what app.async.TaskAwaiter calls as support.TaskUtils, a package that does not exist):
// the task's result, or its failure as an ExecutionException. Written from that caller.
public final class TaskUtils {
    private TaskUtils() {
    }

    public static <T> T awaitResult(Task2<T> task) throws ExecutionException, InterruptedException {
        if (!task.isComplete()) {
            final CountDownLatch done = new CountDownLatch(1);
            task.addOnSuccessListener(Runnable::run, result -> done.countDown());
            task.addOnFailureListener(Runnable::run, e -> done.countDown());
            done.await();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new ExecutionException(new java.util.concurrent.CancellationException());
        }
        throw new ExecutionException(task.getException());
    }
}
