/*
 * Abstract base for a task node that can be launched through a prompt activity and linked to one
 * node of a different class. Its toString, equals, hashCode, finalize and getIdentity each pass
 * two int constants to the static dispatch, whose sum picks a helper. Each helper calls back into
 * Object's own implementation through a private forwarding method, so equality and hashing stay
 * identity-based. Subclasses supply isActive and execute, and run hands this node to
 * PromptActivity.launch.
 */
package app.prompt2;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

public abstract class TaskNode {
    private final long hash;
    private final String name;
    private final int code;
    private TaskNode linked;

    public TaskNode(String name, int code) {
        // hashCode is final and resolves to Object.hashCode, so the value doesn't depend on
        // subclass fields. Objects.hash(this) gives 31 plus that hash in int arithmetic, so an
        // identity hash of 100 stores 131.
        hash = Objects.hash(this);
        this.name = name;
        this.code = code;
    }

    /**
     * Runs the helper chosen by {@code first + second}: 1 toString, 2 equals,
     * 3 finalize, 4 code, anything else hashCode. {@code identity} is not used.
     */
    public static Object dispatch(Object[] obj, int first, int second, int identity) {
        // Only the sum matters. hashCode passes constants summing to 0, which falls through to the
        // default branch.
        int selector = first + second;
        Object result;
        if (selector == 1) {
            result = toStringHelper(obj);
        } else if (selector == 2) {
            result = equalsHelper(obj);
        } else if (selector == 3) {
            result = finalizeHelper(obj);
        } else if (selector == 4) {
            result = getCode(obj);
        } else {
            // obj[0] must be a TaskNode, or the cast throws ClassCastException.
            TaskNode taskNode = (TaskNode) obj[0];
            result = taskNode.superHashCode();
        }
        return result;
    }

    private static Object getCode(Object[] obj) {
        TaskNode taskNode = (TaskNode) obj[0];
        return taskNode.code;
    }

    private static Object toStringHelper(Object[] obj) {
        TaskNode taskNode = (TaskNode) obj[0];
        return taskNode.superToString();
    }

    private static Object finalizeHelper(Object[] obj) {
        try {
            final TaskNode taskNode = (TaskNode) obj[0];
            taskNode.superFinalize();
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    private static Object equalsHelper(Object[] obj) {
        final TaskNode taskNode = (TaskNode) obj[0];
        // Object.equals compares references, so a node equals only itself.
        return taskNode.superEquals(obj[1]);
    }

    public final void run(final Context context,
                          final SessionCallback resources,
                          final CancellationSignal cancellationSignal) {
        // Passes this node together with the caller's context, callback and cancellation signal.
        PromptActivity.launch(context,
                this,
                resources,
                cancellationSignal);
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // Always throws, so a node can't be copied through clone.
        throw new CloneNotSupportedException();
    }

    @Override
    protected final void finalize()
            throws Throwable {
        // The constants sum to 3, which routes to Object.finalize; any Throwable it raises
        // propagates unchecked.
        dispatch(new Object[]{ this }, 1222880063,
                -1222880060, System.identityHashCode(this));
    }

    @Override
    public final String toString() {
        // The constants sum to 1, which yields Object.toString.
        return (String) dispatch(new Object[]{ this }, -1688757214,
                1688757215,
                System.identityHashCode(this));
    }

    @Override
    public final boolean equals(Object obj) {
        // The constants sum to 2, which routes to reference equality.
        return (boolean) dispatch(new Object[]{ this, obj }, -1762180857,
                1762180859,
                System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // The constants sum to 0, which reaches Object.hashCode and stays consistent with identity
        // equality.
        return (int) dispatch(new Object[]{ this }, 144272131,
                -144272131,
                System.identityHashCode(this));
    }

    public final int getIdentity() {
        // The constants sum to 4, so this returns the code given to the constructor.
        return (int) dispatch(new Object[]{ this }, -335150970,
                335150974,
                System.identityHashCode(this));
    }

    public final long getHash() {
        return hash;
    }

    public final String getName() {
        return name;
    }

    /**
     * @see #link(TaskNode)
     */
    public final TaskNode getLinked() {
        return linked;
    }

    public abstract boolean isActive();

    // Null clears the link; a node of the same class is refused.
    public boolean link(final TaskNode taskNode) {
        if (taskNode == null)
            this.linked = null;
        else if (taskNode.getClass().equals(this.getClass())) {
            return false;
        } else {
            linked = taskNode;
        }
        return true;
    }

    public abstract void execute(final FragmentActivity hostActivity,
                                 int i,
                                 CancellationSignal cancellationSignal,
                                 SessionCallback resources);

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable is rethrown unchanged.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Static helpers cannot call super, so these forwarders expose Object's implementations to
        // them.
        return super.hashCode();
    }

    private boolean superEquals(Object obj) {
        return super.equals(obj);
    }

    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }
}
