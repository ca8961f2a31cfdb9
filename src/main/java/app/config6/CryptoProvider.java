package app.config6;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.AccountStore;

import java.lang.reflect.Method;
import java.util.ArrayList;

import app.util.Base;
import app.reflect.ReflectiveBridge;
import app.license.EntitlementManager;
import app.license.Token;
import app.codec9.ItemGroup;
import app.core.BaseChannel;
import app.session9.Component;

public final class CryptoProvider extends Token {
    private static byte[] lock = null;
    private static int tableSeed = 0;
    private static int charCounter;
    private static int charStep;
    private static int callCounter;
    private static int callStep;
    private static int seed;
    private final NamedValue imageCache;
    private final NamedValue textCache;
    private final NamedValue fontCache;
    private final StringValue keyStore;
    private final StringValue valueStore;
    private final NamedValue listCache;
    private final NamedFlag sessionSlot;
    private final NamedValue bundleCache;
    private final NamedValue tempCache;
    private final NamedValue lockCache;
    private final ListedValue groupCache;
    private final NamedValue metaCache;
    private final NamedValue pageCache;
    private final NamedValue entryCache;

    static {
        initStatics();
        charCounter = 0;
        charStep = 1;
        callCounter = 0;
        callStep = 1;
        seed = 2002135;
    }

    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        return clearInactive(args);
    }

    private static Object clearInactive(Object[] args) {
        CryptoProvider provider = (CryptoProvider) args[0];
        int current = callCounter;
        int i = current + 109;
        callStep = i % 128;
        int parity = i % 2;
        int i2 = current + 125;
        callStep = i2 % 128;
        if ((i2 % 2 == 0 ? 26 : 16) == 26) {
            throw null;
        }
        return false;
    }

    @Override
    public final String getLabel() {
        int y = 39 - (android.os.Process.myTid() >> 22);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 104;
        int count = 58 - TextUtils.indexOf(new String(new char[0]).intern(), '0', 0, 0);
        Object[] holder;
        Object[] result = holder = new Object[1];
        decodeChars(y, offset, false, "", count, holder);
        String intern = ((String) result[0]).intern();
        throw new RuntimeException(intern);
    }

    @Override
    public final Component getStore() {
        int i = callCounter + 117;
        callStep = i % 128;
        int parity = i % 2;
        Component value = Component.defaultValue;
        int i2 = callStep + 53;
        callCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final EntitlementManager create(String str) {
        CryptoProvider provider = new CryptoProvider(str);
        int i = callCounter + 23;
        callStep = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int i2 = 97 / 0;
        }
        return provider;
    }

    @Override
    public final ItemGroup<? extends BaseChannel> createPanel(String str) {
        int i = callStep + 67;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 37 : 14) != 14) {
            int i2 = 48 / 0;
        }
        return null;
    }

    @Override
    public final boolean isTrial() {
        return (Boolean) dispatch(new Object[]{this}, -1908094151, 1908094151, System.identityHashCode(this));
    }

    public CryptoProvider(String str, NamedValue pageCache, NamedValue entryCache, NamedValue imageCache, NamedValue textCache, NamedValue fontCache, StringValue keyStore, StringValue valueStore, NamedValue listCache, NamedFlag sessionSlot, NamedValue bundleCache, ListedValue groupCache, NamedValue metaCache) {
        super(str);
        this.pageCache = pageCache;
        this.entryCache = entryCache;
        this.imageCache = imageCache;
        this.textCache = textCache;
        this.fontCache = fontCache;
        this.keyStore = keyStore;
        this.valueStore = valueStore;
        this.listCache = listCache;
        this.sessionSlot = sessionSlot;
        this.bundleCache = bundleCache;
        this.tempCache = new NamedValue(false, null);
        this.lockCache = new NamedValue(true, null);
        this.groupCache = groupCache;
        this.metaCache = metaCache;
    }

    public CryptoProvider(String str) {
        super(str);
        this.pageCache = new NamedValue(false, null);
        this.entryCache = new NamedValue(false, null);
        this.imageCache = new NamedValue(false, null);
        this.textCache = new NamedValue(false, null);
        this.fontCache = new NamedValue(false, null);
        this.keyStore = new StringValue(false, null);
        this.valueStore = new StringValue(false, null);
        this.listCache = new NamedValue(false, null);
        this.sessionSlot = new NamedFlag(false, null, false);
        this.bundleCache = new NamedValue(false, null);
        this.tempCache = new NamedValue(false, null);
        this.lockCache = new NamedValue(false, null);
        this.groupCache = new ListedValue(false, null, new ArrayList());
        this.metaCache = new NamedValue(false, null);
    }

    // Decodes an obfuscated string into out[0]: shifts, maps, rotates and optionally reverses its chars.
    private static void decodeChars(int i, int i2, boolean z, String str, int i3, Object[] out) {
        try {
            Object source;
            if (str != null) {
                source = str.toCharArray();
                int i4 = charStep + 43;
                charCounter = i4 % 128;
                int parity = i4 % 2;
            } else {
                source = str;
            }
            char[] chars = (char[]) source;
            Base base = new Base();
            char[] decoded = new char[i3];
            base.row = 0;
            int i4 = charStep + 83;
            charCounter = i4 % 128;
            int parity = i4 % 2;
            Throwable error;
            decode: while (true) {
                if ((base.row < i3 ? 0 : 16) == 16) {
                    if ((i > 0 ? 53 : 81) == 53) {
                        int i5 = charStep + 61;
                        charCounter = i5 % 128;
                        int i6 = i5 % 2;
                        base.column = i;
                        char[] copy = new char[i3];
                        System.arraycopy(decoded, 0, copy, 0, i3);
                        System.arraycopy(copy, 0, decoded, i3 - base.column, base.column);
                        System.arraycopy(copy, base.column, decoded, 0, i3 - base.column);
                    }
                    if (z) {
                        int i5 = charCounter + 13;
                        charStep = i5 % 128;
                        int i6 = i5 % 2;
                        char[] reversed = new char[i3];
                        base.row = 0;
                        while ((base.row < i3 ? 0 : 1) != 1) {
                            reversed[base.row] = decoded[i3 - base.row - 1];
                            try {
                                Object[] params = {base, base};
                                Object method = ReflectiveBridge.methodCache.get(269271676);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int i7 = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int i8 = 340 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    char[] empty = emptyChars(1216696199 - 837556587 + 1);
                                    Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(i7, i8,
                                            (char) KeyEvent.keyCodeFromString(new String(empty).intern()));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeString(b, b1, (byte) b1, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(269271676, method);
                                }
                                ((Method) method).invoke(null, params);
                            } catch (Throwable e2) {
                                error = e2;
                                break decode;
                            }
                            int i7 = charCounter + 53;
                            charStep = i7 % 128;
                            int i8 = i7 % 2;
                        }
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                base.depth = chars[base.row];
                decoded[base.row] = (char) (i2 + base.depth);
                int index = base.row;
                char current = decoded[index];
                int key = seed;
                char mapped;
                try {
                    Object[] params = new Object[2];
                    params[1] = key;
                    params[0] = (int) current;
                    Object method = ReflectiveBridge.methodCache.get(286578844);
                    if (method == null) {
                        int i5 = 11 - (ViewConfiguration.getTouchSlop() >> 8);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(i5,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 318,
                                (char) KeyEvent.normalizeMetaState(0));
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) b1, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(286578844, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, params);
                } catch (Throwable e2) {
                    error = e2;
                    break;
                }
                decoded[index] = mapped;
                try {
                    Object[] params = {base, base};
                    Object method = ReflectiveBridge.methodCache.get(269271676);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        int i5 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11;
                        int i6 = 340 - Color.alpha(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(i5, i6,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) b1, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(269271676, method);
                    }
                    ((Method) method).invoke(null, params);
                    continue;
                } catch (Throwable e2) {
                    error = e2;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static void initStatics() {
        lock = new byte[]{};
        tableSeed = 208;
    }

    private static char[] emptyChars(int i) {
        return new char[0];
    }

    // Builds a method name from the byte table into out[0].
    private static void decodeString(int i, short s, int i2, Object[] out) {
        int i3 = (i2 * 4) + 4;
        byte[] table = lock;
        int i4 = (i * 1) + 97;
        byte[] bytes = new byte[(s * 2) + 1];
        int i5 = 0;
        if (table == null) {
            int length = bytes.length + i3;
            i3++;
            i4 = length;
        }
        while (true) {
            int i6 = i5 + 1;
            bytes[i5] = (byte) i4;
            if (i6 == bytes.length) {
                out[0] = new String(bytes, 0);
                return;
            } else {
                i4 += table[i3];
                i3++;
                i5 = i6;
            }
        }
    }

    private static AccountStore findActiveAccount() {
        int y = 4 - ExpandableListView.getPackedPositionType(0L);
        long elapsed = SystemClock.elapsedRealtimeNanos();
        int offset = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 103;
        int count = 60 - KeyEvent.keyCodeFromString(new String(new char[0]).intern());
        Object[] holder;
        Object[] result = holder = new Object[1];
        decodeChars(y, offset, false, "", count, holder);
        String intern = ((String) result[0]).intern();
        throw new RuntimeException(intern);
    }

    @Override
    public final Object getAccountStore() {
        int i = callCounter + 73;
        callStep = i % 128;
        int parity = i % 2;
        AccountStore store = findActiveAccount();
        int i2 = callStep + 101;
        callCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return store;
    }

}
