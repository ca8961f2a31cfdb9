package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Completion listeners (CompleteTask run by a CompletionHolder on its executor) over a finished task. */
public class CompleteListenerRulesTest {

    private static Task2<String> finishedTask() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult("done");
        return source.getTask();
    }

    @Test
    public void listenerHearsTheTaskOnTheExecutor() {
        List<Runnable> queued = new ArrayList<>();
        List<Task2<String>> heard = new ArrayList<>();
        CompletionHolder<String> holder = new CompletionHolder<>(queued::add, heard::add);
        Task2<String> task = finishedTask();

        holder.addOnCompleteListener(task);
        assertTrue(heard.isEmpty());
        assertEquals(1, queued.size());
        queued.get(0).run();

        assertEquals(1, heard.size());
        assertSame(task, heard.get(0));
    }

    @Test
    public void cancelBeforeTheExecutorRunsDropsTheCall() {
        List<Runnable> queued = new ArrayList<>();
        List<Task2<String>> heard = new ArrayList<>();
        CompletionHolder<String> holder = new CompletionHolder<>(queued::add, heard::add);

        holder.addOnCompleteListener(finishedTask());
        holder.cancel();
        queued.get(0).run();

        assertTrue(heard.isEmpty());
    }
}
