/*
 * Holds the user's PIN in memory as a char array from setPin until it is consumed or cleared.
 * consumePinBytes hands out the bytes and then wipes the held copy. Wiping overwrites the array
 * with spaces and swaps in a zero-length array, so after a clear getPinBytes returns an empty byte
 * array.
 */
package bank.telvoro.mobilepay.service;

import bank.telvoro.mobilepay.service.sl.IService;

import solretia.Logger8;
import solretia.StringTable;

import java.util.Arrays;

public class PINLifecycleService implements IService {
    private static final int DEFAULT_LENGTH = 0;
    private char[] pin;

    static {
        StringTable.init(PINLifecycleService.class, 71);
    }

    public PINLifecycleService() {
        pin = new char[DEFAULT_LENGTH];
    }

    /**
     * Keeps its own copy, so the caller can wipe the array it passed in. A null argument throws
     * NullPointerException.
     */
    public void setPin(char[] pin) {
        Logger8.debug(StringTable.get(2456));
        // the pin is kept with the length it was given
        this.pin = Arrays.copyOf(pin, pin.length);
    }

    /**
     * The bytes are taken before the clear, because clearPin replaces the array they are read
     * from.
     */
    public byte[] consumePinBytes() {
        Logger8.debug(StringTable.get(2455));
        byte[] pinBytes = getPinBytes();
        clearPin();
        return pinBytes;
    }

    public byte[] getPinBytes() {
        Logger8.debug(StringTable.get(2454));
        // Encodes with the platform default charset.
        return new String(pin).getBytes();
    }

    public void clearPin() {
        Logger8.debug(StringTable.get(2453));
        // Overwrites the held characters before dropping the array, so the old PIN does not stay
        // in that array's memory.
        Arrays.fill(pin, ' ');
        pin = createEmptyChars();
    }

    /**
     * Gives a zero-length array, for callers that need an empty PIN value.
     */
    public static byte[] createEmptyBytes() {
        return new byte[DEFAULT_LENGTH];
    }

    public static char[] createEmptyChars() {
        return new char[DEFAULT_LENGTH];
    }
}
