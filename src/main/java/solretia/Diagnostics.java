/*
 * Reads system properties, finds the class that called into it by walking the class context of a
 * security-manager probe, and writes messages and stack traces to standard error. getCallerClass
 * gets its probe from getProbe, which creates one SafeSecurityManager on first use and caches both
 * the probe and the fact that creation was tried, so a failed creation is not repeated.
 * isPropertySet builds on getSystemProperty. Each fixed text the class throws or prints is
 * assembled at run time from a char array and interned.
 */
package solretia;

import java.io.PrintStream;

public final class Diagnostics
	{
	/**
	 * Private so the class cannot be instantiated; every member is static.
	 */
	private Diagnostics()
		{
		}

	/**
	 * Returns the property value, or null when the property is unset or when reading it throws
	 * SecurityException; a null name is rejected here instead of being passed to
	 * System.getProperty.
	 */
	public static String getSystemProperty(String name)
		{	
		if (name != null)
			{
			String result = null;

			try
				{
				result = System.getProperty(name);
				}
			catch (SecurityException ignore)
				{
				}

			return result;
			}
			else
			{
			// The exception message is built from a ten-element char array, each element derived
			// by XOR from a constant or an earlier element, then interned.
			char[] chars = new char[10];
			chars[8] = (char) (0xffffcf83 ^ 0xffffcff6);
			chars[4] = (char) (chars[8] ^ 0x55);
			chars[0] = (char) (chars[8] ^ 0x1b);
			chars[2] = (char) (chars[4] ^ 0x4c);
			chars[1] = (char) (chars[8] ^ 0);
			chars[6] = (char) (chars[1] ^ 0x1b);
			chars[3] = (char) (chars[1] ^ 0x19);
			chars[9] = (char) (chars[0] ^ 0x1a);
			chars[7] = (char) (chars[9] ^ 4);
			chars[5] = (char) (chars[7] ^ 0x19);
			throw new IllegalArgumentException(new String(chars).intern());
			}
		}

	/**
	 * True only when the property is present and matches a fixed four-character word ignoring
	 * case; unset or unreadable properties give false, and a null name throws
	 * IllegalArgumentException from getSystemProperty.
	 */
	public static boolean isPropertySet(String name)
		{
		String value = getSystemProperty(name);

		if (value != null)
			{
			char[] chars = new char[4];
			chars[1] = (char) (0x652b ^ 0x6559);
			chars[0] = (char) (chars[1] ^ 6);
			chars[2] = (char) (chars[1] ^ 7);
			chars[3] = (char) (chars[1] ^ 0x17);
			return value.equalsIgnoreCase(new String(chars).intern());
			}

		return false;
		}

	/**
	 * Without a probe this returns null quietly, while a probe that cannot locate a caller leads
	 * to IllegalStateException below.
	 */
	public static Class<?> getCallerClass()
		{
		SafeSecurityManager probe = getProbe();

		if (probe == null)
			{
			return null;
			}

		Class<?> result = null;
		Class<?>[] array = probe.getClassContext();
		String clazz = Diagnostics.class.getName();
		int index = 0;

		// The linear scan stops at the first entry whose class name equals this class's name; if
		// none matches, index ends at array.length and result stays null.
		while (index < array.length && !clazz.equals(array[index].getName()))
			{
			++index;
			}

		// For example, with Diagnostics at index 1 of a five-entry context, index becomes 3 and
		// that entry is returned; with only three entries, 3 is out of range and result stays
		// null.
		if (index < array.length)
			{
			// skip this class's frame and the direct caller's frame
			index += 2;

			if (index < array.length)
				{
				result = array[index];
				}
			}

		if (result != null)
			{
			return result;
			}
			else
			{
			// Builds the 88-character message for the failure case from XOR chains over earlier
			// elements, then interns it.
			char[] chars = new char[88];
			chars[18] = (char) (0x6e29 ^ 0x6e07);
			chars[19] = (char) (chars[18] ^ 0x5d);
			chars[20] = (char) (chars[19] ^ 0x1f);
			chars[67] = (char) (chars[19] ^ 0x1b);
			chars[24] = (char) (chars[18] ^ 0);
			chars[39] = (char) (chars[19] ^ 1);
			chars[13] = (char) (chars[67] ^ 0xc);
			chars[57] = (char) (chars[67] ^ 0xd);
			chars[21] = (char) (chars[18] ^ 0x48);
			chars[28] = (char) (chars[20] ^ 0x1c);
			chars[74] = (char) (chars[13] ^ 0x11);
			chars[73] = (char) (chars[67] ^ 7);
			chars[75] = (char) (chars[73] ^ 3);
			chars[7] = (char) (chars[19] ^ 7);
			chars[86] = (char) (chars[24] ^ 0x4b);
			chars[45] = (char) (chars[86] ^ 6);
			chars[66] = (char) (chars[28] ^ 4);
			chars[80] = (char) (chars[20] ^ 0x18);
			chars[1] = (char) (chars[19] ^ 0x12);
			chars[15] = (char) (chars[66] ^ 0x1b);
			chars[27] = (char) (chars[28] ^ 0x1c);
			chars[78] = (char) (chars[45] ^ 0xd);
			chars[6] = (char) (chars[75] ^ 0x4c);
			chars[69] = (char) (chars[75] ^ 0x1f);
			chars[12] = (char) (chars[67] ^ 6);
			chars[23] = (char) (chars[7] ^ 0x1e);
			chars[48] = (char) (chars[13] ^ 8);
			chars[81] = (char) (chars[67] ^ 0x48);
			chars[17] = (char) (chars[66] ^ 0x13);
			chars[36] = (char) (chars[27] ^ 0);
			chars[22] = (char) (chars[6] ^ 0x14);
			chars[41] = (char) (chars[22] ^ 0x5d);
			chars[70] = (char) (chars[36] ^ 0x4c);
			chars[38] = (char) (chars[7] ^ 0x1b);
			chars[60] = (char) (chars[15] ^ 0x1b);
			chars[63] = (char) (chars[7] ^ 0x1f);
			chars[37] = (char) (chars[23] ^ 0x4a);
			chars[83] = (char) (chars[67] ^ 9);
			chars[53] = (char) (chars[66] ^ 0x1a);
			chars[62] = (char) (chars[41] ^ 0xa);
			chars[40] = (char) (chars[36] ^ 0x4c);
			chars[71] = (char) (chars[70] ^ 0x53);
			chars[56] = (char) (chars[48] ^ 4);
			chars[42] = (char) (chars[62] ^ 0x17);
			chars[16] = (char) (chars[15] ^ 0x1d);
			chars[64] = (char) (chars[81] ^ 0x1b);
			chars[4] = (char) (chars[64] ^ 0x5e);
			chars[2] = (char) (chars[28] ^ 0x19);
			chars[3] = (char) (chars[2] ^ 5);
			chars[47] = (char) (chars[74] ^ 0x19);
			chars[0] = (char) (chars[40] ^ 0x66);
			chars[30] = (char) (chars[24] ^ 0x5c);
			chars[54] = (char) (chars[64] ^ 0x1b);
			chars[49] = (char) (chars[19] ^ 0x16);
			chars[44] = (char) (chars[0] ^ 0x66);
			chars[72] = (char) (chars[71] ^ 0x1b);
			chars[33] = (char) (chars[17] ^ 0x32);
			chars[34] = (char) (chars[30] ^ 6);
			chars[5] = (char) (chars[24] ^ 0x4a);
			chars[25] = (char) (chars[5] ^ 0xc);
			chars[31] = (char) (chars[41] ^ 0x1a);
			chars[82] = (char) (chars[38] ^ 7);
			chars[87] = (char) (chars[69] ^ 0x1d);
			chars[65] = (char) (chars[12] ^ 0x4e);
			chars[46] = (char) (chars[66] ^ 0x15);
			chars[79] = (char) (chars[82] ^ 7);
			chars[55] = (char) (chars[42] ^ 0);
			chars[68] = (char) (chars[24] ^ 0x47);
			chars[52] = (char) (chars[22] ^ 0x5d);
			chars[26] = (char) (chars[45] ^ 6);
			chars[51] = (char) (chars[57] ^ 0x45);
			chars[61] = (char) (chars[40] ^ 0x41);
			chars[9] = (char) (chars[36] ^ 0x4c);
			chars[59] = (char) (chars[23] ^ 0x19);
			chars[76] = (char) (chars[55] ^ 0x10);
			chars[8] = (char) (chars[30] ^ 0x1d);
			chars[29] = (char) (chars[2] ^ 0xc);
			chars[10] = (char) (chars[39] ^ 0x14);
			chars[50] = (char) (chars[40] ^ 0x52);
			chars[14] = (char) (chars[25] ^ 0x48);
			chars[35] = (char) (chars[71] ^ 0x1a);
			chars[58] = (char) (chars[52] ^ 0x49);
			chars[32] = (char) (chars[71] ^ 0x5d);
			chars[43] = (char) (chars[75] ^ 0x1f);
			chars[85] = (char) (chars[14] ^ 0x50);
			chars[77] = (char) (chars[34] ^ 0x54);
			chars[84] = (char) (chars[20] ^ 0x1c);
			chars[11] = (char) (chars[52] ^ 0);
			throw new IllegalStateException(new String(chars).intern());
			}
		}

	/**
	 * Cached probe; it stays null when creation failed.
	 */
	private static SafeSecurityManager probe;
	/**
	 * Records that creation was attempted, so a null probe after a failed attempt is returned
	 * directly instead of being created again.
	 */
	private static boolean probed;

	private static SafeSecurityManager getProbe()
		{
		if (probe != null)
			{
			return probe;
			}
		else if (probed)
			{
			return null;
			}

		// probe is assigned before probed is set, so a successful probe is always returned from
		// the first branch on later calls.
		probe = createProbe();
		probed = true;
		
		return probe;
		}

	/**
	 * A SecurityException from the constructor becomes a null result rather than propagating to
	 * getCallerClass.
	 */
	private static SafeSecurityManager createProbe()
		{
		try
			{
			return new SafeSecurityManager();
			}
		catch (SecurityException ignore)
			{
			return null;
			}
		}

	/**
	 * Writes the message, then a fixed 19-character line, then the throwable's stack trace, all to
	 * standard error; a null throwable fails only after both lines are printed.
	 */
	public static final void logError(String message, Throwable throwable)
		{
		System.err.println(message);
		PrintStream err = System.err;
		char[] chars = new char[19];
		chars[4] = (char) (0x712a ^ 0x7158);
		chars[9] = (char) (chars[4] ^ 0x17);
		chars[11] = (char) (chars[4] ^ 0x11);
		chars[1] = (char) (chars[4] ^ 0x17);
		chars[5] = (char) (chars[11] ^ 0x17);
		chars[10] = (char) (chars[5] ^ 0xc);
		chars[6] = (char) (chars[11] ^ 6);
		chars[7] = (char) (chars[9] ^ 1);
		chars[17] = (char) (chars[9] ^ 0xb);
		chars[12] = (char) (chars[17] ^ 0xb);
		chars[8] = (char) (chars[7] ^ 0x44);
		chars[14] = (char) (chars[10] ^ 0xc);
		chars[2] = (char) (chars[8] ^ 0x50);
		chars[3] = (char) (chars[6] ^ 0xa);
		chars[0] = (char) (chars[12] ^ 0x37);
		chars[18] = (char) (chars[1] ^ 0x5f);
		chars[13] = (char) (chars[4] ^ 2);
		chars[16] = (char) (chars[11] ^ 0xc);
		chars[15] = (char) (chars[1] ^ 0xc);
		err.println(new String(chars).intern());
		throwable.printStackTrace();
		}

	public static final void logMessage(String message)
		{
		PrintStream err = System.err;
		char[] chars = new char[7];
		chars[4] = (char) (0x4b43 ^ 0x4b09);
		chars[2] = (char) (chars[4] ^ 0xc);
		chars[0] = (char) (chars[2] ^ 0x15);
		chars[5] = (char) (chars[4] ^ 0x70);
		chars[3] = (char) (chars[5] ^ 0xe);
		chars[6] = (char) (chars[3] ^ 0x14);
		chars[1] = (char) (chars[6] ^ 0x6c);
		// The fixed seven-character prefix and the message are joined and printed as a single
		// line.
		err.println(new StringBuilder(new String(chars).intern()).append(message).toString());
		}

	}
