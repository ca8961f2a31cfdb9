/*
 * Holds a named, versioned span between two Date values, and only the version can change after
 * construction. Reading start and writing version go through the static $dispatch method, which
 * picks a case from the two integers each wrapper passes. The other accessors read their fields
 * directly. Every accessor also moves the shared static counters oddCounter and evenCounter
 * forward by an odd amount, reduced modulo 128, and the parity of the result decides which branch
 * runs.
 */
package app.dates;

import java.util.Date;

public final class Period {
	private final String name;
	private int version;
	/**
	 * start and end are final references to mutable Date objects, and getStart and getEnd hand
	 * back the stored objects themselves.
	 */
	private final Date start;
	private final Date end;
	// Opaque-predicate counters: oddCounter always holds an odd value and evenCounter an even one.
	private static int oddCounter = 1;
	private static int evenCounter = 0;

	// The selector evaluates to first + second; each public wrapper passes a pair that picks its case.
	public static Object dispatch(Object[] args, int first, int second, int salt) {
		return $dispatch(args, first, second, salt);
	}

	public static Object $dispatch(Object[] args, int first, int second, int salt) {

		int notSecond = ~second;
		int notSalt = ~salt;
		Object result;

		// setVersion passes -1141280412 and 1141280413, which sum to 1 and select applyVersion.
		// getStart passes a pair summing to 0, which falls to the default case that returns start.
		switch ((first * 319) + (second * -317) + ((~(~first | salt) | notSecond) * -318) + ((~(notSecond | salt) | ~(notSalt | first | second)) * 318) + ((~(first | second | salt) | ~(notSecond | notSalt | first)) * 318)) {
			default: {
				Period period = ((Period) (args[0]));
				int odd = oddCounter;
				// ((a | b) << 1) - (a ^ b) equals a + b, so step is oddCounter + 117. Starting
				// from 1, that gives 118, an even value that is stored in evenCounter.
				int step = ((odd | 0x75) << 1) - (odd ^ 0x75);
				int even = step % 128;
				evenCounter = even;
				int parity = step % 2;
				// Returns the stored Date reference without copying it.
				result = period.start;
				// next is even + 107, so 118 becomes 225 and then 97 after % 128, which puts an
				// odd value back in oddCounter.
				int next = ((even | 0x6b) << 1) - (even ^ 0x6b);
				oddCounter = next % 128;
				int nextParity = next % 2;
				break;
			}
			case 1:
				result = applyVersion(args);
				break;
		}

		return result;
	}

	public Period(String name, int version, Date start, Date end) {
		this.name = name;
		this.version = version;
		this.start = start;
		this.end = end;
	}

	public final String getName() {
		// oddCounter + 13 is even, so the ternary yields 52 and the first branch returns the name.
		int step = oddCounter + 14 - 1;
		evenCounter = step % 128;
		String name;
		if ((step % 2 != 0 ? 84 : 52) != 84) {
			name = this.name;
		} else {
			name = this.name;
			int trap = 86 / 0;
		}
		return name;
	}

	public final int getVersion() {
		// evenCounter + 49 is odd, so the check yields 0 and the version is returned.
		int step = evenCounter + 49;
		oddCounter = step % 128;
		if ((step % 2 == 0 ? 1 : 0) != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return version;
	}

	public final void setVersion(int version) {
		// The pair sums to 1, which routes to applyVersion with this instance and the boxed new
		// value in args.
		$dispatch(new Object[]{this, Integer.valueOf(version)}, -1141280412, 1141280413, version);
	}

	private static Object applyVersion(Object[] args) {
		Period period = ((Period) (args[0]));
		// args[1] is accepted as any Number and narrowed with intValue.
		int value = ((Number) (args[1])).intValue();
		int odd = oddCounter;
		// (a ^ b) + ((a & b) << 1) equals a + b, so step is oddCounter + 19. That is even, so the
		// check skips the throwing branch and the version is stored once.
		int step = (odd ^ 0x13) + ((odd & 0x13) << 1);
		evenCounter = step % 128;
		if ((step % 2 == 0 ? 1 : 0) == 0) {
			period.version = value;
			throw null;
		}
		period.version = value;
		return null;
	}

	public final Date getEnd() {
		// Opaque arithmetic; its results are never read.
		int hash = System.identityHashCode(this);
		int notHash = ~(hash & ~0) & (hash | 0xffffffff);
		int orNotHash = 0x7dd037e ^ notHash | 0x7dd037e & notHash;
		int orHash = 0x7dd037e ^ hash | 0x7dd037e & hash;
		int notOrHash = (orHash | 0xffffffff) & ~(orHash & ~0);
		int partial = 1383266996 - ~((~orNotHash & ~0 | orNotHash & 0 | 0xbbbe1f35) * -90) - 1 + (notOrHash & 0x441004a | notOrHash ^ 0x441004a) * -45;
		int orLow = hash | 0x4441e0ca;
		int notOrLow = ~orLow & ~0 | orLow & 0;
		int mixedLow = notOrLow & 0x7dd037e | 0x7dd037e ^ notOrLow;
		int orHigh = notHash & 0xbbbe1f35 | notHash ^ 0xbbbe1f35;
		int notOrHigh = ~orHigh & ~0 | orHigh & 0;
		int scaled = -(-((mixedLow & notOrHigh | mixedLow ^ notOrHigh) * 45));
		int firstSum = (partial ^ scaled) + ((scaled & partial) << 1);
		int hashAgain = System.identityHashCode(this);
		int scaledAgain = -(-(~(0xfcbefbcf & hashAgain | 0xfcbefbcf ^ hashAgain) * 623));
		int orAgain = 0x9416e347 | hashAgain;
		int notOrAgain = ~orAgain & ~0 | orAgain & 0;
		int mixedAgain = notOrAgain & 0x3410430 | 0x3410430 ^ notOrAgain;
		int orWide = hashAgain & 0xfcbc1bc8 | 0xfcbc1bc8 ^ hashAgain;
		int notOrWide = (orWide | 0xffffffff) & ~(orWide & ~0);
		int secondSum = (0xda1ff070 & scaledAgain) + (scaledAgain | 0xda1ff070)
				- ~((~(hashAgain & ~0) & (hashAgain | 0xffffffff) | 0x94140340) * -623) - 1
				- ~((notOrWide & mixedAgain | mixedAgain ^ notOrWide) * 623) - 1;
		Date end = this.end;
		int even = evenCounter;
		// (a & b) + (a | b) equals a + b, so step is evenCounter + 87. Because it is odd, the
		// ternary yields 63 and end is returned.
		int step = (even & 0x57) + (even | 0x57);
		oddCounter = step % 128;
		if ((step % 2 == 0 ? 99 : 63) == 99) {
			throw null;
		}
		return end;
	}

	public final Date getStart() {

		// The pair sums to 0, which reaches the default case of $dispatch and returns the start
		// field.
		return (Date) $dispatch(new Object[]{this}, 2053536215, -2053536215, System.identityHashCode(this));

	}

}
