/*
 * Wraps a native interpreter that a factory creates on demand, and tracks whether it is open. The
 * constructor calls TensorFlowLite.a() and keeps the options; initialize passes those options to
 * the factory and stores the result; byteSize and the output counts read from it; close releases
 * it. The initialized flag is set by initialize and never cleared, while close nulls the
 * interpreter, so the object can tell never initialized from already closed.
 */
package solretia;

import org.tensorflow.lite.TensorFlowLite;

public class LiteInterpreter implements SizedCloseable, AutoCloseable
{
	/**
	 * Kept from construction and passed unchanged to every factory call in initialize.
	 */
	private CacheConfig2 options;
	/**
	 * True once initialize has run; close leaves it true.
	 */
	private boolean initialized;
	private NativeInterpreter2 interpreter;

	public LiteInterpreter()
	{
		this(new CacheConfig2());
	}

	public LiteInterpreter(CacheConfig2 options)
	{
		// Runs on every construction, including the no-argument path, before the options are
		// stored.
		TensorFlowLite.a();
		this.options = options;
	}

	public void initialize(fdq factory)
	{
		// Calling initialize again after close gives a fresh interpreter from the same options,
		// and the later methods work again.
		this.interpreter = factory.a(options);
		this.initialized = true;
	}

	@Override
	public long byteSize()
	{
		// Throws IllegalStateException instead of returning a size when there is no live
		// interpreter.
		ensureInitialized();
		return interpreter.byteSize();
	}

	@Override
	public void close()
	{
		// The null check makes repeat calls to close do nothing.
		if (interpreter != null)
		{
			interpreter.close();
			interpreter = null;
		}
	}

	public int getOutputCount()
	{
		// Before initialize the count is simply 0 without error; after close, initialized stays
		// true, so the check below throws.
		if (!initialized)
		{
			return 0;
		}
		ensureInitialized();
		return interpreter.getOutputCount();
	}

	public boolean hasOutputs()
	{
		// Inherits getOutputCount's cases: false before initialize, an exception after close.
		return this.getOutputCount() != 0;
	}

	/**
	 * Acts only when the interpreter is null, and picks the exception message by the initialized
	 * flag.
	 */
	private void ensureInitialized()
	{
		if (interpreter == null)
		{
			if (initialized)
			{
				// Reached after close: initialize ran but the interpreter has been released; the
				// message differs from the never-initialized case below.
				char[] cs = new char[58];
				cs[9] = (char) (0x1dd ^ 0x1a9);
				cs[52] = (char) (cs[9] ^ 0x18);
				cs[12] = (char) (cs[52] ^ 0xf);
				cs[47] = (char) (cs[12] ^ 6);
				cs[3] = (char) (cs[12] ^ 0x16);
				cs[45] = (char) (cs[12] ^ 0x43);
				cs[5] = (char) (cs[9] ^ 0x10);
				cs[7] = (char) (cs[12] ^ 0xd);
				cs[21] = (char) (cs[3] ^ 0x10);
				cs[34] = (char) (cs[3] ^ 0x10);
				cs[37] = (char) (cs[12] ^ 4);
				cs[55] = (char) (cs[52] ^ 9);
				cs[28] = (char) (cs[7] ^ 8);
				cs[13] = (char) (cs[12] ^ 0);
				cs[46] = (char) (cs[3] ^ 0x17);
				cs[29] = (char) (cs[55] ^ 0x11);
				cs[8] = (char) (cs[45] ^ 0x4f);
				cs[15] = (char) (cs[55] ^ 0x16);
				cs[26] = (char) (cs[52] ^ 0x4c);
				cs[53] = (char) (cs[37] ^ 8);
				cs[4] = (char) (cs[53] ^ 3);
				cs[11] = (char) (cs[28] ^ 7);
				cs[33] = (char) (cs[5] ^ 0);
				cs[44] = (char) (cs[37] ^ 0x14);
				cs[23] = (char) (cs[8] ^ 0xe);
				cs[57] = (char) (cs[52] ^ 0x42);
				cs[54] = (char) (cs[46] ^ 0x11);
				cs[18] = (char) (cs[57] ^ 0x4a);
				cs[24] = (char) (cs[34] ^ 0x11);
				cs[30] = (char) (cs[9] ^ 0x11);
				cs[56] = (char) (cs[12] ^ 7);
				cs[32] = (char) (cs[47] ^ 0x45);
				cs[31] = (char) (cs[12] ^ 0x11);
				cs[50] = (char) (cs[4] ^ 0x4c);
				cs[35] = (char) (cs[30] ^ 9);
				cs[10] = (char) (cs[53] ^ 0x4f);
				cs[42] = (char) (cs[37] ^ 0xf);
				cs[48] = (char) (cs[31] ^ 0x17);
				cs[36] = (char) (cs[23] ^ 4);
				cs[43] = (char) (cs[13] ^ 2);
				cs[22] = (char) (cs[4] ^ 0xb);
				cs[38] = (char) (cs[37] ^ 6);
				cs[25] = (char) (cs[32] ^ 0x45);
				cs[39] = (char) (cs[33] ^ 0x10);
				cs[16] = (char) (cs[26] ^ 0x53);
				cs[49] = (char) (cs[16] ^ 0x1d);
				cs[14] = (char) (cs[30] ^ 0);
				cs[19] = (char) (cs[37] ^ 2);
				cs[1] = (char) (cs[55] ^ 0xd);
				cs[17] = (char) (cs[36] ^ 0x45);
				cs[0] = (char) (cs[44] ^ 0x20);
				cs[20] = (char) (cs[26] ^ 0x4c);
				cs[41] = (char) (cs[25] ^ 0x45);
				cs[40] = (char) (cs[17] ^ 0x45);
				cs[2] = (char) (cs[25] ^ 0xa);
				cs[6] = (char) (cs[15] ^ 0x53);
				cs[27] = (char) (cs[47] ^ 4);
				cs[51] = (char) (cs[50] ^ 0x43);
				throw new IllegalStateException(new String(cs).intern());
			}
			// Reached when initialize has never run.
			char[] cs = new char[67];
			cs[22] = (char) (0x3b59 ^ 0x3b3e);
			cs[56] = (char) (cs[22] ^ 8);
			cs[59] = (char) (cs[22] ^ 0x13);
			cs[3] = (char) (cs[59] ^ 1);
			cs[5] = (char) (cs[22] ^ 3);
			cs[66] = (char) (cs[22] ^ 0x49);
			cs[27] = (char) (cs[5] ^ 6);
			cs[12] = (char) (cs[5] ^ 7);
			cs[13] = (char) (cs[59] ^ 0x17);
			cs[45] = (char) (cs[13] ^ 0x43);
			cs[0] = (char) (cs[59] ^ 0x27);
			cs[24] = (char) (cs[13] ^ 0x17);
			cs[2] = (char) (cs[56] ^ 0);
			cs[20] = (char) (cs[56] ^ 3);
			cs[38] = (char) (cs[5] ^ 0x16);
			cs[10] = (char) (cs[59] ^ 0x54);
			cs[51] = (char) (cs[24] ^ 0x11);
			cs[4] = (char) (cs[66] ^ 0x42);
			cs[46] = (char) (cs[5] ^ 0xc);
			cs[34] = (char) (cs[27] ^ 0xb);
			cs[29] = (char) (cs[5] ^ 2);
			cs[63] = (char) (cs[22] ^ 0x13);
			cs[14] = (char) (cs[3] ^ 0x10);
			cs[1] = (char) (cs[27] ^ 0xa);
			cs[50] = (char) (cs[4] ^ 0xe);
			cs[54] = (char) (cs[13] ^ 0x43);
			cs[6] = (char) (cs[24] ^ 0x54);
			cs[9] = (char) (cs[63] ^ 0);
			cs[26] = (char) (cs[4] ^ 0x4c);
			cs[64] = (char) (cs[3] ^ 0x10);
			cs[32] = (char) (cs[24] ^ 0x11);
			cs[40] = (char) (cs[38] ^ 0);
			cs[19] = (char) (cs[4] ^ 9);
			cs[60] = (char) (cs[59] ^ 6);
			cs[42] = (char) (cs[13] ^ 0x17);
			cs[36] = (char) (cs[38] ^ 6);
			cs[52] = (char) (cs[40] ^ 0x17);
			cs[43] = (char) (cs[5] ^ 1);
			cs[37] = (char) (cs[38] ^ 0x17);
			cs[65] = (char) (cs[13] ^ 7);
			cs[61] = (char) (cs[60] ^ 7);
			cs[62] = (char) (cs[60] ^ 0x11);
			cs[55] = (char) (cs[51] ^ 6);
			cs[28] = (char) (cs[37] ^ 0);
			cs[17] = (char) (cs[5] ^ 0x44);
			cs[48] = (char) (cs[2] ^ 0x1c);
			cs[18] = (char) (cs[36] ^ 0x10);
			cs[11] = (char) (cs[59] ^ 0x15);
			cs[15] = (char) (cs[62] ^ 0x10);
			cs[39] = (char) (cs[34] ^ 0x19);
			cs[44] = (char) (cs[61] ^ 7);
			cs[8] = (char) (cs[0] ^ 0x3c);
			cs[25] = (char) (cs[0] ^ 0x36);
			cs[47] = (char) (cs[50] ^ 3);
			cs[33] = (char) (cs[45] ^ 0);
			cs[7] = (char) (cs[24] ^ 0x1a);
			cs[57] = (char) (cs[44] ^ 0x1c);
			cs[16] = (char) (cs[14] ^ 0x16);
			cs[31] = (char) (cs[47] ^ 0x13);
			cs[41] = (char) (cs[50] ^ 7);
			cs[30] = (char) (cs[42] ^ 0x1b);
			cs[53] = (char) (cs[2] ^ 1);
			cs[58] = (char) (cs[10] ^ 0x53);
			cs[49] = (char) (cs[40] ^ 0x52);
			cs[21] = (char) (cs[47] ^ 4);
			cs[23] = (char) (cs[58] ^ 0x12);
			cs[35] = (char) (cs[29] ^ 8);
			throw new IllegalStateException(new String(cs).intern());
		}
	}

}
