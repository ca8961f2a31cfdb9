/*
 * Holds a session's name, creation Date, token, AppInfo cipher and label, all fixed at
 * construction, with getters and value-based equals and hashCode. getCreatedAt, getLabel and
 * equals go through dispatch, which adds its first two int arguments and routes 0 to
 * readCreatedAt, 2 to readLabel and 1 to compare; the other getters read fields directly. As in
 * Profile, each accessor rewrites two static counters shared by all instances and assigned only
 * values taken modulo 128.
 */
package app.group;

import solretia.AppInfo;

import java.util.Date;
import java.util.Objects;

public final class Session2 {
	public final Date getCreatedAt() {
		// Selectors cancel to 0, the default dispatch branch; readCreatedAt returns the stored
		// Date itself, so a caller who changes it also changes what equals and hashCode see.
		return (Date) dispatch(new Object[]{this}, 855388051, -855388051, System.identityHashCode(this));
	}

	private static int flowState = 1;
	private static int flowMirror;
	private final String name;
	/**
	 * Keeps the Date reference exactly as passed to the constructor.
	 */
	private final Date createdAt;
	private final String token;
	private final AppInfo cipher;
	private final String label;

	public Session2(String name, Date createdAt, String token, AppInfo cipher, String label) {
		this.name = name;
		this.createdAt = createdAt;
		this.token = token;
		this.cipher = cipher;
		this.label = label;
	}

	public final String getName() {
		int mirror = flowMirror;
		// Stores flowMirror + 45 modulo 128 in flowState; e.g. 100 gives 145 % 128 = 17.
		int i = mirror + 45;
		flowState = i % 128;
		String str;
		if ((i % 2 == 0 ? 1 : 0) != 0) {
			str = this.name;
			int i2 = 41 / 0;
		} else {
			str = this.name;
		}
		int i2 = (mirror & 107) + (mirror | 107);
		flowState = i2 % 128;
		if ((i2 % 2 == 0 ? 0 : 1) != 1) {
			int i3 = 84 / 0;
		}
		return str;
	}

	public final String getToken() {
		int mirror = flowMirror;
		int i = mirror + 53;
		flowState = i % 128;
		int i2 = i % 2;
		String str = this.token;
		int i3 = mirror + 97;
		flowState = i3 % 128;
		if ((i3 % 2 == 0 ? 1 : 0) == 1) {
			((Object) null).hashCode();
			throw null;
		}
		return str;
	}

	public final AppInfo getCipher() {
		int i = flowState + 113;
		int i2 = i % 128;
		flowMirror = i2;
		if ((i % 2 != 0 ? 12 : 20) == 12) {
			((Object) null).hashCode();
			throw null;
		}
		AppInfo cipher = this.cipher;
		i2 += 9;
		flowState = i2 % 128;
		if ((i2 % 2 == 0 ? 93 : 74) == 93) {
			((Object) null).hashCode();
			throw null;
		}
		return cipher;
	}

	public final String getLabel() {
		// 667188692 plus -667188690 is 2, routed to readLabel.
		return (String) dispatch(new Object[]{this}, 667188692, -667188690, System.identityHashCode(this));
	}

	@Override
	public final int hashCode() {
		int mirror = flowMirror;
		int i = (mirror & 85) + (mirror | 85);
		flowState = i % 128;
		int hash;
		if ((i % 2 == 0 ? 0 : 1) != 0) {
			// Hashes the five fields in declaration order, matching the fields compare checks.
			hash = Objects.hash(this.name, this.createdAt, this.token, this.cipher, this.label);
		} else {
			Object[] objArr = new Object[5];
			objArr[0] = this.name;
			objArr[0] = this.createdAt;
			objArr[5] = this.token;
			objArr[5] = this.cipher;
			objArr[2] = this.label;
			hash = Objects.hash(objArr);
		}
		int i2 = flowState + 72 - 1;
		flowMirror = i2 % 128;
		int i3 = i2 % 2;
		return hash;
	}

	@Override
	public final boolean equals(Object obj) {
		// Selectors sum to 1, so dispatch runs compare with this in slot 0 and obj in slot 1, and
		// the Boolean result is unboxed.
		return (Boolean) dispatch(new Object[]{this, obj}, 1573070758, -1573070757, System.identityHashCode(this));
	}

	// Picks the accessor from the sum of the first two selector values.
	public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
		int i4 = ~(~i | ~i2);
		int i5 = i | i2;
		// The bitwise terms reduce exactly to i + i2, with i3 cancelling out.
		int i6 = i * -755 + i2 * -755 + i4 * 1512 + (~(i5 | i3) | i4) * -756 + (i5 | ~i3) * 756;
		// Any sum other than 1 or 2, including the 0 from getCreatedAt, reaches readCreatedAt.
		return i6 != 1 ? i6 != 2 ? readCreatedAt(objArr) : readLabel(objArr) : compare(objArr);
	}

	private static Object readCreatedAt(Object[] objArr) {
		Session2 session2 = (Session2) objArr[0];
		// flowState + 34 - 1 is flowState + 33, so a starting value of 1 gives 34.
		int i = flowState + 34 - 1;
		int i2 = i % 128;
		flowMirror = i2;
		int i3 = i % 2 != 0 ? 0 : 1;
		Date date = session2.createdAt;
		if (i3 == 0) {
			throw null;
		}
		i2 += 110;
		int i4 = i2 - 1;
		flowState = i4 % 128;
		if ((i4 % 2 != 0 ? 1 : 0) != 1) {
			throw null;
		}
		return date;
	}

	private static Object readLabel(Object[] objArr) {
		Session2 session2 = (Session2) objArr[0];
		int i = flowMirror + 23;
		int i2 = i % 128;
		flowState = i2;
		int i3 = i % 2;
		String str = session2.label;
		int i4 = (i2 & 73) + (i2 | 73);
		flowMirror = i4 % 128;
		if ((i4 % 2 != 0 ? 1 : 0) != 0) {
			int i5 = 21 / 0;
		}
		return str;
	}

	/**
	 * Fields are compared in the order name, createdAt, token, label, cipher, stopping at the first
	 * mismatch. A null or non-Session2 argument yields FALSE.
	 */
	private static Object compare(Object[] objArr) {
		Session2 session2 = (Session2) objArr[0];
		Object obj = objArr[1];
		int i = flowState + 9;
		flowMirror = i % 128;
		if ((i % 2 != 0 ? 0 : 1) != 1) {
			boolean z = obj instanceof Session2;
			((Object) null).hashCode();
			throw null;
		}
		if ((!(obj instanceof Session2) ? 1 : 0) != 1) {
			Session2 session22 = (Session2) obj;
			// The other session's name comes through getName, which advances the counters, while
			// the later fields are read directly.
			if ((Objects.equals(session2.name, session22.getName()) ? 38 : 61) != 61) {
				int i2 = flowState;
				int i3 = (i2 ^ 3) + ((i2 & 3) << 1);
				flowMirror = i3 % 128;
				int i4 = i3 % 2;
				if (Objects.equals(session2.createdAt, session22.createdAt)) {
					int i5 = flowState;
					int i6 = (i5 & 49) + (i5 | 49);
					flowMirror = i6 % 128;
					if ((i6 % 2 == 0 ? 94 : 3) != 94) {
						Objects.equals(session2.token, session22.token);
						throw null;
					}
					if ((Objects.equals(session2.token, session22.token) ? 6 : 74) == 6) {
						int i7 = flowState + 25;
						flowMirror = i7 % 128;
						if ((i7 % 2 != 0 ? 38 : 51) == 38) {
							Objects.equals(session2.label, session22.label);
							throw null;
						}
						if ((Objects.equals(session2.label, session22.label) && Objects.equals(session2.cipher, session22.cipher) ? 71 : 0) != 0) {
							int i8 = flowState;
							int i9 = (i8 & 71) + (i8 | 71);
							flowMirror = i9 % 128;
							int i10 = i9 % 2;
							return Boolean.TRUE;
						}
					}
				}
			}
		}
		return Boolean.FALSE;
	}
}
