package app.cipher;

// Working state of the hidden string ciphers that tokens.Token and decode5.ResourceLoader run (fields as the callers
// name them): the block position, the two Feistel halves and the key seed. reverse flips the order of the round
// keys, which Token does before and after each block. The round function mix reads S-box tables that the tree lacks:
// it decodes nothing and stops the caller with an IllegalStateException.
public final class CipherState {
    public int index;
    public int left;
    public int right;
    public int key;

    public static void reverse(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int swap = keys[i];
            keys[i] = keys[j];
            keys[j] = swap;
        }
    }

    public static int mix(int value) {
        throw new IllegalStateException(CipherState.class.getName());
    }
}
