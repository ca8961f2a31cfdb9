/*
 * Wraps a map so that reads of absent keys return a value computed from the key instead of null.
 * Lookups go to the wrapped delegate first, and function is called only when the delegate has no
 * entry for the key. The computed value is returned but never put into the delegate. The static
 * factories reject a null supplier or function with IllegalArgumentException, while the
 * constructor rejects a null function with NullPointerException. Custom serialization writes the
 * delegate after the default fields.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ComputingMap<K, V> extends ForwardingMap2<K, V> implements Serializable {

    private static final long serialVersionUID = 19698628745827L;
    /**
     * Set once in the constructor and never null afterwards, because a null argument makes the
     * constructor throw; get reads it only on a miss.
     */
    private final Converter2<? super K, ? extends V> function;

    /**
     * Every absent key maps to the same value; value itself is not checked here and goes straight
     * to Suppliers2.constant.
     */
    public static <K, V> ComputingMap<K, V> ofConstant(Map<K, V> map, V value) {
        return new ComputingMap<K, V>(map, Suppliers2.constant(value));
    }

    public static <K, V> ComputingMap<K, V> ofSupplier(Map<K, V> map, Supplier3<? extends V> supplier) {
        // A null supplier fails here with IllegalArgumentException, before any map is built,
        // rather than reaching the constructor's NullPointerException.
        if (null != supplier) {
            // The supplier is adapted into a Converter2 so the same constructor and get logic
            // serve both supplier and function maps.
            Converter2<? super K, ? extends V> converter = Functions.fromSupplier(supplier);
            return new ComputingMap<K, V>(map, converter);
        } else {
            // The message is assembled in a 24-char array: entry 14 is set from a constant pair
            // and every later entry is XORed from one set on an earlier line, so the lines must
            // stay in this order or they would read an unset zero char.
            char[] messageChars = new char[24];
            messageChars[14] = (char) (0x5972 ^ 0x591d);
            messageChars[0] = (char) (messageChars[14] ^ 41);
            messageChars[20] = (char) (messageChars[14] ^ 1);
            messageChars[11] = (char) (messageChars[0] ^ 50);
            messageChars[9] = (char) (messageChars[14] ^ 26);
            messageChars[7] = (char) (messageChars[11] ^ 84);
            messageChars[18] = (char) (messageChars[20] ^ 11);
            messageChars[12] = (char) (messageChars[9] ^ 85);
            messageChars[2] = (char) (messageChars[7] ^ 67);
            messageChars[23] = (char) (messageChars[2] ^ 15);
            messageChars[8] = (char) (messageChars[20] ^ 3);
            messageChars[3] = (char) (messageChars[11] ^ 0);
            messageChars[22] = (char) (messageChars[3] ^ 24);
            messageChars[1] = (char) (messageChars[12] ^ 65);
            messageChars[6] = (char) (messageChars[7] ^ 89);
            messageChars[16] = (char) (messageChars[3] ^ 84);
            messageChars[4] = (char) (messageChars[12] ^ 79);
            messageChars[19] = (char) (messageChars[18] ^ 69);
            messageChars[21] = (char) (messageChars[12] ^ 85);
            messageChars[10] = (char) (messageChars[23] ^ 31);
            messageChars[5] = (char) (messageChars[0] ^ 52);
            messageChars[13] = (char) (messageChars[9] ^ 27);
            messageChars[15] = (char) (messageChars[20] ^ 26);
            messageChars[17] = (char) (messageChars[7] ^ 66);
            // The finished char array becomes the exception message; interning only shares the
            // string instance.
            String message = (new String(messageChars)).intern();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The result is typed as a plain Map even though a ComputingMap is built, so callers see only
     * the Map interface.
     */
    public static <K, V> Map<K, V> ofFunction(Map<K, V> map, Converter2<? super K, ? extends V> function) {
        if (null != function) {
            return new ComputingMap<K, V>(map, function);
        } else {
            // Same scheme as above with 28 chars, starting from entry 6; each line depends on an
            // entry filled earlier.
            char[] messageChars = new char[28];
            messageChars[6] = (char) (0xffffbc03 ^ 0xffffbc6c);
            messageChars[23] = (char) (messageChars[6] ^ 79);
            messageChars[10] = (char) (messageChars[23] ^ 82);
            messageChars[5] = (char) (messageChars[23] ^ 70);
            messageChars[19] = (char) (messageChars[10] ^ 6);
            messageChars[20] = (char) (messageChars[6] ^ 79);
            messageChars[9] = (char) (messageChars[6] ^ 10);
            messageChars[25] = (char) (messageChars[20] ^ 85);
            messageChars[26] = (char) (messageChars[20] ^ 76);
            messageChars[17] = (char) (messageChars[10] ^ 28);
            messageChars[18] = (char) (messageChars[26] ^ 3);
            messageChars[0] = (char) (messageChars[26] ^ 56);
            messageChars[21] = (char) (messageChars[6] ^ 13);
            messageChars[1] = (char) (messageChars[17] ^ 28);
            messageChars[3] = (char) (messageChars[26] ^ 2);
            messageChars[22] = (char) (messageChars[21] ^ 7);
            messageChars[7] = (char) (messageChars[20] ^ 82);
            messageChars[2] = (char) (messageChars[0] ^ 53);
            messageChars[8] = (char) (messageChars[0] ^ 57);
            messageChars[12] = (char) (messageChars[0] ^ 57);
            messageChars[14] = (char) (messageChars[8] ^ 30);
            messageChars[13] = (char) (messageChars[8] ^ 24);
            messageChars[24] = (char) (messageChars[26] ^ 2);
            messageChars[4] = (char) (messageChars[2] ^ 18);
            messageChars[16] = (char) (messageChars[20] ^ 0);
            messageChars[15] = (char) (messageChars[17] ^ 26);
            messageChars[27] = (char) (messageChars[26] ^ 0);
            messageChars[11] = (char) (messageChars[13] ^ 85);
            String message = (new String(messageChars)).intern();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Chains through the one-argument constructor, so the result is backed by a new empty HashMap.
     */
    public ComputingMap(V value) {
        this(Suppliers2.constant(value));
    }

    public ComputingMap(Converter2<? super K, ? extends V> function) {
        // The raw HashMap is accepted through an unchecked conversion to Map<K, V>.
        this(new HashMap(), function);
    }

    /**
     * map is handed to the superclass unchecked; only function is null-checked here.
     */
    protected ComputingMap(Map<K, V> map, Converter2<? super K, ? extends V> function) {
        super(map);
        if (null != function) {
            this.function = function;
        } else {
            // Same assembled-message scheme with 29 chars starting from entry 15; the failure type
            // here is NullPointerException, unlike the factories.
            char[] messageChars = new char[29];
            messageChars[15] = (char) (0x5199 ^ 0x51ed);
            messageChars[14] = (char) (messageChars[15] ^ 7);
            messageChars[7] = (char) (messageChars[15] ^ 6);
            messageChars[12] = (char) (messageChars[7] ^ 31);
            messageChars[6] = (char) (messageChars[12] ^ 2);
            messageChars[28] = (char) (messageChars[15] ^ 90);
            messageChars[18] = (char) (messageChars[7] ^ 29);
            messageChars[5] = (char) (messageChars[15] ^ 18);
            messageChars[4] = (char) (messageChars[5] ^ 21);
            messageChars[9] = (char) (messageChars[7] ^ 23);
            messageChars[25] = (char) (messageChars[6] ^ 26);
            messageChars[3] = (char) (messageChars[14] ^ 29);
            messageChars[10] = (char) (messageChars[7] ^ 0);
            messageChars[1] = (char) (messageChars[4] ^ 1);
            messageChars[0] = (char) (messageChars[18] ^ 59);
            messageChars[2] = (char) (messageChars[15] ^ 21);
            messageChars[24] = (char) (messageChars[25] ^ 27);
            messageChars[23] = (char) (messageChars[9] ^ 69);
            messageChars[11] = (char) (messageChars[15] ^ 84);
            messageChars[19] = (char) (messageChars[9] ^ 17);
            messageChars[13] = (char) (messageChars[2] ^ 20);
            messageChars[8] = (char) (messageChars[18] ^ 2);
            messageChars[17] = (char) (messageChars[2] ^ 15);
            messageChars[22] = (char) (messageChars[13] ^ 16);
            messageChars[27] = (char) (messageChars[12] ^ 1);
            messageChars[26] = (char) (messageChars[1] ^ 30);
            messageChars[16] = (char) (messageChars[22] ^ 69);
            messageChars[20] = (char) (messageChars[0] ^ 116);
            messageChars[21] = (char) (messageChars[4] ^ 17);
            String message = (new String(messageChars)).intern();
            throw new NullPointerException(message);
        }
    }

    /**
     * The delegate is written after the default fields. readObject must read in the same order.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // defaultWriteObject writes function, so a function that is not Serializable makes this
        // throw NotSerializableException.
        stream.defaultWriteObject();
        stream.writeObject(delegate);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // The object read back is cast to Map<K, V> without checking its key or value types.
        delegate = (Map<K, V>) stream.readObject();
    }

    @Override
    public V get(Object key) {
        // A plain get first, so a hit costs one lookup; containsKey runs only when the value is
        // null.
        V value = delegate.get(key);
        // The containsKey check keeps an explicit null mapping apart from a missing key: with
        // delegate {a=null}, get("a") returns null without calling function, while get("b")
        // returns function.apply("b").
        if (null == value && !delegate.containsKey(key)) {
            // The key is passed through an unchecked cast to K, and the result is not stored, so
            // every read of the same absent key calls function again.
            return function.apply((K) key);
        } else {
            return value;
        }
    }

}
