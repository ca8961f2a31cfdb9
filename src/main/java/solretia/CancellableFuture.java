/*
 * Wraps a PendingInputs so that a successful cancel is passed on to those inputs. Once done, it
 * drops the reference, after which pendingToString returns null instead of the input counts.
 */
package solretia;

import java.util.Objects;

import javax.annotation.CheckForNull;

/** 使用 PendingInputs 的可取消的 Future
 */
public final class CancellableFuture<T> extends BuildFlags2<T> {
    @CheckForNull
    private PendingInputs<T> inputs;

    CancellableFuture(PendingInputs<T> inputs) {
        this.inputs = inputs;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Read before super.cancel so the inputs are still at hand if afterDone clears the field
        // meanwhile.
        PendingInputs<T> pending = this.inputs;
        if (super.cancel(mayInterruptIfRunning)) {
            Objects.requireNonNull(pending).cancelInputs(mayInterruptIfRunning);
            return true;
        }
        return false;
    }

    @Override
    public void afterDone() {
        inputs = null;
    }

    @CheckForNull
    @Override
    public String pendingToString() {
        PendingInputs<T> pending = this.inputs;
        if (pending != null) {
            return "inputCount=[" + pending.inputs.length + "], remaining=[" + pending.remaining.get() + "]";
        }
        return null;
    }
}
