/*
 * Implements Payload over one static byte array that every instance shares. getBytes returns that
 * array through readKey, isCached reports true, and isEncrypted derives its answer from the parity
 * of a static counter. All methods advance the static counters stateCounter and stateMirror modulo
 * 128.
 */
package app.codec7;

import app.crypto3.Payload;

/**
 * Payload backed by a fixed eight-byte array.
 */
public final class KeyState implements Payload {

    private static int stateCounter;

    private static final byte[] keyBytes = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    private static int stateMirror = 1;

    static {
        int seed = ((0 | 0x5d) << 1) - (0 ^ 0x5d);
        stateMirror = seed % 128;
        int parity = seed % 2;
    }

    public static Object readKey(Object[] args, int arg1, int arg2, int arg3) {
        KeyState instance = (KeyState) args[0];

        int state = stateCounter;

        int next = state + 65;
        stateMirror = next % 128;
        int parity = next % 2;

        // The static array itself is returned, not a copy, so a caller that writes into it changes
        // what every KeyState returns.
        byte[] value = KeyState.keyBytes;

        int after = state + 90 - 1;
        stateMirror = after % 128;
        int afterParity = after % 2;

        return value;
    }

    KeyState() {
    }

    @Override
    public boolean isCached() {
        int state = stateCounter;
        int next = state + 63;
        stateMirror = next % 128;
        int parity = next % 2;
        int mixed = (state ^ 0x71) + ((state & 0x71) << 1);
        stateMirror = mixed % 128;
        // An even state ends in an arithmetic trap
        if ((mixed % 2 == 0 ? 74 : 38) != 38) {
            int trap = 8 / 0;
        }

        return true;
    }

    @Override
    public boolean isEncrypted() {
        int state = stateCounter;
        // (state & 0x23) + (state | 0x23) equals state + 35, so the result is true only when
        // stateCounter is odd. Starting from 0, it returns false and leaves stateCounter at (35 +
        // 117) % 128 = 24.
        int sum = (state & 0x23) + (state | 0x23);
        int next = sum % 128;
        stateMirror = next;
        boolean result = (sum % 2 == 0 ? 44 : 56) == 44;
        int mixed = (next & 0x75) + (next | 0x75);
        stateCounter = mixed % 128;
        // An odd state ends in an arithmetic trap
        if ((mixed % 2 != 0 ? 0 : 1) != 1) {
            int trap = 29 / 0;
        }

        return result;
    }

    @Override
    public byte[] getBytes() {
        byte[] value = (byte[]) readKey(new Object[]{this}, 1334465598, -1334465598, System.identityHashCode(this));

        return value;
    }

}
