package app.config3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.ResourceHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import app.async.ViewUtil;
import app.data.AppException;
import app.data.DataMap;
import app.identity.AuthToken;
import app.identity.RegionInfo;
import app.reflect.ReflectiveBridge;
import app.util.BitPermuter;
import app.util.Range2;

public final class ResourceConfig implements ConfigSource {
	
	@Override
	public final String getPrimaryKey() {
		int next = cycleB + 49;
		cycleA = next % 128;
		int parity = next % 2;
		DataMap cfg = config;
		if (cfg == null) {
			return null;
		}
		String value;
		try {
			int offset = View.resolveSizeAndState(0, 0, 0);
			Object[] name = new Object[1];
			decode("", offset, name);
			value = cfg.getString(((String) name[0]).intern());
		} catch(AppException e) {
			ViewUtil.isReady();
			return null;
		}
		int after = cycleA + 125;
		cycleB = after % 128;
		if (after % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return value;
	}
	
	@Override
	public final String getName() {
		int next = cycleA + 1;
		int state = next % 128;
		cycleB = state;
		if (next % 2 == 0) {
			throw null;
		}
		state += 19;
		cycleA = state % 128;
		if (state % 2 != 0) {
			int failure = 16 / 0;
		}
		return null;
	}
	
	@Override
	public final AuthToken getOptions() {
		int next = cycleA + 103;
		cycleB = next % 128;
		if (next % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		DataMap cfg = config;
		if (cfg != null) {
			int sectionOffset = -1 - ExpandableListView.getPackedPositionChild(0L);
			Object[] lookup = new Object[2];
			lookup[0] = cfg;
			Object[] sectionName = new Object[1];
			char[] sectionChars = new char[12];
			sectionChars[5] = (char) (0xffff870d ^ 0xffff924c);
			sectionChars[9] = (char) (sectionChars[5] ^ 0x47d);
			sectionChars[7] = (char) (sectionChars[9] ^ 0x3d1e);
			sectionChars[4] = (char) (sectionChars[7] ^ 0xfffffe36);
			sectionChars[1] = (char) (sectionChars[5] ^ 0xffff8804);
			sectionChars[0] = (char) (sectionChars[9] ^ 0x6eb6);
			sectionChars[6] = (char) (sectionChars[4] ^ 0x13fb);
			sectionChars[2] = (char) (sectionChars[7] ^ 0xffffa761);
			sectionChars[10] = (char) (sectionChars[1] ^ 0xffffcd25);
			sectionChars[8] = (char) (sectionChars[7] ^ 0x6f2a);
			sectionChars[3] = (char) (sectionChars[2] ^ 0xfffff4af);
			sectionChars[11] = (char) (sectionChars[10] ^ 0xffffbb62);
			decode(new String(sectionChars).intern(), sectionOffset, sectionName);
			lookup[1] = ((String) sectionName[0]).intern();
			DataMap d1 = (DataMap) DataMap.dispatch(lookup, -2029379407, 2029379410, System.identityHashCode(cfg));
			if (d1 != null) {
				AuthToken token;
				try {
					int firstOffset = View.MeasureSpec.getSize(0) + 127;
					char[] firstChars = new char[8];
					firstChars[0] = (char) (0xffffc242 ^ 0xffffc2d7);
					firstChars[5] = (char) (firstChars[0] ^ 0x10);
					firstChars[1] = (char) (firstChars[5] ^ 0x1c);
					firstChars[3] = (char) (firstChars[5] ^ 0xc);
					firstChars[2] = (char) (firstChars[5] ^ 4);
					firstChars[4] = (char) (firstChars[5] ^ 0x10);
					firstChars[7] = (char) (firstChars[1] ^ 0xb);
					firstChars[6] = (char) (firstChars[1] ^ 0x10);
					String firstKey = new String(firstChars).intern();
					Object[] firstName = new Object[1];
					decrypt(null, null, firstOffset, firstKey, firstName);
					String first = d1.getString(((String) firstName[0]).intern());
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					int secondOffset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
					Object[] secondName = new Object[1];
					decode("", secondOffset, secondName);
					String second = d1.getString(((String) secondName[0]).intern());
					int thirdOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
					char[] thirdChars = new char[9];
					thirdChars[1] = (char) (0x114a ^ 0x11d3);
					thirdChars[4] = (char) (thirdChars[1] ^ 0x10);
					thirdChars[6] = (char) (thirdChars[4] ^ 5);
					thirdChars[7] = (char) (thirdChars[4] ^ 8);
					thirdChars[0] = (char) (thirdChars[1] ^ 0xc);
					thirdChars[2] = (char) (thirdChars[0] ^ 0x13);
					thirdChars[5] = (char) (thirdChars[1] ^ 6);
					thirdChars[8] = (char) (thirdChars[1] ^ 1);
					thirdChars[3] = (char) (thirdChars[0] ^ 0x18);
					String thirdKey = new String(thirdChars).intern();
					Object[] thirdName = new Object[1];
					decrypt(null, null, thirdOffset, thirdKey, thirdName);
					String third = d1.getString(((String) thirdName[0]).intern());
					char[] emptyName = new char[0];
					int fourthOffset = TextUtils.lastIndexOf(new String(emptyName).intern(), '0', 0, 0) + 128;
					char[] fourthChars = new char[6];
					fourthChars[0] = (char) (0xffffcc7a ^ 0xffffccdb);
					fourthChars[1] = (char) (fourthChars[0] ^ 0x28);
					fourthChars[4] = (char) (fourthChars[0] ^ 0x39);
					fourthChars[2] = (char) (fourthChars[4] ^ 0x38);
					fourthChars[3] = (char) (fourthChars[2] ^ 0x24);
					fourthChars[5] = (char) (fourthChars[2] ^ 0x22);
					String fourthKey = new String(fourthChars).intern();
					Object[] fourthName = new Object[1];
					decrypt(null, null, fourthOffset, fourthKey, fourthName);
					String fourth = d1.getString(((String) fourthName[0]).intern());
					token = new AuthToken(first, second, third, fourth);
				} catch(AppException e) {
					ViewUtil.isReady();
					return null;
				}
				int after = cycleA + 49;
				cycleB = after % 128;
				int parity = after % 2;
				return token;
			}
			int after = cycleB + 125;
			cycleA = after % 128;
			if (after % 2 != 0) {
				ViewUtil.isReady();
				((Object) null).hashCode();
				throw null;
			}
			ViewUtil.isReady();
			return null;
		}
		return null;
	}
	
	@Override
	public final RegionInfo getSettings() {
		char[] emptyName = new char[0];
		String empty = new String(emptyName).intern();
		int base = cycleA;
		int next = base + 91;
		cycleB = next % 128;
		int parity = next % 2;
		DataMap cfg = config;
		if (cfg == null) {
			base += 61;
			cycleB = base % 128;
			int parityAfter = base % 2;
			return null;
		}
		int sectionOffset = 126 - ExpandableListView.getPackedPositionChild(0L);
		Object[] lookup = new Object[2];
		lookup[0] = cfg;
		Object[] sectionName = new Object[1];
		char[] sectionChars = new char[3];
		sectionChars[1] = (char) (0x1cc ^ 0x15a);
		sectionChars[0] = (char) (sectionChars[1] ^ 4);
		sectionChars[2] = (char) (sectionChars[0] ^ 1);
		decrypt(null, null, sectionOffset, new String(sectionChars).intern(), sectionName);
		lookup[1] = ((String) sectionName[0]).intern();
		DataMap d1 = (DataMap) DataMap.dispatch(lookup, -2029379407, 2029379410, System.identityHashCode(cfg));
		if (d1 != null) {
			RegionInfo info;
			try {
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				int firstOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
				Object[] firstName = new Object[1];
				decode("", firstOffset, firstName);
				String first = d1.getString(((String) firstName[0]).intern());
				int secondOffset = 127 - TextUtils.indexOf(empty, empty, 0);
				char[] secondChars = new char[9];
				secondChars[7] = (char) (0xffff8ab2 ^ 0xffff8a33);
				secondChars[1] = (char) (secondChars[7] ^ 0x18);
				secondChars[4] = (char) (secondChars[1] ^ 0x10);
				secondChars[2] = (char) (secondChars[7] ^ 7);
				secondChars[6] = (char) (secondChars[1] ^ 0x15);
				secondChars[8] = (char) (secondChars[4] ^ 0x11);
				secondChars[0] = (char) (secondChars[8] ^ 0xd);
				secondChars[3] = (char) (secondChars[4] ^ 4);
				secondChars[5] = (char) (secondChars[3] ^ 0x12);
				String secondKey = new String(secondChars).intern();
				Object[] secondName = new Object[1];
				decrypt(null, null, secondOffset, secondKey, secondName);
				String second = d1.getString(((String) secondName[0]).intern());
				char[] thirdChars = new char[20];
				thirdChars[6] = (char) (0xffff8698 ^ 0xffffd0e8);
				thirdChars[4] = (char) (thirdChars[6] ^ 0xfffff405);
				thirdChars[12] = (char) (thirdChars[6] ^ 0xffff96df);
				thirdChars[7] = (char) (thirdChars[4] ^ 0x19c8);
				thirdChars[8] = (char) (thirdChars[7] ^ 0x3e2c);
				thirdChars[9] = (char) (thirdChars[8] ^ 0xffffe4c5);
				thirdChars[10] = (char) (thirdChars[12] ^ 0xffffe380);
				thirdChars[18] = (char) (thirdChars[10] ^ 0xffff8e79);
				thirdChars[17] = (char) (thirdChars[4] ^ 0x4afa);
				thirdChars[2] = (char) (thirdChars[10] ^ 0xffffdb20);
				thirdChars[1] = (char) (thirdChars[18] ^ 0x4075);
				thirdChars[13] = (char) (thirdChars[7] ^ 0xffff9e09);
				thirdChars[5] = (char) (thirdChars[7] ^ 0xffffddb6);
				thirdChars[11] = (char) (thirdChars[8] ^ 0xfffff939);
				thirdChars[15] = (char) (thirdChars[9] ^ 0x5029);
				thirdChars[14] = (char) (thirdChars[8] ^ 0x65c4);
				thirdChars[3] = (char) (thirdChars[10] ^ 0xffff9a53);
				thirdChars[0] = (char) (thirdChars[4] ^ 0x1b68);
				thirdChars[16] = (char) (thirdChars[9] ^ 0x6e8a);
				thirdChars[19] = (char) (thirdChars[8] ^ 0x77cd);
				String thirdEncoded = new String(thirdChars).intern();
				int thirdOffset = ViewConfiguration.getTapTimeout() >> 16;
				Object[] thirdName = new Object[1];
				decode(thirdEncoded, thirdOffset, thirdName);
				String third = d1.getString(((String) thirdName[0]).intern());
				info = new RegionInfo(first, second, third);
			} catch(AppException e) {
				ViewUtil.isReady();
				return null;
			}
			int after = cycleB + 49;
			cycleA = after % 128;
			int parityAfter = after % 2;
			return info;
		}
		int after = cycleA + 121;
		cycleB = after % 128;
		if (after % 2 == 0) {
			ViewUtil.isReady();
			throw null;
		}
		ViewUtil.isReady();
		return null;
	}
	
	@Override
	public final void init(final Context cx) {
		dispatch(new Object[]{this, cx}, 1309629156, -1309629156, System.identityHashCode(this));
	}
	
	private static int keyOffset;
	private static boolean useFallback;
	
	private static char[] table;
	
	static void initState() {
		key = -5285575399680447322L;
		table = new char[]{};
		seed = -457650879;
		useFallback = true;
		useTable = true;
	}
	
	private static int seed;
	
	static void initConstants() {
		emptyBytes = new byte[]{};
		keyOffset = 3;
	}
	
	private static boolean useTable;
	
	private static byte[] emptyBytes = null;
	
	private static int cycleA;
	private static int cycleB;
	
	private final DataMap config;
	
	public static Object dispatch(Object[] args, int action, int seed1, int seed2) {
		ResourceConfig self = (ResourceConfig) args[0];
		Context context = (Context) args[1];
		int next = cycleA + 35;
		cycleB = next % 128;
		int parity = next % 2;
		return null;
	}
	
	static {
		keyOffset = 0;
		initConstants();
		stateA = 0;
		stateB = 1;
		cycleA = 0;
		cycleB = 1;
		initState();
		// Platform calls whose results are not used
		char[] emptyName = new char[0];
		String empty = new String(emptyName).intern();
		android.os.Process.getGidForName(empty);
		TextUtils.indexOf(empty, '0', 0);
		View.resolveSizeAndState(0, 0, 0);
		ViewConfiguration.getMaximumFlingVelocity();
		Color.alpha(0);
		ViewConfiguration.getGlobalActionKeyTimeout();
		ExpandableListView.getPackedPositionForGroup(0);
		KeyEvent.getModifierMetaStateMask();
		KeyEvent.getModifierMetaStateMask();
		Color.blue(0);
		View.resolveSizeAndState(0, 0, 0);
		SystemClock.currentThreadTimeMillis();
		int next = cycleB + 107;
		cycleA = next % 128;
		int parity = next % 2;
	}
	
	// Reads the raw configuration resource into a DataMap; config stays null on failure.
	public ResourceConfig(Context c) {
		DataMap data;
		BufferedReader reader = null;
		try{
			char[] enc = new char[34];
			enc[24] = (char) (0xffff8ce7 ^ 0xffff9a3f);
			enc[14] = (char) (enc[24] ^ 0xffffb91f);
			enc[16] = (char) (enc[14] ^ 0x3fdd);
			enc[13] = (char) (enc[16] ^ 0xffffdcd5);
			enc[0] = (char) (enc[14] ^ 0xffff891e);
			enc[18] = (char) (enc[24] ^ 0xfffff43a);
			enc[20] = (char) (enc[16] ^ 0x452a);
			enc[19] = (char) (enc[14] ^ 0x2762);
			enc[15] = (char) (enc[19] ^ 0xffffc319);
			enc[23] = (char) (enc[0] ^ 0xffffeb08);
			enc[4] = (char) (enc[13] ^ 0xffff87ca);
			enc[29] = (char) (enc[14] ^ 0xffff97c2);
			enc[11] = (char) (enc[19] ^ 0xffff8ef9);
			enc[8] = (char) (enc[15] ^ 0x51e9);
			enc[32] = (char) (enc[20] ^ 0x59a6);
			enc[25] = (char) (enc[8] ^ 0xffffe1ea);
			enc[6] = (char) (enc[24] ^ 0x3a53);
			enc[31] = (char) (enc[24] ^ 0x60c8);
			enc[28] = (char) (enc[25] ^ 0xffffb048);
			enc[21] = (char) (enc[20] ^ 0x13bc);
			enc[7] = (char) (enc[4] ^ 0xa43);
			enc[22] = (char) (enc[6] ^ 0xa92);
			enc[5] = (char) (enc[19] ^ 0xffffa13d);
			enc[3] = (char) (enc[0] ^ 0x61);
			enc[33] = (char) (enc[8] ^ 0x6730);
			enc[12] = (char) (enc[23] ^ 0xffff92bb);
			enc[9] = (char) (enc[23] ^ 0xffffc5f5);
			enc[2] = (char) (enc[11] ^ 0xffffb1c0);
			enc[26] = (char) (enc[33] ^ 0x440);
			enc[10] = (char) (enc[21] ^ 0xffffaa30);
			enc[30] = (char) (enc[0] ^ 0xffff9a9f);
			enc[27] = (char) (enc[3] ^ 0x1454);
			enc[1] = (char) (enc[2] ^ 0x33cf);
			enc[17] = (char) (enc[11] ^ 0xffff87b8);
			String encoded = new String(enc).intern();
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
			Object[] name = new Object[1];
			decode(encoded, offset, name);
			String cfgResName = ResourceHelper.stripExtension(((String) name[0]).intern());
			Resources res = c.getResources();
			int typeOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
			char[] typeChars = new char[3];
			typeChars[0] = (char) (0x92 ^ 0x11);
			typeChars[2] = (char) (typeChars[0] ^ 2);
			typeChars[1] = (char) (typeChars[2] ^ 3);
			String typeKey = new String(typeChars).intern();
			Object[] type = new Object[1];
			decrypt(null, null, typeOffset, typeKey, type);
			int identifier = res.getIdentifier(cfgResName, ((String) type[0]).intern(), c.getPackageName());
			reader = new BufferedReader(new InputStreamReader(c.getResources().openRawResource(identifier), StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			int d;
			while ((d = reader.read()) != -1) {
				sb.append((char)d);
			}
			data = new DataMap(sb.toString());
		} catch(IOException e) {
			data = null;
			ViewUtil.isReady();
		} catch(Resources.NotFoundException e) {
			data = null;
			ViewUtil.isReady();
		} catch(AppException e) {
			data = null;
			ViewUtil.isReady();
		} finally {
			if (reader != null){
				try{reader.close();}catch(IOException e){}
			}
		}
		config = data;
	}
	
	private static char[] scrambleChars(int base) {
		char[] chars = new char[10];
		chars[0] = (char) (0xcc1 ^ base);
		chars[1] = (char) (chars[0] ^ 0x1a);
		chars[9] = (char) (chars[1] ^ 0x62);
		chars[5] = (char) (chars[0] ^ 0x71);
		chars[6] = (char) (chars[9] ^ 4);
		chars[4] = (char) (chars[5] ^ 0);
		chars[3] = (char) (chars[0] ^ 0x64);
		chars[2] = (char) (chars[4] ^ 0x77);
		chars[7] = (char) (chars[6] ^ 0xc);
		chars[8] = (char) (chars[2] ^ 0x62);
		return chars;
	}
	
	private static char[] emptyChars(int base) {
		return new char[0];
	}
	
	private static char[] placeholderChars(int base) {
		return new char[0];
	}
	
	private static long key;
	private static char[] charFromInt(int base) {
		return new char[]{(char) (0xffffaeae ^ base)};
	}
	
	private static char[] charFromIntAlt(int base) {
		return new char[]{(char) (0x7f9b ^ base)};
	}
	
	private static void buildLookupName(byte lengthSeed, short indexSeed, byte valueSeed, Object[] dst) {
		int length = 1 - lengthSeed * 2;
		int value = valueSeed * 5 + 68;
		int index = 3 - indexSeed * 3;
		byte[] in = emptyBytes;
		byte[] out = new byte[length];
		int i;
		if (in == null) {
			i = 0;
			value = length + value;
		} else {
			i = 0;
		}
		while (true) {
			int nextIndex = i + 1;
			out[i] = (byte) value;
			if (nextIndex == length) {
				dst[0] = new String(out, 0);
				return;
			}
			index++;
			byte step = in[index];
			i = nextIndex;
			value = step + value;
		}
	}
	
	private static int stateA;
	private static int stateB;
	
	private static void decrypt(String str, int[] indices, int key, String encKey, Object[] dst) {
		try {
			Object keySource = encKey;
			if (encKey != null) {
				int next = stateB + 37;
				stateA = next % 128;
				int parity = next % 2;
				char[] charsetChars = scrambleChars((0x7dbb456e ^ 0x548494a) + 100);
				keySource = encKey.getBytes(new String(charsetChars).intern());
			}
			byte[] encKeyBytes = (byte[]) keySource;
			Object charSource;
			if (str != null) {
				int next = stateA + 49;
				stateB = next % 128;
				if (next % 2 == 0) {
					str.toCharArray();
					throw null;
				}
				charSource = str.toCharArray();
			} else {
				charSource = str;
			}
			char[] chars = (char[]) charSource;
			Range2 rng = new Range2();
			char[] inTable = table;
			char[] emptyName = placeholderChars(-31 - 1404936945 ^ 0xff4ca1b3);
			String empty = new String(emptyName).intern();
			if (inTable != null) {
				int length = inTable.length;
				char[] tableClone = new char[length];
				for (int i = 0; i < length; i++) {
					char entry = inTable[i];
					char mapped;
					try {
						Object[] args = {(int) entry};
						Object method = ReflectiveBridge.methodCache.get(1824793200);
						if (method == null) {
							Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(11 - KeyEvent.getDeadChar(0, 0),
									425 - (ViewConfiguration.getJumpTapTimeout() >> 16),
									(char) (MotionEvent.axisFromString(empty) + 1));
							byte lookup = (byte) (keyOffset - 3);
							Object[] name = new Object[1];
							buildLookupName(lookup, lookup, (byte) (lookup | 7), name);
							method = owner.getMethod((String) name[0], int.class);
							ReflectiveBridge.methodCache.put(1824793200, method);
						}
						mapped = (Character) ((Method) method).invoke(null, args);
					} catch(Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					tableClone[i] = mapped;
				}
				inTable = tableClone;
			}
			int seedValue = seed;
			int delta;
			try {
				Object[] args = {seedValue};
				Object method = ReflectiveBridge.methodCache.get(878483878);
				if (method == null) {
					int typeIndex = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					float scrollFriction = ViewConfiguration.getScrollFriction();
					Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(typeIndex,
							(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 52,
							(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
					char[] nameChars = charFromIntAlt(1567766119 - 780318407 + 81);
					method = owner.getMethod(new String(nameChars).intern(), int.class);
					ReflectiveBridge.methodCache.put(878483878, method);
				}
				delta = (Integer) ((Method) method).invoke(null, args);
			} catch(Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (useTable) {
				int next = stateB + 9;
				stateA = next % 128;
				int parity = next % 2;
				rng.end = encKeyBytes.length;
				final char[] dat = new char[rng.end];
				rng.start = 0;
				int nextAfter = stateA + 51;
				stateB = nextAfter % 128;
				int parityAfter = nextAfter % 2;
				while (rng.start < rng.end) {
					dat[rng.start] = (char) (inTable[encKeyBytes[rng.end - 1 - rng.start] + key] - delta);
					try {
						Object[] stepArgs = {rng, rng};
						Object step = ReflectiveBridge.methodCache.get(-1242350988);
						if (step == null) {
							int typeIndex = ExpandableListView.getPackedPositionType(0L) + 10;
							int typeOffset = 287 - (android.os.Process.myTid() >> 22);
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(typeIndex, typeOffset,
									(char) (64516
									- (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
							byte lookup = (byte) (keyOffset - 3);
							Object[] name = new Object[1];
							buildLookupName(lookup, lookup, (byte) (lookup | 8), name);
							step = owner.getMethod((String) name[0], Object.class, Object.class);
							ReflectiveBridge.methodCache.put(-1242350988, step);
						}
						((Method) step).invoke(null, stepArgs);
					} catch(Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				dst[0] = new String(dat);
				return;
			} else if (!useFallback) {
				rng.end = indices.length;
				final char[] dat = new char[rng.end];
				int i = 0;
				while (true) {
					rng.start = i;
					if (rng.start >= rng.end) {
						break;
					}
					int next = stateA + 93;
					stateB = next % 128;
					if (next % 2 != 0) {
						dat[rng.start] = (char) (inTable[indices[rng.end - 1 - rng.start] - key] - delta);
						i = rng.start + 1;
						continue;
					}
					dat[rng.start] = (char) (inTable[indices[(rng.end >>> 1) % rng.start] + key] - delta);
					i = rng.start * 0;
				}
				dst[0] = new String(dat);
				return;
			} else {
				rng.end = chars.length;
				final char[] dat = new char[rng.end];
				rng.start = 0;
				while (rng.start < rng.end) {
					int next = stateA + 27;
					stateB = next % 128;
					int parity = next % 2;
					dat[rng.start] = (char) (inTable[chars[rng.end - 1 - rng.start] - key] - delta);
					try {
						Object[] stepArgs = {rng, rng};
						Object step = ReflectiveBridge.methodCache.get(-1242350988);
						if (step == null) {
							int typeIndex = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
							float complexToFloat = TypedValue.complexToFloat(0);
							Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(typeIndex,
									(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 287,
									(char) (TextUtils.indexOf(empty, '0', 0, 0) + 64516));
							byte lookup = (byte) (keyOffset - 3);
							Object[] name = new Object[1];
							buildLookupName(lookup, lookup, (byte) (lookup | 8), name);
							step = owner.getMethod((String) name[0], Object.class, Object.class);
							ReflectiveBridge.methodCache.put(-1242350988, step);
						}
						((Method) step).invoke(null, stepArgs);
					} catch(Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				dst[0] = new String(dat);
				return;
			}
		} catch(Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	private static void decode(String str, int s, Object[] dst) {
		try {
			int base = stateB;
			int next = base + 93;
			stateA = next % 128;
			if (next % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			Object source;
			if (str != null) {
				base += 27;
				stateA = base % 128;
				if (base % 2 != 0) {
					str.toCharArray();
					throw null;
				}
				source = str.toCharArray();
			} else {
				source = str;
			}
			char[] chars = (char[]) source;
			BitPermuter grd = new BitPermuter();
			char[] out = BitPermuter.permute(key ^ 0x57df8bc1c327a39eL, chars, s);
			grd.pivot = 4;
			while (grd.pivot < out.length) {
				grd.limit = grd.pivot - 4;
				int index = grd.pivot;
				long mixed = out[grd.pivot] ^ out[grd.pivot % 4];
				long limit = grd.limit;
				long currentKey = key;
				char[] emptyName = emptyChars(34 - 1642088348 ^ 0xad39a1df);
				String empty = new String(emptyName).intern();
				char value;
				try {
					Object[] args = new Object[3];
					args[2] = currentKey;
					args[1] = limit;
					args[0] = mixed;
					Object method = ReflectiveBridge.methodCache.get(368978440);
					if (method == null) {
						Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(11 - View.getDefaultSize(0, 0),
								TextUtils.indexOf(empty, empty, 0) + 11, (char) View.resolveSize(0, 0));
						char[] nameChars = charFromInt((0x7139330a ^ 0x44ad9c21) - 63);
						method = owner.getMethod(new String(nameChars).intern(), long.class, long.class, long.class);
						ReflectiveBridge.methodCache.put(368978440, method);
					}
					value = (Character) ((Method) method).invoke(null, args);
				} catch(Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				out[index] = value;
				try {
					Object[] stepArgs = {grd, grd};
					Object step = ReflectiveBridge.methodCache.get(-2086039305);
					if (step == null) {
						Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
								276 - KeyEvent.keyCodeFromString(empty),
								(char) ((KeyEvent.getMaxKeyCode() >> 16) + 58354));
						byte lookup = (byte) (keyOffset - 3);
						Object[] name = new Object[1];
						buildLookupName(lookup, lookup, lookup, name);
						step = owner.getMethod((String) name[0], Object.class, Object.class);
						ReflectiveBridge.methodCache.put(-2086039305, step);
					}
					((Method) step).invoke(null, stepArgs);
				} catch(Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			String result = new String(out, 4, out.length - 4);
			int last = stateB + 77;
			stateA = last % 128;
			if (last % 2 != 0) {
				throw null;
			}
			dst[0] = result;
		} catch(Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
