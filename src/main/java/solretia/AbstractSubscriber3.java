/*
 * Base for an emitter that sends completion and error signals to a Subscriber while tracking how
 * many items that subscriber has requested and whether the sequence is cancelled. The inherited
 * AtomicLong holds the outstanding request count: request adds to it and requested reads it. A
 * SequentialDisposable holds the resource tied to the emission. That resource is disposed on
 * completion, on error or on cancel, and its disposed state is what isCancelled reports.
 * Subclasses react through the onRequested and onCancelled hooks.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractSubscriber3<T> extends AtomicLong implements Emitter4<T>, ReactiveSubscription {
	private static final long serialVersionUID = 7326289992464377023L;

	/**
	 * Receives onComplete or onError from emitComplete and emitError, and both of those check
	 * isCancelled first.
	 */
	final Subscriber<? super T> downstream;

	/**
	 * Holds the resource set through setDisposable or setCancellable; its disposed state also
	 * serves as the cancelled flag.
	 */
	final SequentialDisposable disposables;

	public AbstractSubscriber3(Subscriber<? super T> downstream) {
		this.downstream = downstream;
		this.disposables = new SequentialDisposable();
	}

	@Override
	public void complete() {
		emitComplete();
	}

	/**
	 * Returns silently when already cancelled. The finally block disposes the resource even when
	 * onComplete throws, and because isCancelled reads that same disposable, later terminal calls
	 * are skipped.
	 */
	protected void emitComplete() {
		if (isCancelled()) {
			return;
		}
		try {
			downstream.onComplete();
		} finally {
			disposables.dispose();
		}

	}

	@Override
	public final void onError(Throwable e) {
		// A null error is replaced by the result of Errors.newNullPointer, whose message is
		// assembled one character at a time, so downstream is not handed the null argument itself.
		if (e == null) {
			char[] cs = new char[37];
			cs[35] = (char) (0x1370 ^ 0x1315);
			cs[6] = (char) (cs[35] ^ 0x17);
			cs[18] = (char) (cs[35] ^ 0xd);
			cs[19] = (char) (cs[18] ^ 0x48);
			cs[17] = (char) (cs[18] ^ 0x1c);
			cs[13] = (char) (cs[6] ^ 0x16);
			cs[29] = (char) (cs[19] ^ 0x52);
			cs[12] = (char) (cs[6] ^ 0x17);
			cs[28] = (char) (cs[29] ^ 0x1a);
			cs[10] = (char) (cs[29] ^ 0x1e);
			cs[21] = (char) (cs[12] ^ 0x45);
			cs[11] = (char) (cs[35] ^ 9);
			cs[3] = (char) (cs[10] ^ 0x1e);
			cs[7] = (char) (cs[3] ^ 0x52);
			cs[36] = (char) (cs[21] ^ 0xe);
			cs[2] = (char) (cs[19] ^ 0x65);
			cs[8] = (char) (cs[29] ^ 0x11);
			cs[1] = (char) (cs[28] ^ 6);
			cs[0] = (char) (cs[28] ^ 7);
			cs[31] = (char) (cs[10] ^ 0x1b);
			cs[16] = (char) (cs[10] ^ 5);
			cs[15] = (char) (cs[3] ^ 5);
			cs[5] = (char) (cs[19] ^ 0x4f);
			cs[9] = (char) (cs[12] ^ 4);
			cs[24] = (char) (cs[6] ^ 0x1e);
			cs[25] = (char) (cs[24] ^ 0);
			cs[34] = (char) (cs[10] ^ 0);
			cs[22] = (char) (cs[35] ^ 0xb);
			cs[20] = (char) (cs[3] ^ 0x13);
			cs[14] = (char) (cs[9] ^ 0x41);
			cs[33] = (char) (cs[0] ^ 0xd);
			cs[30] = (char) (cs[16] ^ 6);
			cs[4] = (char) (cs[36] ^ 0x5c);
			cs[27] = (char) (cs[4] ^ 0x26);
			cs[26] = (char) (cs[4] ^ 0x52);
			cs[32] = (char) (cs[15] ^ 0x16);
			cs[23] = (char) (cs[8] ^ 0x16);
			e = Errors.newNullPointer(new String(cs).intern());
		}
		// When the emitter was already cancelled, tryEmitError returns false and the error goes to
		// RxErrors.onError instead of being dropped.
		if (!tryEmitError(e)) {
			RxErrors.onError(e);
		}
	}

	/**
	 * Uses the same null handling as onError, but tells the caller whether the error was delivered
	 * instead of routing an undelivered error to RxErrors.
	 */
	@Override
	public final boolean tryOnError(Throwable e) {
		if (e == null) {
			char[] cs = new char[40];
			cs[7] = (char) (0xf5d ^ 0xf2f);
			cs[11] = (char) (cs[7] ^ 0x11);
			cs[13] = (char) (cs[7] ^ 0x1e);
			cs[12] = (char) (cs[7] ^ 0x13);
			cs[8] = (char) (cs[13] ^ 3);
			cs[18] = (char) (cs[7] ^ 5);
			cs[14] = (char) (cs[18] ^ 0x1b);
			cs[2] = (char) (cs[14] ^ 0x15);
			cs[16] = (char) (cs[18] ^ 0x13);
			cs[6] = (char) (cs[12] ^ 0x13);
			cs[0] = (char) (cs[12] ^ 0x15);
			cs[36] = (char) (cs[16] ^ 6);
			cs[21] = (char) (cs[13] ^ 4);
			cs[23] = (char) (cs[18] ^ 0x16);
			cs[33] = (char) (cs[2] ^ 0x16);
			cs[29] = (char) (cs[14] ^ 0x4c);
			cs[25] = (char) (cs[13] ^ 2);
			cs[10] = (char) (cs[11] ^ 0x43);
			cs[30] = (char) (cs[12] ^ 0x35);
			cs[17] = (char) (cs[14] ^ 0x4c);
			cs[22] = (char) (cs[2] ^ 0x59);
			cs[27] = (char) (cs[6] ^ 0x1e);
			cs[3] = (char) (cs[11] ^ 0x2c);
			cs[19] = (char) (cs[0] ^ 0x1d);
			cs[15] = (char) (cs[33] ^ 0xa);
			cs[28] = (char) (cs[30] ^ 0x38);
			cs[32] = (char) (cs[30] ^ 0x26);
			cs[39] = (char) (cs[23] ^ 0x4f);
			cs[1] = (char) (cs[25] ^ 0x1c);
			cs[31] = (char) (cs[27] ^ 4);
			cs[24] = (char) (cs[31] ^ 0x48);
			cs[26] = (char) (cs[31] ^ 0x1d);
			cs[4] = (char) (cs[22] ^ 0x4e);
			cs[20] = (char) (cs[11] ^ 0x17);
			cs[38] = (char) (cs[20] ^ 0x11);
			cs[37] = (char) (cs[19] ^ 5);
			cs[5] = (char) (cs[15] ^ 0x20);
			cs[35] = (char) (cs[25] ^ 0xf);
			cs[34] = (char) (cs[30] ^ 0x23);
			cs[9] = (char) (cs[0] ^ 6);
			e = Errors.newNullPointer(new String(cs).intern());
		}
		return tryEmitError(e);
	}

	/**
	 * Overridable step between the public error entry points and emitError; false means the error
	 * was not delivered.
	 */
	public boolean tryEmitError(Throwable e) {
		return emitError(e);
	}

	/**
	 * When cancelled, returns false without touching downstream. Otherwise it delivers the error,
	 * disposes the resource in finally even if onError throws, and returns true.
	 */
	protected boolean emitError(Throwable e) {
		if (isCancelled()) {
			return false;
		}
		try {
			downstream.onError(e);
		} finally {
			disposables.dispose();
		}
		return true;
	}

	/**
	 * Disposes first, so isCancelled already reports the disposed state when the onCancelled hook
	 * runs.
	 */
	@Override
	public final void cancel() {
		disposables.dispose();
		onCancelled();
	}

	public @Override final boolean isCancelled() {
		return disposables.isDisposed();
	}

	@Override
	public final void request(long n) {
		// Amounts rejected by SubscriptionHelper.validate leave both the count and the hook
		// untouched. A valid amount is added to this AtomicLong before onRequested runs.
		if (SubscriptionHelper.validate(n)) {
			BackpressureUtils.getAndAddRequested(this, n);
			onRequested();
		}
	}

	public void onRequested() {
	}

	public void onCancelled() {
	}

    @Override
    public final void setDisposable(Disposable3 disposable) {
        // Feeds the shared SequentialDisposable, which is the same one that cancel and the
        // terminal paths dispose.
        disposables.update(disposable);
    }

    @Override
    public final void setCancellable(ThrowingRunnable cancellable) {
        setDisposable(new CancellableDisposable(cancellable));
    }

    @Override
    public final long requested() {
        return get();
    }

    /**
     * Each call wraps this emitter in a new SerializedEmitter2.
     */
    @Override
    public final Emitter4<T> serialize() {
        return new SerializedEmitter2<>(this);
    }

	/**
	 * Formats with a pattern built at run time, passing the simple class name and
	 * AtomicLong.toString, which is the current requested count in decimal.
	 */
	@Override
	public String toString() {
		char[] cs = new char[6];
		cs[3] = (char) (0xffffb6cd ^ 0xffffb6e8);
		cs[1] = (char) (cs[3] ^ 0x56);
		cs[2] = (char) (cs[1] ^ 8);
		cs[4] = (char) (cs[3] ^ 0x56);
		cs[0] = (char) (cs[2] ^ 0x5e);
		cs[5] = (char) (cs[3] ^ 0x58);
		return String.format(new String(cs).intern(), getClass().getSimpleName(), super.toString());
	}
}
