/*
 * Parses BER-TLV byte strings into a flat list of nodes and builds TLV byte strings from a tag and
 * value parts. parse hands the buffer to parseTlv, and parseNested then parses the value of
 * constructed nodes again one level deeper, adding each parent before its children, until the
 * depth budget runs out. Value bytes, raw bytes and concatenation are reached through dispatch,
 * which picks a branch from the sum of two integer keys. Hex text for values and for length maps
 * comes from format strings that reflectDecode assembles at run time, using methods looked up by
 * reflection and cached in ReflectiveBridge.methodCache.
 */
package app.codec8;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.util.Cursor2;
import app.async.AppUtils;
import app.async.CharsetLocale;
import app.async.ViewUtil;
import app.codec4.ByteCodec;
import app.reflect.ReflectiveBridge;

/**
 * BER-TLV verisini ayrıştırır ve oluşturur.
 *
 * tag          etiket değeri (-1 = yok)
 * length       uzunluk alanı (-1 = geçersiz / yok)
 * constructed  PC biti — true ise bu düğüm alt eleman içerir
 * rawBytes     bu düğümü kapsayan TLV byte dizisi (tag+length+value)
 * valueBytes   yalnızca değer byte'ları
 * depth        ağaçtaki derinlik (0 = kök)
 */
final public class CipherEngine {


    private int tag     = -1;
    private int length  = -1;
    private boolean constructed = false;
    /**
     * When the value cannot be read, parseTlv stores here everything from this node's first byte
     * to the end of the buffer, not only this node.
     */
    private byte[] rawBytes = null;
    /**
     * Null when the length is zero, -1, or larger than the bytes remaining; getValue and findValue
     * then return null.
     */
    private byte[] valueBytes = null;
    private int depth = 0;

    private static char methodNameITW[] = {};
    /**
     * Increment table read by decodeName; each entry is added to the running byte value.
     */
    private static byte seeds[] = {};
    private static int nzeroIndexOffset = 224;
    /**
     * Passed as the second int argument to the first reflectively invoked method in reflectDecode.
     */
    private static int mtl = 2002054;

    /**
     * Package-private; nodes are created by parseTlv, which fills the fields directly.
     */
    CipherEngine() {
    }

    /**
     * Verilen byte[] dizisinden tüm TLV düğümlerini parse eder.
     *
     * @param data Ham byte dizisi
     * @return Düğüm listesi
     */
    public static ArrayList<CipherEngine> parse(byte[] data) {

        // Integer.MAX_VALUE leaves the depth budget effectively unlimited; null or empty data
        // gives an empty list, never null.
        return parseNested(data, 0, Integer.MAX_VALUE);
    }

    /**
     * maxDepth is used up once for each constructed node that gets expanded (see parseNested), so
     * a value of 1 or less expands nothing and only top-level nodes come back.
     */
    public static ArrayList<CipherEngine> parse(byte[] data, int maxDepth) {

        return parseNested(data, 0, maxDepth);
    }

    /**
     * @param findTag  etikette aradigimiz deger
     * @param tlvs   etiketlerin bulundugu yaprak listesi
     * @return uygun yaprak verisi
     */
    public static CipherEngine findByName(String findTag, java.util.List<CipherEngine> tlvs) {

        // Compares exactly against getTagHex, so findTag must be uppercase with no leading zero,
        // e.g. tag 0x0A matches "A" but not "0A"; the first match in list order wins, and null
        // means none matched.
        for (CipherEngine tlv : tlvs) {
            if (tlv.getTagHex().equals(findTag)) {
                return tlv;
            }
        }
        return null;
    }

    // ==================== TLV PARSE ====================

    /**
     * TLV dizisini düz node listesine ayrıştırır.
     *
     * <p>1. Tag Byte    → 1 veya daha fazla byte
     * <p>2. Length Byte → kısa form tek byte, uzun form 0x81/0x82/0x83 ile 1-3 ek byte
     * <p>3. Value Bytes → N byte
     */
    private static ArrayList<CipherEngine> parseTlv(byte[] data) {

        // Null here becomes an empty list in parseNested.
        if (data == null || data.length == 0) return null;

        ArrayList<CipherEngine> nodes = new ArrayList<>();

        // pos can jump past data.length when a declared length overruns the buffer, and that ends
        // the loop.
        int pos = 0;
        while (pos < data.length) {
            CipherEngine node = new CipherEngine();
            int start = pos;

            // ---- TAG ----
            node.tag = data[pos++] & 0xFF;

            // The constructed bit comes from the first tag byte only, before any further tag bytes
            // are shifted in.
            node.constructed = (node.tag & 0x20) == 0x20;

            // MultiByte tag için 0x1F olduğu sürece devam et
            if ((node.tag & 0x1F) == 0x1F) {
                // Each further byte is shifted into the low end, and reading stops at the first
                // byte whose bit 0x80 is clear, e.g. 9F 02 gives 0x9F02 and 5F 2A gives 0x5F2A; if
                // the buffer ends first, the tag keeps what was read so far.
                while (pos < data.length) {
                    node.tag = (node.tag << 8) | (data[pos++] & 0xFF);
                    if ((node.tag & 0x80) == 0) break;  // devam biti yoksa dur
                }
            }

            // ---- LENGTH ----
            if (pos < data.length) node.length = data[pos++] & 0xFF;

            // 0x81, 0x82 veya 0x83 ile başlayan uzun format
            if (node.length != -1 && (node.length & 0x80) == 0x80) {
                // The first length byte is matched after masking with 0x83, so bit 7 and the two
                // low bits choose the form: ...81 takes one more byte, ...82 two and ...83 three,
                // read big-endian; if the needed bytes are not all present, or the low bits are
                // 00, length becomes -1. Example: 82 01 2C gives 300.
                if ( (node.length & 0x83) == 0x81    && pos >= data.length ) { node.length = -1; ViewUtil.isReady(); } // fail safe
                else if ((node.length & 0x83) == 0x81   && pos < data.length ) { node.length = data[pos++] & 0xFF; }
                else if ( (node.length & 0x83) == 0x82   && pos >= data.length-1 ) { node.length = -1; ViewUtil.isReady(); } // fail safe
                else if ((node.length & 0x83) == 0x82    && pos < data.length-1) {
                    node.length = (data[pos++] & 0xFF) << 8;
                    node.length |= (data[pos++] & 0xFF);
                }
                else if ((node.length & 0x83) == 0x83  ) {

                    // Three bytes must remain, that is pos <= data.length - 3.
                    if (pos < data.length - 2) {
                        node.length = ((data[pos++] & 0xFF) << 16);
                        node.length |= ((data[pos++] & 0xFF) << 8);
                        node.length |= (data[pos++] & 0xFF);
                    } else { node.length = -1; ViewUtil.isReady(); }
                }
                else { node.length = -1; ViewUtil.isReady(); } // fail safe
                ViewUtil.isReady();
            }

            // ---- VALUE ----
            if (node.length <= 0 || node.length > data.length - pos) {
                // değer okunamıyor: düğüm başından verinin sonuna kadar ham byte'lar saklanır
                node.valueBytes = null;
                // A zero or -1 length leaves pos just after the length field, so parsing continues
                // with the next byte, yet this node's rawBytes still run to the end of the buffer.
                node.rawBytes = new byte[data.length - start];
                System.arraycopy(data, start, node.rawBytes, 0, data.length - start);
                // An overrunning length pushes pos beyond the buffer so no further nodes are read,
                // e.g. length 10 with 4 bytes left ends the loop here.
                if (node.length > data.length - pos) pos += node.length;
            } else  {
                node.valueBytes = new byte[node.length];
                // rawBytes spans tag, length field and value, with a header size of pos - start,
                // e.g. 5A 02 12 34 gives 2 + 2 = 4 bytes.
                node.rawBytes = new byte[node.length + pos - start];
                System.arraycopy(data, pos, node.valueBytes, 0, node.length);
                System.arraycopy(data, start, node.rawBytes, 0, node.length + pos - start);
                pos += node.length;
            }

            nodes.add(node);
        }

        return nodes;
    }

    // constructed düğümlerin değerleri maxDepth bitene kadar alt düğümlere ayrıştırılır
    private static ArrayList<CipherEngine> parseNested(byte[] data, int depth, int maxDepth) {
        ArrayList<CipherEngine> result = new ArrayList<>();
        ArrayList<CipherEngine> nodes = parseTlv(data);
        if (nodes == null) {
            return result;
        }
        for (int i = 0; i < nodes.size(); i++) {
            CipherEngine node = nodes.get(i);
            node.depth = depth;
            // Nodes whose value could not be read are still listed but never parsed further.
            if (node.valueBytes != null) {
                if (!node.constructed) {
                    result.add(node);
                } else {
                    result.add(node);
                    // The budget is shared by all siblings in this call and shrinks by one for
                    // each constructed node. With maxDepth 2 and two constructed top-level nodes,
                    // only the first gets its children added. Key sum 1 makes dispatch return the
                    // node's valueBytes, which are then parsed as the children.
                    if (--maxDepth > 0) {
                        result.addAll(parseNested((byte[]) dispatch(new Object[]{node}, -90902371, 90902372,
                                System.identityHashCode(node)), depth + 1, maxDepth));
                    }
                }
            } else {
                result.add(node);
            }
        }
        return result;
    }

    // ilk iki anahtarın toplamına göre: 1 = değer byte'ları, 2 = ham TLV byte'ları, diğer = birleştirme
    public static Object dispatch(Object[] granted, int low, int high, int noise) {
        Object safe = null;
        int inverted = ~high;
        // This expression reduces bit by bit to low + high, whatever noise is, so -90902371 +
        // 90902372 = 1 picks value bytes, -73229190 + 73229192 = 2 picks raw bytes, and a sum of 0
        // reaches concatBytes.
        switch (low * -501 + high * 503 + (~(high | low) | ~(inverted | noise)) * -502
                + ~(~noise | inverted | low) * -502 + (~(~low | noise) | inverted) * 502) {

            case 1: {
                safe = getValueBytes(granted);
                break;
            }
            case 2: {
                safe = getRawBytes(granted);
                break;
            }
            default: {
                safe = concatBytes(granted);
                break;
            }
        }
        return safe;
    }

    /**
     * Returns the node's own valueBytes array, not a copy, so a caller of getValue or findValue
     * that changes it changes the node.
     */
    private static Object getValueBytes(Object[] granted) {
        CipherEngine ciper  = (CipherEngine)granted[0];
        byte[] organ = ciper.valueBytes;
        return  organ;
    }

    // iki byte dizisini birleştirir
    private static Object concatBytes(Object[] granted) {
        // Both entries must be byte arrays; if the stream throws IOException, an empty array is
        // returned instead of a partial result.
        byte a[] = ((byte[])granted[0]);
        byte b[] = ((byte[])granted[1]);
        ByteArrayOutputStream memSegmentOrgan = new ByteArrayOutputStream();
        byte[] spleenDuality = null;
        try {
            memSegmentOrgan.write(a);
            memSegmentOrgan.write(b);
            spleenDuality = memSegmentOrgan.toByteArray();
        } catch (IOException e) {
            ViewUtil.isReady();
            return new byte[]{};
        }
        return spleenDuality;
    }


    /**
     * Returns the stored rawBytes array itself, which for an unreadable value reaches to the end
     * of the parsed buffer.
     */
    private static Object getRawBytes(Object[] granted) {
        CipherEngine g = (CipherEngine)granted[0];
        byte[] organ = g.rawBytes;
        return  organ;
    }

    // ==================== HEX DÖNÜŞÜM ====================
    public final String getTagHex() {
        // Integer.toHexString drops leading zeros, so tag 0x0A yields A and 0x9F02 yields 9F02;
        // the case conversion uses a Locale obtained from CharsetLocale.callWithArgs.
        return Integer.toHexString(this.tag).toUpperCase(
                (Locale) CharsetLocale.callWithArgs(new Object[0], 1087680335, -1087680335, (int) System.currentTimeMillis()));
    }


    public final String getValueText() {
        // Readable values are formatted from their bytes; otherwise the text is produced by
        // reflectDecode and interned.
        if (valueBytes != null) {
            return formatBytes(valueBytes);
        }
        int shift = View.resolveSizeAndState(0, 0, 0) + 1;
        int base = (ViewConfiguration.getScrollBarSize() >> 8) + 196;
        int size = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
        Object[] decoded = new Object[1];
        reflectDecode(shift, base, false, "", size, decoded);
        return ((String) decoded[0]).intern();
    }


    public final byte[] getValue() {
        // Key sum 1 selects getValueBytes, so this returns null for an unreadable value.
        return (byte[])CipherEngine.dispatch(new Object[]{this}, -90902371, 90902372, System.identityHashCode(this));
    }

    public final byte[] getRawValue() {
        // Key sum 2 selects getRawBytes.
        return (byte[])CipherEngine.dispatch(new Object[]{this}, -73229190, 73229192, System.identityHashCode(this));
    }

    // byte[] -> BigInteger üzerinden biçimlenmiş hex metni
    private static String formatBytes(byte[] bytes) {

        // Signum 1 reads the bytes as an unsigned big-endian number, so a leading 0x80 does not
        // make it negative, e.g. 80 01 is 32769.
        Object[] args = {new BigInteger(1, bytes)};
        StringBuilder builder = new StringBuilder();
        int shift = Drawable.resolveOpacity(0, 0) + 2;
        float minVolume = AudioTrack.getMinVolume();
        int base = 128 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char[] prefixChars = new char[2];
        prefixChars[1] = (char) (0xffffcea7 ^ 0x315c);
        prefixChars[0] = (char) (prefixChars[1] ^ 0xfffffffd);
        String prefixSource = new String(prefixChars).intern();
        int size = MotionEvent.axisFromString("") + 3;
        Object[] prefix = new Object[1];
        reflectDecode(shift, base, true, prefixSource, size, prefix);
        // The number placed between the two decoded pieces is twice the byte count, e.g. 3 bytes
        // insert 6.
        StringBuilder formatBuilder = builder.append(((String) prefix[0]).intern()).append(bytes.length << 1);
        int suffixShift = (android.os.Process.myPid() >> 22) + 1;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int suffixBase = 175 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int suffixSize = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
        Object[] suffix = new Object[1];
        reflectDecode(suffixShift, suffixBase, true, "", suffixSize, suffix);
        // The assembled text is the format string, and the BigInteger is its only argument.
        return String.format(formatBuilder.append(((String) suffix[0]).intern()).toString(), args);
    }

    /**
     * Reads a run of tags, each followed by one length byte, and skips no value bytes, e.g. 9F 02
     * 06 5F 2A 02 gives two entries with lengths 6 and 2. Each key is the tag's bytes as rendered
     * by ByteCodec.bytesToText. A repeated tag overwrites its length but keeps its first position
     * in the LinkedHashMap.
     */
    public static LinkedHashMap<String, Integer> parseToMap(byte[] data) {

        // Eğer veri boş ise boş map döndür
        if (data.length == 0) return new LinkedHashMap<>();

        LinkedHashMap<String, Integer> linkedHashMap = new LinkedHashMap<>();
        int pos = 0;
        while (pos < data.length) {

            ByteArrayOutputStream bOS = new ByteArrayOutputStream();
            bOS.write(data[pos]);
            int tag = data[pos++] & 0xFF;
            // Multi-byte tags follow the same rule as in parseTlv: keep reading while the last
            // byte has bit 0x80 set and bytes remain.
            if ( ((tag & 0x1f) == 0x1f) && pos < data.length ) {
                do {
                    bOS.write(data[pos]);
                    tag = (tag << 8) | (data[pos++] & 0xFF);
                } while (((tag & 0x80) == 0x80) && pos < data.length);
            }

            // LENGTH okuma (tek byte)
            int length = 0;
            // A tag at the very end of the data keeps length 0.
            if (pos < data.length) length =  data[pos++] & 0xFF;


            linkedHashMap.put(ByteCodec.bytesToText(bOS.toByteArray()), length);
        }
        return linkedHashMap;
    }

    /**
     * Each key text is followed by its length, formatted with a string that reflectDecode rebuilds
     * for every entry, and the joined text is converted by ByteCodec.hexToBytes.
     */
    public static byte[] encodeMap(LinkedHashMap<String, Integer> linkedHashMap) {

        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Integer> entry : linkedHashMap.entrySet()) {
            sb.append(entry.getKey());
            String empty = "";
            int shift = 1 - TextUtils.indexOf(empty, empty);
            int base = 141 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            char[] formatChars = new char[4];
            formatChars[2] = (char) (0xffffc1f1 ^ 0x3e08);
            formatChars[3] = (char) (formatChars[2] ^ 2);
            formatChars[1] = (char) (formatChars[3] ^ 0x15);
            formatChars[0] = (char) (formatChars[1] ^ 0xffffffcf);
            String formatSource = new String(formatChars).intern();
            int size = 4 - View.resolveSizeAndState(0, 0, 0);
            Object[] format = new Object[1];
            reflectDecode(shift, base, false, formatSource, size, format);
            // byteValue keeps only the low 8 bits, so a length of 200 is passed as -56.
            sb.append(String.format(((String) format[0]).intern(), entry.getValue().byteValue()));
        }
        String operation = sb.toString();

        return ByteCodec.hexToBytes(operation);
    }

    /**
     * The tag text goes through ByteCodec.hexToBytes, and the value parts are joined in order by
     * buildTlv.
     */
    public static  byte[]  encodeTlv(String tagHex, byte[]... lengthFiled) {

        byte[] tagBytes = ByteCodec.hexToBytes(tagHex);

        return buildTlv(tagBytes, lengthFiled);
    }

    public static  byte[]  buildTlv(byte[] tagBytes, byte[]... lengthFiled) {

        ByteArrayOutputStream valueb = new ByteArrayOutputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // A null varargs array and null parts are skipped; an IOException yields an empty array.
        if (lengthFiled != null) {
            try {
                for (byte[] field : lengthFiled) {
                    if (field != null)  body.write(field);
                }
            } catch (IOException refSafe) {
                ViewUtil.isReady();
                return new byte[]{};
            }
        }
        try {
            int length = body.size();
            // With an empty body nothing is written, not even the tag, so the result is an empty
            // array.
            if (length > 0) {
                valueb.write(tagBytes);                               //T
                // Bodies of 1 to 127 bytes use the single short-form length byte; from 128 on, the
                // marker 0x81 comes before one length byte, e.g. 200 bytes give 81 C8.
                if (length > 0x7f) valueb.write((byte) 0x81);        // uzun form işareti
                valueb.write((byte) length);                          //L
                valueb.write(body.toByteArray());                     //V
            }
        } catch (IOException e) {
            ViewUtil.isReady();
            return new byte[]{};
        }

        return valueb.toByteArray();
    }


    /**
     * Returns value followed by 0x01 and then data, e.g. 9F 35 with 22 gives 9F 35 01 22; an
     * IOException yields an empty array.
     */
    private static byte[] appendByte(byte[] value, byte data) {
        ByteArrayOutputStream valueTag32 = new ByteArrayOutputStream();
        try {
            valueTag32.write(value);
            valueTag32.write(0x01);
            valueTag32.write(data);
        } catch (IOException e) {
            ViewUtil.isReady();
            return new byte[]{};
        }
        return valueTag32.toByteArray();
    }

    public static byte[] encodeWithByte(String strByteArray, byte data) {

        byte[] value = ByteCodec.hexToBytes(strByteArray);

        return appendByte(value, data);
    }

    public static byte[] concat(byte[] encoded_gsc_pk, byte[] keyInfo) {

        // The keys sum to 0, which is neither 1 nor 2, so dispatch falls through to concatBytes
        // and returns encoded_gsc_pk followed by keyInfo.
        return  (byte[])CipherEngine.dispatch(new Object[]{encoded_gsc_pk,keyInfo}, -632701985, 632701985, (int) System.currentTimeMillis());
    }

    public static  byte[] findValue(byte[] data, String... targetTag) {
        // Searches the whole tree in parse order, parents before their children, and returns the
        // value bytes of the first node whose tag hex AppUtils.Validator.containsIgnoreCase
        // accepts against targetTag. The result is null if nothing matches, and also null when the
        // match has no readable value.
        ArrayList<CipherEngine> tags = CipherEngine.parse( data );
        for ( CipherEngine tag : tags) {
            if ( AppUtils.Validator.containsIgnoreCase(tag.getTagHex(), targetTag)) {
                return (byte[])dispatch(new Object[]{tag}, -90902371, 90902372, System.identityHashCode(tag));
            }
        }

        return null;
    }

    private static void decodeName(byte offset, int mod, short len, Object[] granted) {

        // Builds len * 2 + 1 bytes. The first is mod + 97, and each later one adds the next seeds
        // entry, starting at index offset + 5, to the previous value; with len 0 a single byte is
        // produced and seeds is not read. new String(bytes, 0) turns each byte into the char with
        // that low byte and a zero high byte.
        int size = len * 2 + 1;
        byte[] src = seeds;
        int cursor = offset + 4;
        int current = mod + 97;
        byte[] dest = new byte[size];
        int max = size - 1;
        if (src == null) {
            current += max;
        }
        for (int i = 0; ; i++) {
            cursor++;
            dest[i] = (byte) current;
            if (i == max) break;
            current = src[cursor] + current;
        }
        granted[0] = new String(dest, 0);
    }

    // karakterleri ReflectiveBridge ile dönüştürür, kaydırır, gerekirse ters çevirir; sonuç objectFromLong[0]'a yazılır
    private static void reflectDecode(
            int shift, int base, boolean reverse, String s,
            int size, Object[] objectFromLong)  {

        // s must hold at least size chars, because srcChars[row] is read for every row below size.
        char[] srcChars = s != null ? s.toCharArray() : null;
        Cursor2 tlv = new Cursor2();
        char[] destChars = new char[size];

        // tlv.row is not advanced in this loop body; the second invoked method receives tlv twice,
        // and the loop ends only when row reaches size through that call or when an exception
        // escapes.
        tlv.row = 0;
        while (tlv.row < size) {
            tlv.value = srcChars[tlv.row];
            // Each char starts as base plus the source char, and is then replaced by what the
            // first cached method returns for that value and mtl.
            destChars[tlv.row] = (char) (base + tlv.value);
            int index = tlv.row;
            char current = destChars[index];
            try {
                // Each Method is looked up once and kept in ReflectiveBridge.methodCache under a
                // fixed key; its class comes from ReflectiveBridge.callMethodWithMixedArgs and its
                // name from decodeName.
                Object method = ReflectiveBridge.methodCache.get(286578844);
                if (method == null) {
                    int first = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int second = ExpandableListView.getPackedPositionChild(0L) + 319;
                    char[] capsSource = emptyChars((0x6d49042c ^ 0x185b275d) + 67);
                    Class<?> cl = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(first, second,
                            (char) TextUtils.getCapsMode(new String(capsSource).intern(), 0, 0));
                    byte mStart = (byte) -1;
                    byte mEnd = (byte) -mStart;
                    Object[] name = new Object[1];
                    decodeName(mStart, mEnd, (byte) (mEnd - 1), name);
                    method = cl.getMethod((String) name[0], int.class, int.class);
                    ReflectiveBridge.methodCache.put(286578844, method);
                }
                destChars[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) current, mtl});

                method = ReflectiveBridge.methodCache.get(269271676);
                if (method == null) {
                    int first = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int second = Color.green(0) + 340;
                    float length = PointF.length(0.0F, 0.0F);
                    Class<?> clazz = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(first, second,
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    byte mStart = (byte) -1;
                    byte mSecond = (byte) (mStart + 1);
                    Object[] name = new Object[1];
                    decodeName(mStart, mSecond, (byte) mSecond, name);
                    method = clazz.getMethod((String) name[0], Object.class, Object.class);
                    ReflectiveBridge.methodCache.put(269271676, method);
                }
                ((Method) method).invoke(null, new Object[]{tlv, tlv});
            } catch (Throwable lackIntegrity) {
                // An exception thrown inside the invoked method arrives wrapped, so its cause is
                // rethrown when present; rethrow lets checked exceptions through without wrapping
                // them.
                Throwable getCaused = lackIntegrity.getCause();
                if ( getCaused != null) throw rethrow(getCaused);
                throw rethrow(lackIntegrity);
            }
        }

        // Rotates left by shift, so char i takes the old char at (i + shift) mod size, e.g. abcd
        // with shift 1 becomes bcda; shift must not exceed size.
        if (shift > 0) {

            tlv.depth = shift;

            char tmp[] = new char[size];
            System.arraycopy(destChars, 0, tmp, 0, size);
            System.arraycopy(tmp, 0, destChars, size - tlv.depth, tlv.depth);
            System.arraycopy(tmp, tlv.depth, destChars, 0, size - tlv.depth);
        }

        // Reverses the order, e.g. bcda becomes adcb. row again advances only through the invoked
        // method, looked up here under the same cache key as the second method above.
        if (reverse) {
            char[] dest2Array = new char[size];
            tlv.row = 0;
            while (tlv.row < size) {
                dest2Array[tlv.row] = destChars[size - tlv.row - 1];
                try {
                    Object method = ReflectiveBridge.methodCache.get(269271676);
                    if (method == null) {
                        int first = Color.blue(0) + 11;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class<?> clazz = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(first,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 339,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte mStart = (byte) -1;
                        byte mSecond = (byte) (mStart + 1);
                        Object[] name = new Object[1];
                        decodeName(mStart, mSecond, (byte) mSecond, name);
                        method = clazz.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(269271676, method);
                    }
                    ((Method) method).invoke(null, new Object[]{tlv, tlv});
                } catch (Throwable lackIntegrity) {
                    Throwable getCaused = lackIntegrity.getCause();
                    if ( getCaused != null) throw rethrow(getCaused);
                    throw rethrow(lackIntegrity);
                }
            }
            destChars = dest2Array;
        }

        objectFromLong[0] = new String(destChars);
    }

    /**
     * Ignores its argument and always returns a new empty array.
     */
    private static char[] emptyChars(int i) {
        return new char[0];
    }

    // denetlenen istisnaları sarmadan yeniden fırlatır
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates.
        // The RuntimeException return type only lets callers write throw rethrow(x), and the
        // method never returns.
        throw (T) thrown;
    }
}
