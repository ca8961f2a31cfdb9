/*
 * Holds eight values describing one profile, of which only status can change after construction,
 * and exposes them through getters plus value-based equals and hashCode. Most public getters and
 * setStatus go through the static dispatch method, which adds its first two int arguments and
 * routes the sum to a field read or the status write; the identity hash passed last does not enter
 * that sum. Each accessor, equals and hashCode also rewrites the static counters flowState and
 * flowMirror, which are shared by all instances and only ever assigned a value taken modulo 128.
 */
package app.group;

import app.decode5.StringDecoder;

import java.util.Objects;

public final class Profile {
	/**
	 * Static, so one value is shared by every Profile; it starts at 1 while flowMirror starts at
	 * 0.
	 */
	private static int flowState = 1;
	private static int flowMirror;
	private final String key;
	private final String title;
	private final String summary;
	private final StringDecoder owner;
	private final String code;
	private final String region;
	private final String zone;
	/**
	 * The only non-final field: setStatus replaces it through dispatch's writeStatus branch, and
	 * since hashCode includes it, a profile whose status changes while it sits in a hash-based
	 * collection no longer hashes to where it was stored.
	 */
	private AssetType status;

	public Profile(String key, String title, String summary, StringDecoder owner, String code, String region, String zone, AssetType status) {
		this.key = key;
		this.title = title;
		this.summary = summary;
		this.owner = owner;
		this.code = code;
		this.region = region;
		this.zone = zone;
		this.status = status;
	}

	public final String getKey() {
		// 383150894 plus -383150892 is 2, which dispatch routes to readKey.
		return (String) dispatch(new Object[]{this}, 383150894, -383150892, System.identityHashCode(this));
	}

	private String getTitle() {
		int mirror = flowMirror;
		// (mirror ^ 119) + ((mirror & 119) << 1) equals mirror + 119, so with flowMirror at 0
		// flowState becomes 119, and the later step leaves (119 + 107) % 128 = 98 in flowMirror.
		int i = (mirror ^ 119) + ((mirror & 119) << 1);
		int i2 = i % 128;
		flowState = i2;
		int i3 = i % 2;
		String str = this.title;
		int i4 = (i2 & 107) + (i2 | 107);
		flowMirror = i4 % 128;
		int i5 = i4 % 2;
		return str;
	}

	public final String getSummary() {
		// -959030310 plus 959030311 is 1, the dispatch branch that reads summary directly.
		return (String) dispatch(new Object[]{this}, -959030310, 959030311, System.identityHashCode(this));
	}

	public final StringDecoder getOwner() {
		// The two selectors cancel to 0, which reaches dispatch's final else and returns owner.
		return (StringDecoder) dispatch(new Object[]{this}, 874021195, -874021195, System.identityHashCode(this));
	}

	private String getCode() {
		int mirror = flowMirror;
		// (mirror & 91) + (mirror | 91) equals mirror + 91, reduced modulo 128 into flowState.
		int i = (mirror & 91) + (mirror | 91);
		flowState = i % 128;
		if ((i % 2 == 0 ? 30 : 23) != 23) {
			((Object) null).hashCode();
			throw null;
		}
		return this.code;
	}

	private String getRegion() {
		int identityHashCode = System.identityHashCode(this);
		int i = 0x2c173033 ^ identityHashCode | 0x2c173033 & identityHashCode;
		int i2 = ~identityHashCode & ~0 | identityHashCode & 0 | 0x2c173033;
		int i3 = (i2 | 0xffffffff) & ~(i2 & ~0) | 0xc040001;
		int i4 = -1381276994 - ~-(-((i & 0x72733ef6 | i ^ 0x72733ef6) * -381)) - 1
				- ~-(-((i3 & 0x52600ec4 | i3 ^ 0x52600ec4) * 381)) - 1;
		int i5 = (i4 ^ 0xc88748e8) + ((0xc88748e8 & i4) << 1);
		int identityHashCode2 = System.identityHashCode(this);
		int i6 = ~(0xbfb74600 & identityHashCode2 | 0xbfb74600 ^ identityHashCode2);
		int i7 = -(-((i6 & 0x482850 | 0x482850 ^ i6) * 1504));
		int i8 = (0x1807803f & i7) + (i7 | 0x1807803f);
		int i9 = identityHashCode2 | 0xbfff6e50;
		int i10 = (~i9 & ~0 | i9 & 0) * -1504;
		int i11 = ((i8 | i10) << 1) - (i10 ^ i8) + 61706768;
		String str = this.region;
		// Sets flowMirror to flowState + 35 modulo 128; e.g. flowState 100 gives 135 % 128 = 7.
		int i12 = flowState + 36 - 1;
		flowMirror = i12 % 128;
		int i13 = i12 % 2;
		return str;
	}

	private String getZone() {
		// With flowState 1 this stores 114 in flowMirror, then 114 + 119 = 233 leaves 105 in
		// flowState.
		int i = flowState + 113;
		int i2 = flowMirror = i % 128;
		int i3 = i % 2;
		String str = this.zone;
		int i4 = i2 + 119;
		flowState = i4 % 128;
		if ((i4 % 2 == 0 ? 38 : 22) != 22) {
			int i5 = 94 / 0;
		}
		return str;
	}

	public final AssetType getStatus() {
		// Selectors sum to 4, the readStatus branch.
		return (AssetType) dispatch(new Object[]{this}, -1913443427, 1913443431, System.identityHashCode(this));
	}

	public final void setStatus(AssetType assetType) {
		// Selectors sum to 3, so dispatch calls writeStatus with this profile in slot 0 and the
		// new value in slot 1; its null result is discarded.
		dispatch(new Object[]{this, assetType}, 1238551282, -1238551279, System.identityHashCode(this));
	}

	@Override
	public final int hashCode() {
		int state = flowState;
		int i = 1;
		int i2 = ((state | 51) << 1) - (state ^ 51);
		flowMirror = i2 % 128;
		int i3 = i2 % 2;
		// Objects.hash over all eight fields in declaration order, so profiles that equals accepts
		// produce the same hash.
		int hash = Objects.hash(this.key, this.title, this.summary, this.owner, this.code, this.region, this.zone, this.status);
		int identityHashCode = System.identityHashCode(this);
		int i4 = identityHashCode & 0 | ~identityHashCode & ~0;
		int i5 = i4 & 0x87ea5719 | 0x87ea5719 ^ i4;
		int i6 = ~i5 & ~0 | i5 & 0;
		int i7 = -(-((i6 & 0x700500a2 | 0x700500a2 ^ i6) * 446));
		int i8 = ((0x761cf9b0 | i7) << 1) - (i7 ^ 0x761cf9b0);
		int i9 = ~(identityHashCode & 0xf7ef57bb | 0xf7ef57bb ^ identityHashCode);
		int i10 = (i9 & 0x85825308 | 0x85825308 ^ i9) * 446;
		int identityHashCode2 = System.identityHashCode(this);
		int i11 = ~(identityHashCode2 & ~0) & (identityHashCode2 | 0xffffffff);
		int i12 = (i11 & 0xc094ea6a | 0xc094ea6a ^ i11) * 495;
		int i13 = (0x405bbb1a ^ i12) + ((i12 & 0x405bbb1a) << 1);
		int i14 = ~identityHashCode2;
		int i15 = (~(i14 & 0xc094ea6a | i14 ^ 0xc094ea6a) | 0xc084ea60) * 495;
		if (((i8 & i10) + (i10 | i8) + 683088444 > (i13 ^ i15) + ((i15 & i13) << 1) ? 0 : i) != 0) {
			throw null;
		}
		return hash;
	}

	@Override
	public final boolean equals(Object obj) {
		int i = flowState + 125;
		flowMirror = i % 128;
		if ((i % 2 != 0 ? 66 : 9) != 9) {
			boolean z = obj instanceof Profile;
			throw null;
		}
		// instanceof is false for null, so a null argument returns false here.
		if ((!(obj instanceof Profile) ? 0 : 1) != 1) {
			return false;
		}
		Object[] objArr = new Object[1];
		Profile profile = (Profile) obj;
		objArr[0] = profile;
		// The other profile's key is read through dispatch with the pair summing to 2; fields are
		// then checked in declaration order and the first mismatch falls through to return false.
		if ((Objects.equals(this.key, (String) dispatch(objArr, 383150894, -383150892, System.identityHashCode(profile))) ? 20 : 17) == 20) {
			int state = flowState;
			int i2 = (state ^ 49) + ((state & 49) << 1);
			flowMirror = i2 % 128;
			if ((i2 % 2 != 0 ? 85 : 76) != 76) {
				Objects.equals(this.title, profile.getTitle());
				throw null;
			}
			if ((Objects.equals(this.title, profile.getTitle()) ? 4 : 11) != 11) {
				int mirror = flowMirror;
				int i3 = (mirror ^ 69) + ((mirror & 69) << 1);
				flowState = i3 % 128;
				if ((i3 % 2 == 0 ? 1 : 0) == 1) {
					Objects.equals(this.summary, (String) dispatch(new Object[]{profile}, -959030310, 959030311, System.identityHashCode(profile)));
					throw null;
				}
				// summary and owner of the other profile are also read through dispatch, with sums
				// 1 and 0.
				if (Objects.equals(this.summary, (String) dispatch(new Object[]{profile}, -959030310, 959030311, System.identityHashCode(profile)))
						&& Objects.equals(this.owner,
						(StringDecoder) dispatch(new Object[]{profile}, 874021195, -874021195, System.identityHashCode(profile)))) {
					int i4 = flowState + 21;
					flowMirror = i4 % 128;
					int i5 = i4 % 2;
					// Private getters work on the other instance because Java access is per class;
					// each call still advances the shared counters.
					if (Objects.equals(this.code, profile.getCode()) && Objects.equals(this.region, profile.getRegion())) {
						int mirror2 = flowMirror;
						int i6 = (mirror2 & 23) + (mirror2 | 23);
						flowState = i6 % 128;
						int i7 = i6 % 2;
						if ((Objects.equals(this.zone, profile.getZone()) ? 0 : 1) != 1) {
							int i8 = flowState + 32 - 1;
							flowMirror = i8 % 128;
							int i9 = i8 % 2;
							// status is compared last, read with the pair summing to 4; only a
							// match here returns true.
							if ((Objects.equals(this.status,
									(AssetType) dispatch(new Object[]{profile}, -1913443427, 1913443431, System.identityHashCode(profile))) ? 1
									: 0) != 0) {
								int state2 = flowState;
								int i10 = ((state2 | 123) << 1) - (state2 ^ 123);
								flowMirror = i10 % 128;
								int i11 = i10 % 2;
								return true;
							}
						}
					}
				}
			}
		}
		int state3 = flowState;
		int i12 = ((state3 | 19) << 1) - (state3 ^ 19);
		flowMirror = i12 % 128;
		if ((i12 % 2 != 0 ? 1 : 0) == 1) {
			throw null;
		}
		return false;
	}

	// Picks the accessor from the sum of the first two selector values.
	public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
		int i4 = ~i3;
		// The bitwise terms reduce exactly to i + i2; e.g. setStatus passes 1238551282 and
		// -1238551279, giving 3 and the writeStatus branch.
		int i5 = i * -159 + i2 * -159 + (~i | i2) * 160 + (~(i4 | i) | ~(i | i2)) * -160 + (i | ~(~i2 | i4)) * 160;
		Object result;
		if (i5 != 1) {
			if (i5 != 2) {
				if (i5 != 3) {
					if (i5 != 4) {
						// Any sum other than 1 through 4 lands here and returns the owner of the
						// Profile in slot 0; a non-Profile there raises ClassCastException.
						Profile profile = (Profile) objArr[0];
						int state = flowState;
						int i6 = state + 43;
						flowMirror = i6 % 128;
						int i7 = i6 % 2;
						result = profile.owner;
						int i8 = state + 82 - 1;
						flowMirror = i8 % 128;
						int i9 = i8 % 2;
					} else {
						result = readStatus(objArr);
					}
				} else {
					result = writeStatus(objArr);
				}
			} else {
				result = readKey(objArr);
			}
		} else {
			Profile profile = (Profile) objArr[0];
			int mirror = flowMirror;
			int i6 = ((mirror | 105) << 1) - (mirror ^ 105);
			int i7 = flowState = i6 % 128;
			int i8 = i6 % 2;
			result = profile.summary;
			int i9 = i7 + 99;
			flowMirror = i9 % 128;
			int i10 = i9 % 2;
		}
		return result;
	}

	private static Object readKey(Object[] objArr) {
		Profile profile = (Profile) objArr[0];
		int mirror = flowMirror;
		// (mirror & 41) + (mirror | 41) equals mirror + 41, so flowMirror 0 puts 41 in flowState.
		int i = (mirror & 41) + (mirror | 41);
		flowState = i % 128;
		int i2 = i % 2;
		String str = profile.key;
		int i3 = (mirror & 73) + (mirror | 73);
		flowState = i3 % 128;
		if ((i3 % 2 != 0 ? 1 : 0) == 0) {
			throw null;
		}
		return str;
	}

	private static Object readStatus(Object[] objArr) {
		Profile profile = (Profile) objArr[0];
		int state = flowState;
		int i = state + 55;
		flowMirror = i % 128;
		int i2 = i % 2;
		AssetType assetType = profile.status;
		int i3 = state + 49;
		flowMirror = i3 % 128;
		if ((i3 % 2 != 0 ? 1 : 0) != 0) {
			throw null;
		}
		return assetType;
	}

	private static Object writeStatus(Object[] objArr) {
		Profile profile = (Profile) objArr[0];
		// A null in slot 1 stores a null status, which equals and hashCode both accept.
		AssetType assetType = (AssetType) objArr[1];
		int i = flowState + 99;
		int i2 = flowMirror = i % 128;
		int i3 = i % 2;
		// The write that setStatus relies on; it updates the profile passed in slot 0, not a copy.
		profile.status = assetType;
		int i4 = i2 + 97;
		flowState = i4 % 128;
		if ((i4 % 2 == 0 ? 0 : 1) != 0) {
			return null;
		}
		int i5 = 22 / 0;
		return null;
	}
}
