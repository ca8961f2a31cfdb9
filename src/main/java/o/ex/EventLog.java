/*
 * Keeps a list of ExpandableCursor items for an ItemGroup and turns them either into a DataMap
 * descriptor or into the first child cursor that createFilter can return, subject to an expiry
 * date. addRecord adds items by position, replacing an item with the same position or appending a
 * new one. depth sets the starting point for entry numbering in createDescriptor and is the
 * argument for the child lookup in createFilter. Descriptor keys are built at run time by decode
 * and decodeCompat, which map fixed alphabets through reflectively resolved methods cached in
 * ReflectiveBridge.methodCache. Codec and preparation requests go through dispatch44, and static
 * counters updated mod 128 choose between branches by their parity.
 */
package o.ex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.util.IntBox;
import app.util.Range2;
import app.data.JsonArray;
import app.async.ViewUtil;
import app.core.BaseChannel;
import o.expand.ExpandableCursor;
import app.codec9.ItemGroup;
import app.codec9.BaseCodec;
import app.core.Transmitter;
import app.reflect.ReflectiveBridge;
import app.data.AppException;
import app.data.DataMap;
import app.parser.Parser;
import app.crypto2.StringDecryptor;
import app.reflect2.Request2;
import app.dates.Period;
import o.expand.BaseCursor;

public final class EventLog extends ItemGroup {
    /**
     * Delta table read by buildName: each name byte after the first adds the next entry of this
     * table to the running value.
     */
    private static byte[] encodedKey = null;
    private static int encodedKeyLimit = 0;
    /**
     * Alphabet that decodeCompat maps character by character before indexing into it with the
     * input bytes, chars or ints.
     */
    private static char[] byteAlphabet;
    /**
     * Mode flags for decodeCompat. Byte input is checked first, so char input is used only when
     * useByteInput is false.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;
    /**
     * Passed through a reflected int method to give keyValue, which is subtracted from every
     * character decodeCompat produces.
     */
    private static int alphabetKey;
    /**
     * Alphabet for decode. layout[0] and layout[1] pick the slice of it that becomes the output
     * before mixing, rotation, reversal and shift.
     */
    private static char[] indexAlphabet;
    /**
     * Two pairs of counters shared by every instance and static method. Each update adds a
     * constant to one counter and stores the sum mod 128 in the other, and the parity of that sum
     * chooses between branches. They hold no record data.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Starting activation offset for createDescriptor and the argument to openChild in
     * createFilter. It defaults to 1.
     */
    private int depth = 1;

    static {
        // Static setup runs in this order: the key table first, then the four counters, then the
        // alphabets and mode flags.
        initKeyFields();
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        initStatics();
        TypedValue.complexToFloat(0);
        // With branchSeed at 1, this leaves branchCounter at 100 (1 + 99, mod 128).
        int step = branchSeed + 99;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * The hash argument cancels out of the selector expression, so only key and salt matter.
     * createLoader passes 1515806357 and -1515806357, which sum to 0 and reach createCodecImpl.
     * prepare passes 1292222624 and -1292222623, which sum to 1 and reach prepareImpl.
     */
    public static Object dispatch44(Object[] args, int key, int salt, int hash) {
        int masked = ~(~key | salt);
        int inverted = ~salt;
        // The expression evaluates to key + salt: 1 selects prepareImpl, anything else createCodecImpl.
        return key * 450 + salt * -448 + (~(inverted | key | hash) | masked) * 449 + masked * -1347 + (~(key | (inverted | ~hash)) | masked) * 449 != 1
                ? createCodecImpl(args) : prepareImpl(args);
    }

    private static Object createCodecImpl(Object[] args) {
        // The cast rejects a first argument that is not an EventLog with a ClassCastException.
        EventLog log = (EventLog) args[0];
        int step = branchCounter + 13;
        branchSeed = step % 128;
        EventLogCodec codec;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            codec = newCodec();
        } else {
            codec = newCodec();
            int unused = 56 / 0;
        }
        return codec;
    }

    @Override
    public final boolean addRecord(Context ctx, BaseChannel ch) {
        int step = branchSeed + 95;
        branchCounter = step % 128;
        int parity = step % 2;
        // The channel must be an ExpandableCursor. The result is true when the channel was
        // appended and false when it replaced an item at the same position.
        boolean added = setExpiry((ExpandableCursor) ch);
        int next = branchCounter + 81;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 90 : 43) == 90) {
            ((Object) null).hashCode();
            throw null;
        }
        return added;
    }

    public EventLog(String url, String date, boolean canEdit) {
        super(url, date, canEdit);
    }

    public final int getDepth() {
        int step = branchCounter + 37;
        int counter = branchSeed = step % 128;
        int parity = step % 2;
        // Plain read of the instance field; the counter updates around it do not change the
        // returned value.
        int depth = this.depth;
        int next = counter + 79;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return depth;
    }

    public final void setDepth(int depth) {
        int step = branchCounter + 117;
        int counter = step % 128;
        branchSeed = counter;
        if ((step % 2 == 0 ? 48 : 95) == 48) {
            this.depth = depth;
            throw null;
        }
        // The new depth takes effect on the next createDescriptor or createFilter call. No range
        // check is applied, so zero or negative values reach buildEntries and openChild as they
        // are.
        this.depth = depth;
        counter += 7;
        branchCounter = counter % 128;
        int parity = counter % 2;
    }

    private static Object prepareImpl(Object[] args) {
        // The normal path returns null, and prepare discards the result.
        EventLog log = (EventLog) args[0];
        int step = branchSeed + 83;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    private static EventLogCodec newCodec() {
        // A new codec is created on every call; nothing is cached.
        EventLogCodec codec = new EventLogCodec();
        int step = branchCounter + 63;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 59 : 95) == 59) {
            throw null;
        }
        return codec;
    }

    @Override
    public final Parser createAdapter() {
        // A new StringDecryptor is returned as the Parser on every call.
        StringDecryptor adapter = new StringDecryptor();
        int step = branchSeed + 67;
        branchCounter = step % 128;
        int parity = step % 2;
        return adapter;
    }

    // Replaces the item with the same position and returns false, or appends it and returns true.
    private boolean setExpiry(ExpandableCursor exp) {
        // The list is created lazily, so the first added item starts a new ArrayList.
        if (getItems() == null) {
            setItems(new ArrayList<ExpandableCursor>());
        }
        // A ListIterator is used so a match can be replaced in place through set. Only the first
        // item with an equal position is replaced, and the scan stops there. Example: with items
        // at positions 0 and 2, an item at 2 replaces the second and returns false, while an item
        // at 5 falls through and is appended.
        ListIterator<ExpandableCursor> li = getItems().listIterator();
        while (li.hasNext()) {
            int step = branchSeed + 29;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                int position = li.next().getPosition();
                int target = exp.getPosition();
                int unused = 41 / 0;
                if ((position == target ? 68 : 66) != 68) {
                    continue;
                }
            } else if ((li.next().getPosition() == exp.getPosition() ? 63 : 99) != 63) {
                continue;
            }
            int next = branchCounter + 49;
            branchSeed = next % 128;
            int parity = next % 2;
            ViewUtil.isReady();
            // set replaces the element last returned by next, so the list size stays the same.
            li.set(exp);
            int last = branchSeed + 55;
            branchCounter = last % 128;
            int lastParity = last % 2;
            return false;
        }
        // When no position matches, the item is appended at the end, so new positions keep their
        // insertion order.
        getItems().add(exp);
        return true;
    }

    @Override
    public final DataMap createDescriptor(Request2 req) throws AppException {
        // The descriptor is filled in a fixed order: request data, then identifier. When items and
        // expiry both exist, it then adds entries, the expiry name and the expiry time.
        Object[] identifierArgs = new Object[3];
        Object[] requestArgs = new Object[3];
        DataMap root = new DataMap();
        requestArgs[0] = root;
        int[] requestLayout = {};
        Object[] requestName = new Object[1];
        // decode fills requestName[0] with the key under which getRequestData is written.
        decode("", requestLayout, false, requestName);
        requestArgs[1] = ((String) requestName[0]).intern();
        requestArgs[2] = getRequestData(req);
        identifierArgs[0] = root;
        // Each DataMap.dispatch call in this method gets root, a key built at run time and a
        // value, always with the same selector pair. root itself is what the method returns.
        DataMap withRequest = (DataMap) DataMap.dispatch(requestArgs, -53075845, 53075851, System.identityHashCode(root));
        int identifierOffset = 127 - Gravity.getAbsoluteGravity(0, 0);
        Object[] identifierName = new Object[1];
        // The key text comes from decodeB and is then passed through decodeCompat with
        // identifierOffset. The value stored under it is getIdentifier().
        char[] identifierKey = decodeB(-97 - 549450860 ^ 0xc88f2739);
        decodeCompat(null, null, identifierOffset, new String(identifierKey).intern(), identifierName);
        identifierArgs[1] = ((String) identifierName[0]).intern();
        identifierArgs[2] = getIdentifier();
        DataMap withIdentifier = (DataMap) DataMap.dispatch(identifierArgs, -53075845, 53075851, System.identityHashCode(root));
        // Entries and expiry are written only when both the item list and the expiry are non-null.
        // Otherwise root holds just the request data and the identifier.
        if (getItems() != null && getExpiry() != null) {
            JsonArray items = new JsonArray();
            // activation starts at depth and grows by each cursor's child count, so every cursor
            // numbers its entries after those of the cursors before it. Example: depth 1 and
            // cursors with 3 and 2 children give activations 1 and 4.
            int activation = this.depth;
            Iterator<ExpandableCursor> cs = getItems().iterator();
            while (cs.hasNext()) {
                int step = branchCounter + 75;
                branchSeed = step % 128;
                int parity = step % 2;
                ExpandableCursor c = cs.next();
                JsonArray arr = c.buildEntries(activation);
                // A cursor that returns null adds no entries but still advances activation by its
                // child count.
                if (arr != null) {
                    int next = branchCounter + 65;
                    branchSeed = next % 128;
                    int i;
                    if ((next % 2 == 0 ? 0 : 1) != 0) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    for (; i < arr.size(); i++) {
                        // Each inner array of arr is passed, together with items, to
                        // JsonArray.dispatch. items is the array later written under the entries
                        // key.
                        JsonArray merged = (JsonArray) JsonArray.dispatch(new Object[]{items, arr.getJsonArray(i)}, -2141027847, 2141027847, System.identityHashCode(items));
                    }
                }
                activation += c.getChildCount();
            }
            // Color.red(0) is 0, so this offset is 127.
            int entriesOffset = 127 - Color.red(0);
            Object[] entriesArgs = new Object[3];
            entriesArgs[0] = root;
            Object[] entriesName = new Object[1];
            char[] entriesKey = decodeD(-86 - 817682274 ^ 0xbbbc47b2);
            decodeCompat(null, null, entriesOffset, new String(entriesKey).intern(), entriesName);
            entriesArgs[1] = ((String) entriesName[0]).intern();
            entriesArgs[2] = items;
            DataMap withEntries = (DataMap) DataMap.dispatch(entriesArgs, -53075845, 53075851, System.identityHashCode(root));
            char[] padding = decodeI(-12 - 1890250857 ^ 0xfee9f645);
            int expiryOffset = 127 - TextUtils.getTrimmedLength(new String(padding).intern());
            Object[] expiryArgs = new Object[3];
            expiryArgs[0] = root;
            Object[] expiryName = new Object[1];
            char[] expiryKey = decodeH(225773771 - -205523306 - 108);
            decodeCompat(null, null, expiryOffset, new String(expiryKey).intern(), expiryName);
            expiryArgs[1] = ((String) expiryName[0]).intern();
            // The expiry is written by its name here; its date is written separately below.
            expiryArgs[2] = getExpiry().getName();
            DataMap withExpiry = (DataMap) DataMap.dispatch(expiryArgs, -53075845, 53075851, System.identityHashCode(root));
            Object[] periodArgs = new Object[1];
            // Period.dispatch receives the expiry and gives back a Date, which may be null.
            Date expiryDate = (Date) Period.dispatch(periodArgs, 2053536215, -2053536215, System.identityHashCode(periodArgs[0] = getExpiry()));
            if ((expiryDate != null ? 47 : 13) != 13) {
                int[] dateLayout = {};
                Object[] dateName = new Object[1];
                decode("", dateLayout, false, dateName);
                // Date.getTime is in milliseconds, so dividing by 1000 stores whole seconds and
                // truncates the rest; 1,999 ms becomes 1.
                root.putLong(((String) dateName[0]).intern(), expiryDate.getTime() / 1000L);
                int step = branchSeed + 109;
                branchCounter = step % 128;
                int parity = step % 2;
            }
        }
        ViewUtil.isReady();
        return root;
    }

    @Override
    public final Transmitter createFilter() {
        // A cursor is returned only when the list exists, its first item is non-null, the expiry
        // is set, and the expiry date is absent or not before now. Every other case returns null.
        List<ExpandableCursor> list = getItems();
        int zero = 0;
        if ((list != null ? 0 : 1) != 1) {
            int step = branchCounter + 9;
            branchSeed = step % 128;
            if (step % 2 == 0 ? (getItems().get(0) != null ? 1 : zero) == 1 : getItems().get(0) != null) {
                if ((getExpiry() == null ? 33 : 15) != 33) {
                    Object[] periodArgs = new Object[1];
                    Date expiryDate = (Date) Period.dispatch(periodArgs, 2053536215, -2053536215, System.identityHashCode(periodArgs[0] = getExpiry()));
                    // A null expiry date counts as no expiry, so the search continues. A date
                    // before now ends the search with null.
                    if (expiryDate != null && expiryDate.before(new Date())) {
                        ViewUtil.isReady();
                        return null;
                    }
                    // Items are asked in list order, each with the current depth. The first
                    // non-null openChild result is returned, and later items are not queried.
                    Iterator<ExpandableCursor> it = getItems().iterator();
                    while ((it.hasNext() ? 31 : 87) == 31) {
                        BaseCursor tr = it.next().openChild(depth);
                        if (tr != null) {
                            int found = branchCounter + 85;
                            branchSeed = found % 128;
                            int foundParity = found % 2;
                            return tr;
                        }
                        int skipped = branchCounter + 49;
                        branchSeed = skipped % 128;
                        int skippedParity = skipped % 2;
                    }
                    ViewUtil.isReady();
                    return null;
                }
                ViewUtil.isReady();
                return null;
            }
        }
        ViewUtil.isReady();
        return null;
    }

    // Decodes a string through the byte alphabet, reading byte, char or index input depending on the mode flags.
    private static void decodeCompat(String charSource, int[] indexSource, int offset, String byteSource, Object[] out) {
        // Only one of the three inputs is read: bytes from byteSource when useByteInput is set,
        // otherwise chars from charSource when useCharInput is set, otherwise indexSource. Every
        // caller in this class passes byteSource and nulls for the other two.
        try {
            Object encoded = byteSource;
            if (byteSource != null) {
                int step = decodeSeed + 95;
                decodeCounter = step % 128;
                int parity = step % 2;
                char[] charsetName = decodeA(989586985 + 92153725 + 41);
                // The charset name comes from decodeA. getBytes throws
                // UnsupportedEncodingException for an unknown name, and that exception reaches
                // rethrow.
                encoded = byteSource.getBytes(new String(charsetName).intern());
            }
            byte[] bytes = (byte[]) encoded;
            char[] chars = (char[]) ((charSource != null ? 90 : 20) != 20 ? charSource.toCharArray() : charSource);
            Range2 bounds = new Range2();
            // The static alphabet itself is never changed; a mapped copy replaces this local
            // reference.
            char[] alphabet = byteAlphabet;
            char[] noise = decodeNoise(-96 - 1946158599 ^ 0xbd07860a);
            String noiseText = new String(noise).intern();
            Throwable failure;
            // Any failure inside this labelled block is stored and breaks out of it, so the code
            // after the block runs only with failure set.
            decoding: {
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = decodeCounter + 5;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                        char original = alphabet[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) original};
                            // Reflected methods are cached in ReflectiveBridge.methodCache under
                            // fixed integer keys, so the class and method lookup happens only on
                            // the first use of each key.
                            Object method = ReflectiveBridge.methodCache.get(1824793200);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.resolveClass(11 - Gravity.getAbsoluteGravity(0, 0),
                                        TextUtils.indexOf(noiseText, '0', 0) + 426, (char) TextUtils.getCapsMode(noiseText, 0, 0));
                                byte mask = (byte) -1;
                                Object[] nameOut = new Object[1];
                                buildName(mask, (byte) (mask & 0x24), (byte) 0, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectiveBridge.methodCache.put(1824793200, method);
                            }
                            // The reflected method takes an int and returns a Character. Its
                            // result becomes the alphabet entry at the same index.
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    alphabet = mapped;
                }
                int key = alphabetKey;
                int keyValue;
                try {
                    Object[] callArgs = {key};
                    Object method = ReflectiveBridge.methodCache.get(878483878);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        float length = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectiveBridge.resolveClass(11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                53 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) KeyEvent.keyCodeFromString(noiseText));
                        char[] methodName = decodeC(1549851480 - 173779453 + 31);
                        method = owner.getMethod(new String(methodName).intern(), int.class);
                        ReflectiveBridge.methodCache.put(878483878, method);
                    }
                    // keyValue is the reflected transform of alphabetKey and is subtracted from
                    // every output character.
                    keyValue = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                if (useByteInput) {
                    // bounds carries the length and the current index. The loop never increments
                    // bounds.index itself, so progress depends on the reflected call that receives
                    // bounds twice.
                    bounds.length = bytes.length;
                    char[] result = new char[bounds.length];
                    bounds.index = 0;
                    while ((bounds.index < bounds.length ? 95 : 1) != 1) {
                        int step = decodeSeed + 19;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            result[bounds.index] = (char) (alphabet[bytes[(bounds.length >> 0) + bounds.index] >> offset] - keyValue);
                            try {
                                Object[] callArgs = {bounds, bounds};
                                Object method = ReflectiveBridge.methodCache.get(-1242350988);
                                if (method == null) {
                                    int classKey = 10 - View.resolveSizeAndState(0, 0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) ReflectiveBridge.resolveClass(classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 286, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 64515));
                                    byte mask = (byte) -1;
                                    Object[] nameOut = new Object[1];
                                    buildName(mask, (byte) (mask & 0x29), (byte) 0, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(-1242350988, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        } else {
                            // Input is read from the end. Output position i takes input byte
                            // length-1-i, adds offset, looks the result up in the alphabet and
                            // subtracts keyValue. Example: with three bytes, output 0 uses byte 2
                            // and output 2 uses byte 0.
                            result[bounds.index] = (char) (alphabet[bytes[bounds.length - 1 - bounds.index] + offset] - keyValue);
                            try {
                                Object[] callArgs = {bounds, bounds};
                                Object method = ReflectiveBridge.methodCache.get(-1242350988);
                                if (method == null) {
                                    int classKey = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) ReflectiveBridge.resolveClass(classKey,
                                            288 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (64514 - (byte) KeyEvent.getModifierMetaStateMask()));
                                    byte mask = (byte) -1;
                                    Object[] nameOut = new Object[1];
                                    buildName(mask, (byte) (mask & 0x29), (byte) 0, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(-1242350988, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                    }
                    // The output string always has the same length as the input.
                    out[0] = new String(result);
                    return;
                }
                if ((useCharInput ? 35 : 47) != 47) {
                    bounds.length = chars.length;
                    char[] result = new char[bounds.length];
                    bounds.index = 0;
                    while (bounds.index < bounds.length) {
                        int step = decodeCounter + 109;
                        decodeSeed = step % 128;
                        if (step % 2 == 0) {
                            result[bounds.index] = (char) (alphabet[chars[bounds.length / 0 % bounds.index] << offset] % keyValue);
                            try {
                                Object[] callArgs = {bounds, bounds};
                                Object method = ReflectiveBridge.methodCache.get(-1242350988);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class owner = (Class) ReflectiveBridge.resolveClass(11 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1), TextUtils.indexOf(noiseText, '0') + 288,
                                            (char) (AndroidCharacter.getMirror('0') + 64467));
                                    byte mask = (byte) -1;
                                    Object[] nameOut = new Object[1];
                                    buildName(mask, (byte) (mask & 0x29), (byte) 0, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(-1242350988, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        } else {
                            // Same reverse-order lookup as the byte path, applied to the chars of
                            // charSource.
                            result[bounds.index] = (char) (alphabet[chars[bounds.length - 1 - bounds.index] - offset] - keyValue);
                            try {
                                Object[] callArgs = {bounds, bounds};
                                Object method = ReflectiveBridge.methodCache.get(-1242350988);
                                if (method == null) {
                                    int classKey = 58 - AndroidCharacter.getMirror('0');
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class owner = (Class) ReflectiveBridge.resolveClass(classKey,
                                            288 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 64514));
                                    byte mask = (byte) -1;
                                    Object[] nameOut = new Object[1];
                                    buildName(mask, (byte) (mask & 0x29), (byte) 0, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(-1242350988, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Index mode advances position itself rather than through a reflected call, and it
                // also reads indexSource from the end.
                int position = 0;
                bounds.length = indexSource.length;
                char[] result = new char[bounds.length];
                while (true) {
                    bounds.index = position;
                    if (bounds.index >= bounds.length) {
                        break;
                    }
                    int step = decodeCounter + 57;
                    decodeSeed = step % 128;
                    if ((step % 2 == 0 ? 70 : 68) != 68) {
                        result[bounds.index] = (char) (alphabet[indexSource[bounds.length - 1 >>> bounds.index] << offset] + keyValue);
                        position = bounds.index * 1;
                        continue;
                    }
                    result[bounds.index] = (char) (alphabet[indexSource[bounds.length - 1 - bounds.index] - offset] - keyValue);
                    position = bounds.index + 1;
                }
                out[0] = new String(result);
                return;
            }
            // Reflective invoke wraps exceptions in InvocationTargetException, so the cause is
            // thrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow passes any throwable, checked or not, to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the index alphabet; layout holds offset, length, shift and rotation.
    private static void decode(String text, int[] layout, boolean reverse, Object[] out) {
        // The steps run in a fixed order: map the alphabet, copy the slice, mix using the text
        // flags, rotate, reverse, then subtract the shift. Changing the order changes the output.
        try {
            Object encoded = text;
            if ((text != null ? 0 : 1) == 0) {
                char[] charsetName = decodeC2(1868168730 - 1791398609 + 27);
                // text supplies only per-character flags. A byte equal to 1 selects one mixing
                // method and any other byte selects the second; a null text skips mixing.
                encoded = text.getBytes(new String(charsetName).intern());
            }
            byte[] flags = (byte[]) encoded;
            IntBox index = new IntBox();
            // layout must have at least four elements, and start plus length must lie within the
            // alphabet, or arraycopy throws.
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] alphabet = indexAlphabet;
            char[] noise = decodeF(109 - 882482461 ^ 0xb9b37064);
            String noiseText = new String(noise).intern();
            Throwable failure;
            decoding: {
                if (alphabet != null) {
                    int size = alphabet.length;
                    char[] mapped = new char[size];
                    for (int position = 0; position < size; position++) {
                        char original = alphabet[position];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) original};
                            Object method = ReflectiveBridge.methodCache.get(437768578);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.resolveClass(11 - TextUtils.indexOf(noiseText, noiseText, 0),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 118,
                                        (char) (TextUtils.indexOf(noiseText, '0') + 20233));
                                byte mask = (byte) -1;
                                byte zero = (byte) (mask + 1);
                                Object[] nameOut = new Object[1];
                                buildName(mask, zero, (byte) zero, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectiveBridge.methodCache.put(437768578, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[position] = charValue;
                    }
                    alphabet = mapped;
                }
                char[] result = new char[length];
                // Only alphabet[start] through alphabet[start+length-1] is used.
                System.arraycopy(alphabet, start, result, 0, length);
                if (flags != null) {
                    int step = decodeSeed + 121;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char[] mixed = new char[length];
                    index.value = 0;
                    char previous = '\0';
                    while ((index.value < length ? 0 : 1) == 0) {
                        int next = decodeCounter + 29;
                        decodeSeed = next % 128;
                        int nextParity = next % 2;
                        // Each character is combined with the previous output character, beginning
                        // with the zero character, so every output character depends on all
                        // earlier ones.
                        if (flags[index.value] == 1) {
                            int target = index.value;
                            char current = result[index.value];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectiveBridge.methodCache.get(941879197);
                                if (method == null) {
                                    int classKey = 10 - ExpandableListView.getPackedPositionGroup(0L);
                                    int classIndex = 108 - Gravity.getAbsoluteGravity(0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class owner = (Class) ReflectiveBridge.resolveClass(classKey, classIndex,
                                            (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)));
                                    byte mask = (byte) -1;
                                    Object[] nameOut = new Object[1];
                                    buildName(mask, (byte) (mask & 0x37), (byte) 0, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(941879197, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mixed[target] = charValue;
                        } else {
                            int target = index.value;
                            char current = result[index.value];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectiveBridge.methodCache.get(1868684751);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) ReflectiveBridge.resolveClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                                            128 - ImageFormat.getBitsPerPixel(0),
                                            (char) (36855 - TextUtils.indexOf(noiseText, noiseText)));
                                    byte mask = (byte) -1;
                                    byte two = (byte) (mask + 3);
                                    Object[] nameOut = new Object[1];
                                    buildName(mask, two, (byte) (two - 2), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1868684751, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mixed[target] = charValue;
                            int after = decodeCounter + 77;
                            decodeSeed = after % 128;
                            int afterParity = after % 2;
                        }
                        // The mixed value, not the original character, becomes the previous value
                        // for the next call.
                        previous = mixed[index.value];
                        try {
                            // The index is advanced only by this reflected call, which receives
                            // the IntBox twice.
                            Object[] callArgs = {index, index};
                            Object method = ReflectiveBridge.methodCache.get(-317880728);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.resolveClass((android.os.Process.myPid() >> 22) + 11,
                                        ViewConfiguration.getTouchSlop() >> 8, (char) TextUtils.indexOf(noiseText, noiseText));
                                char[] methodName = decodeE((0x6dd174b9 ^ 0x20ea549e) + 60);
                                method = owner.getMethod(new String(methodName).intern(), Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-317880728, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    result = mixed;
                }
                // Left rotation: the first rotation characters move to the end. Example: length 5
                // and rotation 2 turn abcde into cdeab. rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reversal: output position i takes input position length-1-i.
                if ((reverse ? 39 : 37) == 39) {
                    char[] reversed = new char[length];
                    index.value = 0;
                    int step = decodeSeed + 47;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    while (index.value < length) {
                        int next = decodeCounter + 107;
                        decodeSeed = next % 128;
                        if ((next % 2 == 0 ? 0 : 1) != 1) {
                            reversed[index.value] = result[length - index.value << 0];
                        } else {
                            reversed[index.value] = result[length - index.value - 1];
                        }
                        index.value++;
                    }
                    result = reversed;
                }
                // shift (layout[2]) is subtracted from every character. A zero or negative shift
                // leaves the text unchanged.
                if ((shift > 0 ? 1 : 0) != 0) {
                    int position = 0;
                    while (true) {
                        index.value = position;
                        if (index.value >= length) {
                            break;
                        }
                        result[index.value] = (char) (result[index.value] - layout[2]);
                        position = index.value + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initStatics() {
        // Byte input is enabled together with char input. Because decodeCompat checks useByteInput
        // first, the byte path is the one taken.
        byteAlphabet = new char[]{};
        alphabetKey = -457650823;
        useCharInput = true;
        useByteInput = true;
        indexAlphabet = new char[]{};
    }

    @Override
    public final BaseCodec createLoader() {
        // Key and salt sum to 0, so dispatch44 calls createCodecImpl and the loader is a new
        // EventLogCodec.
        return (BaseCodec) dispatch44(new Object[]{this}, 1515806357, -1515806357, System.identityHashCode(this));
    }

    @Override
    public final void prepare() {
        // Key and salt sum to 1, which selects prepareImpl; its result is discarded.
        dispatch44(new Object[]{this}, 1292222624, -1292222623, System.identityHashCode(this));
    }

    /**
     * Builds a fixed-size array from one seed. The first element assigned is the seed XOR a
     * constant, and each later line XORs an element already set, so moving a line earlier would
     * read an unset zero char. decodeB, decodeC2, decodeD and decodeH follow the same scheme.
     */
    private static char[] decodeA(int n8) {
        char[] v0 = new char[10];
        v0[8] = (char) (3554 ^ n8);
        v0[7] = (char) (v0[8] ^ 20);
        v0[9] = (char) (v0[8] ^ 28);
        v0[4] = (char) (v0[9] ^ 9);
        v0[3] = (char) (v0[8] ^ 0);
        v0[0] = (char) (v0[7] ^ 112);
        v0[1] = (char) (v0[3] ^ 126);
        v0[5] = (char) (v0[1] ^ 107);
        v0[6] = (char) (v0[4] ^ 13);
        v0[2] = (char) (v0[6] ^ 122);
        return v0;
    }

    /**
     * Ignores its argument; decodeF and decodeI do the same.
     */
    private static char[] decodeNoise(int n8) {
        return new char[0];
    }

    private char[] decodeB(int n8) {
        char[] v0 = new char[2];
        v0[1] = (char) (11400 ^ n8);
        v0[0] = (char) (v0[1] ^ 13);
        return v0;
    }

    private static char[] decodeC2(int n8) {
        char[] v0 = new char[10];
        v0[5] = (char) (27484 ^ n8);
        v0[0] = (char) (v0[5] ^ 113);
        v0[3] = (char) (v0[5] ^ 21);
        v0[9] = (char) (v0[5] ^ 9);
        v0[7] = (char) (v0[9] ^ 8);
        v0[4] = (char) (v0[5] ^ 0);
        v0[1] = (char) (v0[4] ^ 107);
        v0[6] = (char) (v0[9] ^ 4);
        v0[8] = (char) (v0[4] ^ 21);
        v0[2] = (char) (v0[0] ^ 6);
        return v0;
    }

    private char[] decodeD(int n8) {
        char[] v0 = new char[11];
        v0[2] = (char) (28540 ^ n8);
        v0[3] = (char) (v0[2] ^ 4);
        v0[9] = (char) (v0[2] ^ 8);
        v0[5] = (char) (v0[3] ^ 11);
        v0[10] = (char) (v0[2] ^ 22);
        v0[1] = (char) (v0[2] ^ 23);
        v0[8] = (char) (v0[3] ^ 6);
        v0[6] = (char) (v0[2] ^ 2);
        v0[7] = (char) (v0[8] ^ 11);
        v0[4] = (char) (v0[1] ^ 27);
        v0[0] = (char) (v0[9] ^ 13);
        return v0;
    }

    private static char[] decodeE(int n8) {
        // Single-element form of the same scheme: one char from the seed XOR a constant. decodeC
        // has the same shape.
        return new char[]{(char) (8235 ^ n8)};
    }

    private static char[] decodeC(int n8) {
        return new char[]{(char) (12560 ^ n8)};
    }

    static void initKeyFields() {
        // Runs first in static setup; buildName reads encodedKey as its delta table.
        encodedKey = new byte[]{};
        encodedKeyLimit = 255;
    }

    private static char[] decodeF(int n8) {
        return new char[0];
    }

    private char[] decodeH(int n8) {
        char[] v0 = new char[16];
        v0[0] = (char) (4422 ^ n8);
        v0[3] = (char) (v0[0] ^ 11);
        v0[10] = (char) (v0[0] ^ 6);
        v0[6] = (char) (v0[3] ^ 21);
        v0[13] = (char) (v0[3] ^ 0);
        v0[5] = (char) (v0[10] ^ 10);
        v0[1] = (char) (v0[13] ^ 23);
        v0[12] = (char) (v0[0] ^ 0);
        v0[15] = (char) (v0[1] ^ 3);
        v0[9] = (char) (v0[15] ^ 26);
        v0[7] = (char) (v0[0] ^ 9);
        v0[14] = (char) (v0[6] ^ 31);
        v0[4] = (char) (v0[3] ^ 22);
        v0[2] = (char) (v0[12] ^ 5);
        v0[8] = (char) (v0[14] ^ 12);
        v0[11] = (char) (v0[9] ^ 14);
        return v0;
    }

    private char[] decodeI(int n8) {
        return new char[0];
    }

    private static void buildName(byte start, byte base, byte lengthKey, Object[] arr) {
        // The first byte is base + 67 and the name length is 1 - lengthKey*4, so lengthKey 0 gives
        // one byte and lengthKey -1 gives five. Each later byte k (1, 2, ...) adds deltas[start +
        // 4 + k], so start -1 reads from deltas[4] onward.
        int current = base + 67;
        int length = 1 - lengthKey * 4;
        byte[] deltas = encodedKey;
        int index = start + 4;
        byte[] name = new byte[length];
        int position = 0;
        // Without a table, the first byte is base + 67 + length. With length 1, the loop stops
        // before any delta is read.
        if (deltas == null) {
            position = 0;
            current += length;
        }
        do {
            name[position] = (byte) current;
            ++position;
            ++index;
            if (position == length) break;
            current += deltas[index];
        }
        while (true);
        // The String constructor with a high byte of 0 maps each byte to a char in the range 0 to
        // 255.
        arr[0] = new String(name, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
