/*
 * Unchecked exception whose no-argument constructor supplies a message from defaultMessage. The
 * other constructor passes the caller's message straight to the superclass.
 */
package solretia;

/**
 * Runtime exception that falls back to a built-in message when none is given.
 */
public class ReactiveDefaultException extends ReactiveRuntimeException {
    private static final long serialVersionUID = 3L;

    public ReactiveDefaultException() {
        // defaultMessage must be static, because an argument to super cannot call an instance
        // method.
        super( defaultMessage() );
    }

    public ReactiveDefaultException( String msg ) {
        super( msg );
    }

    /**
     * Rebuilds the 26-character message on each call. One slot comes from a fixed XOR and every
     * other slot is XORed from a slot already set. intern returns the pooled instance shared by
     * equal strings.
     */
    private static String defaultMessage(){
        char[] array = new char[26];
        array[10] = (char)(0xffffdd5f ^ 0xffffdd7f);
        array[2] = (char)(array[10] ^ 0x004d);
        array[1] = (char)(array[2] ^ 0x0002);
        array[23] = (char)(array[10] ^ 0x0055);
        array[15] = (char)(array[2] ^ 0x004d);
        array[13] = (char)(array[1] ^ 0x001b);
        array[24] = (char)(array[2] ^ 0x001d);
        array[19] = (char)(array[23] ^ 0x0016);
        array[8] = (char)(array[15] ^ 0x0045);
        array[14] = (char)(array[19] ^ 0x0002);
        array[5] = (char)(array[1] ^ 0x000a);
        array[18] = (char)(array[23] ^ 0x0055);
        array[9] = (char)(array[15] ^ 0x0044);
        array[25] = (char)(array[23] ^ 0x0001);
        array[11] = (char)(array[1] ^ 0x000b);
        array[4] = (char)(array[10] ^ 0x0052);
        array[6] = (char)(array[23] ^ 0x0006);
        array[17] = (char)(array[24] ^ 0x0003);
        array[7] = (char)(array[2] ^ 0x001e);
        array[16] = (char)(array[18] ^ 0x0049);
        array[20] = (char)(array[1] ^ 0x0000);
        array[12] = (char)(array[23] ^ 0x0014);
        array[21] = (char)(array[11] ^ 0x0016);
        array[22] = (char)(array[8] ^ 0x0017);
        array[3] = (char)(array[9] ^ 0x0014);
        array[0] = (char)(array[10] ^ 0x0063);
        return new String(array).intern();
    }
}
