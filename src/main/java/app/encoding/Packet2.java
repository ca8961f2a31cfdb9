package app.encoding;

import app.channel.Defaults;
import app.codec9.ItemGroup;
import o.ex.EventLog;
import solretia.Mode17;

public abstract class Packet2 extends Session {

	/**
	 * Byte arrays held by reference. The constructor sets none of them, so each stays null until
	 * its setter runs; the flag tests need flags or header3 to hold at least one byte.
	 */
	private byte[]     nonce2, flags, checksum, header3, tail, mac, salt2, trailer, payload3, tag;

	public Packet2(String filename, Defaults defaults, String repo, int sift, String email) {
		super(filename, defaults, repo, sift, email);
	}

	/**
	 * Runs the accessor selected by ver + dump on the packet in args[0]; pointer cancels out.
	 */
	public static Object dispatch35(Object[] args, int ver, int dump,
			int pointer) {
		// base0 is ~(ver & pointer) and base1 is ~(pointer & dump). Bit by bit, the weighted terms
		// in the switch add up to ver's bit plus dump's bit for any pointer, so the selector is
		// ver + dump with int wraparound.
		int base0 = ~ver | ~pointer;
		int base1 = ~pointer | ~dump;

		// Sums outside 1..12, zero included, fall to the default branch and store flags. For
		// example, setFlags passes -2083563640 and 2083563640, which add to 0.
		switch (ver * -183 + dump * -183 + (~(base0 | dump) | ~(base1 | ver)) * -184
				+ (~base1 | (~(~ver | ~dump) | ~base0)) * 184 + (ver | dump) * 184) {
		case 1:
			return loadTag(args);
		case 2:
			return storeChecksum(args);
		case 3:
			return new byte[0];
		case 4:
			return hasFinalFlag(args);
		case 5:
			return loadMac(args);
		case 6:
			return hasEncryptedFlag(args);
		case 7:
			return hasCompressedFlag(args);
		case 8:
			((Packet2) args[0]).tail = (byte[]) args[1];
			return null;
		case 9:
			return loadNonce(args);
		case 10:
			return ((Packet2) args[0]).salt2;
		case 11:
			return loadPayload(args);
		case 12:
			((Packet2) args[0]).tag = (byte[]) args[1];
			return null;
		default:
			return storeFlags(args);
		}
	}

	private static Object storeFlags(Object[] args) {
		((Packet2) args[0]).flags = (byte[]) args[1];
		return null;
	}

	private static Object storeChecksum(Object[] args) {
		((Packet2) args[0]).checksum = (byte[]) args[1];
		return null;
	}

	private static Object loadNonce(Object[] args) {
		return ((Packet2) args[0]).nonce2;
	}

	private static Object loadPayload(Object[] args) {
		return ((Packet2) args[0]).payload3;
	}

	private static Object loadMac(Object[] args) {
		return ((Packet2) args[0]).mac;
	}

	private static Object loadTag(Object[] args) {
		return ((Packet2) args[0]).tag;
	}

	private static Object hasFinalFlag(Object[] args) {
		byte[] flags = ((Packet2) args[0]).flags;
		// Tests the top bit of the first flags byte. It throws NullPointerException if flags was
		// never set, and ArrayIndexOutOfBoundsException if flags is empty.
		return (flags[0] & 0x80) == 128;
	}

	private static Object hasCompressedFlag(Object[] args) {
		byte[] flags = ((Packet2) args[0]).flags;
		return (flags[0] & 2) == 2;
	}

	private static Object hasEncryptedFlag(Object[] args) {
		// This test reads bit 0x20 of the array given to setHeader, not of flags.
		byte[] header = ((Packet2) args[0]).header3;
		return (header[0] & 0x20) == 32;
	}

	@Override
	public final ItemGroup<?> createPanel(String desc) {
		return new EventLog(getIdentifier(), desc, false);
	}

	@Override
	public Mode17 findActiveAccount() {
		return Mode17.DEFAULT;
	}

	public final byte[] getChecksum() {
		return checksum;
	}

	public final byte[] getTail() {
		return tail;
	}

	public final void setNonce2(byte[] nonce2) {
		this.nonce2 = nonce2;
	}

	public final void setPayload(byte[] payload) {
		this.payload3 = payload;
	}

	public final void setSalt2(byte[] salt2) {
		this.salt2 = salt2;
	}

	public final byte[] getTrailer() {
		return trailer;
	}

	public final void setTrailer(byte[] trailer) {
		this.trailer = trailer;
	}

	public final void setMac(byte[] mac) {
		this.mac = mac;
	}

	public final void setHeader(byte[] header) {
		this.header3 = header;
	}

	/**
	 * Reads bit 0x40 of flags[0]. Like the other direct flag tests, it needs setFlags to have
	 * stored a non-empty array first.
	 */
	public final boolean isValid() {
		return (flags[0] & 0x40) == 64;
	}

	public final boolean isReady() {
		return (flags[0] & 1) == 1;
	}

	public final boolean isClosed() {
		return (flags[0] & 1) == 1;
	}

	public final boolean isPadded() {
		return (flags[0] & 0x10) == 16;
	}

	public final boolean isEncrypted() {
		// 532216663 + -532216657 = 6, so dispatch35 runs hasEncryptedFlag. The identity hash only
		// fills pointer, which never changes the branch.
		return (Boolean) dispatch35(new Object[] {this}, 532216663, -532216657, System.identityHashCode(this));
	}

	public final boolean isCompressed() {
		// 703523197 - 703523190 = 7, which selects hasCompressedFlag, bit 0x02 of flags[0].
		return (Boolean) dispatch35(new Object[] {this}, 703523197, -703523190, System.identityHashCode(this));
	}

	public final boolean isFinal() {
		// The arguments sum to 4, which selects hasFinalFlag, bit 0x80 of flags[0].
		return (Boolean) dispatch35(new Object[] {this}, -386866347, 386866351, System.identityHashCode(this));
	}

	public final void setTag(byte[] tag) {
		// The arguments sum to 12, so the tag is stored by reference in case 12.
		dispatch35(new Object[] {this, tag}, -625926633, 625926645, System.identityHashCode(this));
	}

	public final byte[] getTag() {
		// The arguments sum to 1, which selects loadTag, so this returns the same array setTag
		// stored.
		return (byte[]) dispatch35(new Object[] {this}, 602300695, -602300694, System.identityHashCode(this));
	}

	public final byte[] getMac() {
		// The arguments sum to 5, which selects loadMac.
		return (byte[]) dispatch35(new Object[] {this}, -1192875834, 1192875839, System.identityHashCode(this));
	}

	public final byte[] getSalt2() {
		return (byte[]) dispatch35(new Object[] {this}, 2057357561, -2057357551, System.identityHashCode(this));
	}

	public final byte[] getPayload() {
		// The arguments sum to 11, which selects loadPayload, returning the array from setPayload.
		return (byte[]) dispatch35(new Object[] {this}, -1750208276, 1750208287, System.identityHashCode(this));
	}

	public final byte[] getNonce2() {
		// The arguments sum to 9, which selects loadNonce.
		return (byte[]) dispatch35(new Object[] {this}, -1486132828, 1486132837, System.identityHashCode(this));
	}

	public final void setTail(byte[] tail) {
		// The arguments sum to 8, the direct tail assignment.
		dispatch35(new Object[] {this, tail}, -1239653211, 1239653219, System.identityHashCode(this));
	}

	public final void setChecksum(byte[] checksum) {
		// The arguments sum to 2, which selects storeChecksum, so getChecksum then returns this
		// array.
		dispatch35(new Object[] {this, checksum}, -1331873121, 1331873123, System.identityHashCode(this));
	}

	public final void setFlags(byte[] flags) {
		dispatch35(new Object[] {this, flags}, -2083563640, 2083563640, System.identityHashCode(this));
	}

	@Override
	public final byte[] getNonceBytes() {
		return (byte[]) dispatch35(new Object[] {this}, -1618274541, 1618274544, System.identityHashCode(this));
	}
}
