/*
 * Holds a byte sequence only in masked form: each byte is XORed with its own random key byte, and
 * the masked bytes and keys sit in two parallel arrays with a fixed capacity and a logical length.
 * setData masks new content and reports whether it is all ASCII decimal digits, reset zeroes both
 * arrays, and snapshot and takeSnapshot hand the masked bytes and keys, trimmed to length, to an
 * XorBuffer. takeSnapshot also swaps in trimmed arrays and zeroes the old ones, so a later setData
 * first grows them back to capacity.
 */
package app.access;

import java.util.Arrays;
import java.util.Random;

/**
 * Sadece encode edilmiş byte ve key byte dizisini saklar. Tüm bir dizi zaman için bellekte tutulmaz, işlem sonunda silinir. Snapshot olarak, XorBuffer döner,
 * XorBuffer ile de veriye erişilir.
 */
public abstract class ProtectedBytes {
    /**
     * encoded_XOR_key bytes
     */
    private byte[] encoded;
    /**
     * key bytes
     */
    private byte[] keyBytes;
    /**
     * capacity : Tanımlı uzunluk
     * length : gerçek uzunluk
     * valid : data set edildi mi ve gecerli mi
     */
    private int length;
    private final int capacity;
    /**
     * Set only by the byte[] constructor from the result of setData; later setData or reset calls
     * leave it unchanged, and the capacity constructor leaves it false.
     */
    public boolean valid;

    /**
     * Verilen kapasitede boş bir tampon oluşturur.
     *
     * @param capacity tanımlı uzunluk
     */
    public ProtectedBytes(int capacity) {
        this.encoded = new byte[capacity];
        this.keyBytes = new byte[capacity];
        this.capacity = capacity;
    }

    /**
     * Kapasite verilen dizinin uzunluğu kadardır, veri maskelenerek kopyalanır.
     *
     * @param data Array object will not stored for long, just use and delete. Deep copy here.
     */
    public ProtectedBytes(byte[] data) {
        // A null array gives an empty, zero-capacity object whose setData accepts only an empty
        // array.
        if (data == null) {
            this.encoded = new byte[0];
            this.keyBytes = new byte[0];
            this.length = 0;
            this.capacity = 0;
            this.valid = false;
        } else {
            this.encoded = new byte[data.length];
            this.keyBytes = new byte[data.length];
            this.capacity = data.length;
            this.valid = setData(data);
        }
    }

    /**
     * Veriyi rastgele anahtar baytlarıyla XOR'layarak saklar.
     *
     * @param data saklanacak veri
     * @return veri sığdıysa ve yalnızca rakamlardan oluşuyorsa true
     */
    public final boolean setData(byte[] data) {
        if (data != null) {
            if (data.length > this.capacity) {
                // resizing not
                return false;
            }
            // Arrays shorter than the data only happen after takeSnapshot trimmed them to length,
            // so they are grown back to the full capacity before writing.
            if (this.encoded.length < data.length) {
                this.encoded = Arrays.copyOf(this.encoded, this.capacity);
                this.keyBytes = Arrays.copyOf(this.keyBytes, this.capacity);
            }
            for (int i = 0; i < data.length; i++) {
                int randomValue;
                try {
                    // Her bayt için yansıma ile yeni bir üretici oluşturulur
                    Object generator = Class.forName(new String(decodeChars(102 - 1893687234 ^ 0x9230dd20)).intern())
                            .getDeclaredConstructor().newInstance();
                    char[] methodName = new char[7];
                    methodName[2] = (char) (0x2a55 ^ 0x2a2d);
                    methodName[5] = (char) (methodName[2] ^ 0x16);
                    methodName[6] = (char) (methodName[2] ^ 0xc);
                    methodName[0] = (char) (methodName[5] ^ 0);
                    methodName[1] = (char) (methodName[2] ^ 0x1d);
                    methodName[3] = (char) (methodName[1] ^ 0x11);
                    methodName[4] = (char) (methodName[0] ^ 0x27);
                    randomValue = (Integer) Random.class.getMethod(new String(methodName).intern()).invoke(generator);
                } catch (Throwable e) {
                    // An exception thrown inside the invoked method arrives wrapped, so its cause
                    // is rethrown in preference to the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // Only the low 8 bits are kept: randomValue 0x1234ABCD gives key 0xCD, and data
                // '5' (0x35) is stored as 0x35 ^ 0xCD = 0xF8; XORing 0xF8 with 0xCD restores 0x35.
                byte keyByte = (byte) randomValue;
                this.encoded[i] = (byte) ((byte) data[i] ^ keyByte);
                this.keyBytes[i] = keyByte;
            }
            // When the new data is shorter than the previous content, the leftover masked bytes
            // and keys beyond it are zeroed.
            for (int i = data.length; i < this.length; i++) {
                this.encoded[i] = (byte) 0;
                this.keyBytes[i] = (byte) 0;
            }
            this.length = data.length;
            // The data is stored even when this returns false; an empty array counts as all digits
            // and returns true.
            return allDigits(data);
        }
        return false;
    }
    private final static char[] decimalDigits = new char[]{
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9'};

    private static boolean allDigits(byte[] xxx) {
        for (byte c : xxx) {
            // A negative byte sign-extends to a char such as 0xFFB5, which never matches a digit,
            // so {'1','a'} or any byte above 0x7F yields false.
            if(! isDigit((char) c)){
                return false;
            }
        }
        return true;
    }

    private static boolean  isDigit(char c) {
            for (int i = 0; i < decimalDigits.length; i++) {
                if(decimalDigits[i]==c){
                    return true;
                }
            }
            return false;
    }

    /**
     * Tüm veriler sıfırla resetlenir.
     */
    public void reset() {
        Arrays.fill(this.encoded, (byte) 0);
        Arrays.fill(this.keyBytes, (byte) 0);
        // Capacity and the array sizes stay as they are; only the contents and the length are
        // cleared.
        this.length = 0;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getCapacity() {
        return this.capacity;
    }

    /**
     * Race conditıon olmamalı.
     *
     * @return encoded içerğinin original snapshot i
     */
    public final XorBuffer takeSnapshot() {
        byte[] encoded = this.encoded;
        byte[] keys = this.keyBytes;
        // The live arrays are replaced by copies trimmed to length, and these same new arrays are
        // what the XorBuffer receives.
        this.encoded = Arrays.copyOf(this.encoded, this.length);
        this.keyBytes = Arrays.copyOf(this.keyBytes, this.length);

        XorBuffer xorBuffer = new XorBuffer(this.encoded, this.keyBytes);
        // The previous full-size arrays are zeroed only after the buffer has been built from the
        // copies.
        Arrays.fill(encoded, (byte) 0);
        Arrays.fill(keys, (byte) 0);
        return xorBuffer;
    }

    /**
     * Unlike takeSnapshot, this leaves the internal arrays untouched and gives the buffer separate
     * copies.
     */
    public final XorBuffer snapshot() {

        byte[] encoded = Arrays.copyOf(this.encoded, this.length);
        byte[] keys = Arrays.copyOf(this.keyBytes, this.length);

        return new XorBuffer(encoded, keys);
    }

    /**
     * These Object overrides are final and delegate to Object, so equality stays identity-based,
     * toString never shows the contents, and subclasses cannot change either.
     */
    @Override
    public final int hashCode() {

        return super.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {

        return super.equals(obj);
    }

    @Override
    public final String toString() {

        return super.toString();
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {

        // Always throws, so instances cannot be cloned, even by subclasses.
        throw new CloneNotSupportedException();
    }

    @Override
    protected final void finalize() throws Throwable {

        super.finalize();
    }

    private char[] decodeChars(int seed) {
        // Fills all 26 slots through a chain of XORs, each slot derived from the seed or from an
        // earlier slot.
        char[] chars = new char[26];
        chars[25] = (char) (0x7de9 ^ seed);
        chars[24] = (char) (chars[25] ^ 2);
        chars[17] = (char) (chars[25] ^ 0x18);
        chars[23] = (char) (chars[17] ^ 0x11);
        chars[9] = (char) (chars[23] ^ 0x16);
        chars[4] = (char) (chars[25] ^ 0x43);
        chars[2] = (char) (chars[25] ^ 0x1b);
        chars[15] = (char) (chars[2] ^ 0x13);
        chars[19] = (char) (chars[4] ^ 0x4b);
        chars[3] = (char) (chars[15] ^ 4);
        chars[7] = (char) (chars[4] ^ 0x4d);
        chars[14] = (char) (chars[3] ^ 0x32);
        chars[18] = (char) (chars[25] ^ 0x1f);
        chars[5] = (char) (chars[14] ^ 0x20);
        chars[1] = (char) (chars[4] ^ 0x4f);
        chars[0] = (char) (chars[23] ^ 0xe);
        chars[11] = (char) (chars[9] ^ 6);
        chars[13] = (char) (chars[9] ^ 0x5c);
        chars[16] = (char) (chars[18] ^ 0x11);
        chars[21] = (char) (chars[5] ^ 0x12);
        chars[22] = (char) (chars[2] ^ 0x18);
        chars[20] = (char) (chars[7] ^ 0x31);
        chars[6] = (char) (chars[25] ^ 8);
        chars[10] = (char) (chars[16] ^ 0xa);
        chars[8] = (char) (chars[21] ^ 0x14);
        chars[12] = (char) (chars[24] ^ 0x16);
        return chars;
    }

    /**
     * Kontrol edilen istisnaları sarmalamadan fırlatır.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(e); the
        // unchecked cast lets checked exceptions escape without being declared or wrapped.
        throw (T) thrown;
    }
}
