/*
 * Runs each task at once on the calling thread and returns one shared handle that was disposed at
 * class load. Delayed and periodic scheduling are refused with an UnsupportedOperationException.
 * Every worker request gets the same shared worker object.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler3 extends Scheduler7 {

	/**
	 * Sole instance; the constructor is private, so all callers share this scheduler.
	 */
	public static final Scheduler7 INSTANCE;

	static {
		INSTANCE = new ImmediateScheduler3();
	}

	static final AbstractScheduler WORKER;

	/**
	 * Created empty and disposed in the static block, so each schedule2 call returns this one
	 * already-disposed handle instead of allocating a new one.
	 */
	static final Disposable3 DISPOSED;
	static {
		WORKER = new ImmediateScheduler2();
		DISPOSED = Disposable3.empty();
		DISPOSED.dispose();
	}

	@SuppressWarnings("static-method")
	@Override
	public Disposable3 schedule2(Runnable run) {
		// The task runs synchronously before the handle is returned, and any exception it throws
		// propagates straight to the caller of schedule2.
		run.run();
		return DISPOSED;
	}

	private ImmediateScheduler3() {
	}

	@Override
	public Disposable3 scheduleDelayed(Runnable run, long d, TimeUnit u) {
		// Builds the exception message one character at a time from XOR constants. Each slot
		// derives from one written earlier, so the order of assignments matters.
		char[] cc = new char[48];
		cc[6] = (char) (0x66a6 ^ 0x66c5);
		cc[45] = (char) (cc[6] ^ 0xa);
		cc[37] = (char) (cc[6] ^ 7);
		cc[0] = (char) (cc[37] ^ 0x30);
		cc[12] = (char) (cc[6] ^ 6);
		cc[34] = (char) (cc[45] ^ 8);
		cc[1] = (char) (cc[34] ^ 9);
		cc[16] = (char) (cc[34] ^ 0xe);
		cc[23] = (char) (cc[37] ^ 0x17);
		cc[26] = (char) (cc[23] ^ 3);
		cc[21] = (char) (cc[37] ^ 0x10);
		cc[13] = (char) (cc[45] ^ 0x1b);
		cc[40] = (char) (cc[6] ^ 0x1b);
		cc[46] = (char) (cc[12] ^ 0xa);
		cc[22] = (char) (cc[46] ^ 0x4f);
		cc[30] = (char) (cc[0] ^ 0x74);
		cc[24] = (char) (cc[0] ^ 0x21);
		cc[11] = (char) (cc[24] ^ 0x19);
		cc[29] = (char) (cc[37] ^ 0x10);
		cc[19] = (char) (cc[16] ^ 1);
		cc[3] = (char) (cc[30] ^ 0x53);
		cc[38] = (char) (cc[37] ^ 0x44);
		cc[25] = (char) (cc[23] ^ 3);
		cc[31] = (char) (cc[0] ^ 0x30);
		cc[41] = (char) (cc[29] ^ 0x11);
		cc[44] = (char) (cc[3] ^ 7);
		cc[17] = (char) (cc[38] ^ 0x45);
		cc[14] = (char) (cc[23] ^ 0x53);
		cc[2] = (char) (cc[25] ^ 0x19);
		cc[32] = (char) (cc[6] ^ 6);
		cc[7] = (char) (cc[30] ^ 0x48);
		cc[33] = (char) (cc[1] ^ 4);
		cc[35] = (char) (cc[44] ^ 0xd);
		cc[15] = (char) (cc[21] ^ 0x10);
		cc[9] = (char) (cc[0] ^ 0x30);
		cc[39] = (char) (cc[2] ^ 0xc);
		cc[8] = (char) (cc[35] ^ 0x1c);
		cc[18] = (char) (cc[33] ^ 0x1f);
		cc[28] = (char) (cc[35] ^ 0xb);
		cc[27] = (char) (cc[19] ^ 1);
		cc[10] = (char) (cc[44] ^ 1);
		cc[5] = (char) (cc[16] ^ 0x1c);
		cc[4] = (char) (cc[30] ^ 0);
		cc[47] = (char) (cc[14] ^ 0x4e);
		cc[42] = (char) (cc[44] ^ 0x17);
		cc[36] = (char) (cc[8] ^ 0);
		cc[43] = (char) (cc[8] ^ 0x10);
		cc[20] = (char) (cc[34] ^ 0x46);
		String ns = new String(cc).intern();
		// Always throws: delayed scheduling is not supported, and the run, delay and unit
		// arguments are never used.
		throw new UnsupportedOperationException(ns);
	}

	@Override
	public Disposable3 scheduleAtFixedRate2(Runnable run, long ip, long p, TimeUnit u) {
		// Builds this method's exception message the same way, with each slot derived from an
		// earlier slot.
		char[] cc = new char[49];
		cc[46] = (char) (0xffffab47 ^ 0xffffab2e);
		cc[21] = (char) (cc[46] ^ 0x1d);
		cc[6] = (char) (cc[46] ^ 0xa);
		cc[30] = (char) (cc[6] ^ 0x43);
		cc[29] = (char) (cc[6] ^ 0x17);
		cc[9] = (char) (cc[46] ^ 0xd);
		cc[7] = (char) (cc[21] ^ 0x1c);
		cc[5] = (char) (cc[21] ^ 7);
		cc[11] = (char) (cc[21] ^ 0x18);
		cc[34] = (char) (cc[6] ^ 0xa);
		cc[19] = (char) (cc[9] ^ 0xa);
		cc[0] = (char) (cc[29] ^ 0x20);
		cc[3] = (char) (cc[29] ^ 7);
		cc[40] = (char) (cc[29] ^ 0x11);
		cc[17] = (char) (cc[30] ^ 0x45);
		cc[48] = (char) (cc[0] ^ 0x3a);
		cc[22] = (char) (cc[6] ^ 0x43);
		cc[20] = (char) (cc[40] ^ 0x42);
		cc[35] = (char) (cc[9] ^ 0xb);
		cc[45] = (char) (cc[5] ^ 7);
		cc[18] = (char) (cc[7] ^ 0x1b);
		cc[39] = (char) (cc[7] ^ 0x48);
		cc[33] = (char) (cc[29] ^ 6);
		cc[1] = (char) (cc[18] ^ 0x1b);
		cc[14] = (char) (cc[48] ^ 0x4e);
		cc[31] = (char) (cc[40] ^ 0x15);
		cc[32] = (char) (cc[35] ^ 0xa);
		cc[23] = (char) (cc[40] ^ 0x16);
		cc[41] = (char) (cc[5] ^ 0xb);
		cc[2] = (char) (cc[45] ^ 0x1d);
		cc[12] = (char) (cc[5] ^ 0x16);
		cc[8] = (char) (cc[32] ^ 0);
		cc[37] = (char) (cc[39] ^ 0x49);
		cc[13] = (char) (cc[12] ^ 0x17);
		cc[44] = (char) (cc[33] ^ 7);
		cc[15] = (char) (cc[45] ^ 0x10);
		cc[42] = (char) (cc[41] ^ 0x1d);
		cc[4] = (char) (cc[1] ^ 0x48);
		cc[47] = (char) (cc[45] ^ 0x1b);
		cc[25] = (char) (cc[23] ^ 3);
		cc[16] = (char) (cc[3] ^ 0x1c);
		cc[43] = (char) (cc[25] ^ 0x13);
		cc[36] = (char) (cc[14] ^ 0x44);
		cc[28] = (char) (cc[46] ^ 0x1b);
		cc[26] = (char) (cc[16] ^ 0x1f);
		cc[24] = (char) (cc[41] ^ 0xd);
		cc[38] = (char) (cc[20] ^ 0x44);
		cc[27] = (char) (cc[17] ^ 0xa);
		cc[10] = (char) (cc[32] ^ 0x10);
		String ns = new String(cc).intern();
		// Always throws: fixed-rate scheduling is not supported, whatever initial delay, period or
		// unit is passed.
		throw new UnsupportedOperationException(ns);
	}

	@Override
	public AbstractScheduler createWorker() {
		// Returns the same static worker on every call rather than a fresh one.
		return WORKER;
	}

}
