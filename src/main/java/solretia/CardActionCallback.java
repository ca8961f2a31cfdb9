/*
 * Handles the two outcomes of a card action for a CardDetailFragment2. On success it writes an
 * informational log entry and calls setupMenu(true). On failure it logs an error built from a
 * fixed message and the returned StatusWrapper, then calls setupMenu(false). On both paths the
 * menu call comes after logging.
 */
package solretia;

/**
 * Logs the outcome of a card action and updates the owner's menu state accordingly.
 */
public class CardActionCallback implements Callback2 {
    /**
     * Fragment whose menu is set up after each outcome; assigned once by the constructor.
     */
    final CardDetailFragment2 owner;
    CardActionCallback(final CardDetailFragment2 owner) {
        this.owner = owner;
    }

    /**
     * Logs a fixed message with no arguments, then calls setupMenu(true) on the owner.
     */
    @Override
    public void onSuccess() {
        // An empty argument list for Logger8.log, so no extra values go with the message.
        Object[] os = new Object[0];
        // The message is built character by character at runtime, and each of the 45 slots is
        // assigned exactly once below before the String is made.
        char[] cs = new char[45];
        // Seed slot, the XOR of two constants. Each later slot is XORed from a slot already set,
        // so moving an assignment above the one it reads would pick up the array's initial zero
        // and change the text.
        cs[28] = (char) (0xffff94e8 ^ 0xffff94bc);
        cs[11] = (char) (cs[28] ^ 0x3d);
        cs[3] = (char) (cs[11] ^ 0x1b);
        cs[37] = (char) (cs[3] ^ 0x1c);
        cs[16] = (char) (cs[3] ^ 0x15);
        cs[2] = (char) (cs[16] ^ 6);
        cs[17] = (char) (cs[2] ^ 0x3c);
        cs[34] = (char) (cs[16] ^ 0x4a);
        cs[19] = (char) (cs[37] ^ 0x1b);
        cs[27] = (char) (cs[3] ^ 0x19);
        cs[31] = (char) (cs[16] ^ 2);
        cs[42] = (char) (cs[3] ^ 0x17);
        cs[4] = (char) (cs[27] ^ 0xf);
        cs[25] = (char) (cs[11] ^ 0x3a);
        cs[0] = (char) (cs[4] ^ 0x3f);
        cs[1] = (char) (cs[11] ^ 0x2a);
        cs[21] = (char) (cs[2] ^ 5);
        cs[13] = (char) (cs[21] ^ 0xa);
        cs[44] = (char) (cs[4] ^ 0x17);
        cs[7] = (char) (cs[0] ^ 0x34);
        cs[15] = (char) (cs[17] ^ 0x33);
        cs[22] = (char) (cs[19] ^ 0x14);
        cs[43] = (char) (cs[17] ^ 0x2e);
        cs[18] = (char) (cs[21] ^ 0x44);
        cs[41] = (char) (cs[19] ^ 0x16);
        cs[40] = (char) (cs[4] ^ 7);
        cs[33] = (char) (cs[16] ^ 0x47);
        cs[12] = (char) (cs[1] ^ 0x2c);
        cs[14] = (char) (cs[28] ^ 0x3d);
        cs[35] = (char) (cs[2] ^ 0x41);
        cs[8] = (char) (cs[28] ^ 0x22);
        cs[26] = (char) (cs[17] ^ 0x39);
        cs[38] = (char) (cs[8] ^ 0x25);
        cs[32] = (char) (cs[41] ^ 0xd);
        cs[39] = (char) (cs[44] ^ 6);
        cs[29] = (char) (cs[40] ^ 0xc);
        cs[30] = (char) (cs[13] ^ 5);
        cs[24] = (char) (cs[35] ^ 0x45);
        cs[20] = (char) (cs[0] ^ 0x2b);
        cs[23] = (char) (cs[17] ^ 0x29);
        cs[5] = (char) (cs[28] ^ 4);
        cs[9] = (char) (cs[11] ^ 0);
        cs[10] = (char) (cs[20] ^ 3);
        cs[6] = (char) (cs[21] ^ 0x16);
        cs[36] = (char) (cs[22] ^ 0xe);
        // Interning returns the pooled String with the same content, so repeated successes reuse
        // one instance.
        Logger8.log(new String(cs).intern(), os);
        owner.setupMenu(true);
    }

    /**
     * Failure path: builds a separate 46-character message the same way and passes it with the
     * error to HceCardHelper.formatErrorMessage. It logs the result through Logger8.logError and
     * then asks the owner to set up its menu with false.
     */
    @Override
    public void onError(final StatusWrapper welvivikError) {
        char[] cs = new char[46];
        cs[32] = (char) (0xffffbac7 ^ 0xffffbaa9);
        cs[0] = (char) (cs[32] ^ 0x35);
        cs[15] = (char) (cs[0] ^ 0x35);
        cs[2] = (char) (cs[32] ^ 0xf);
        cs[5] = (char) (cs[0] ^ 0xb);
        cs[9] = (char) (cs[5] ^ 0x39);
        cs[21] = (char) (cs[0] ^ 0x3f);
        cs[12] = (char) (cs[21] ^ 0xb);
        cs[35] = (char) (cs[21] ^ 0x44);
        cs[30] = (char) (cs[15] ^ 5);
        cs[38] = (char) (cs[9] ^ 0x2c);
        cs[1] = (char) (cs[30] ^ 0x28);
        cs[7] = (char) (cs[21] ^ 0xb);
        cs[39] = (char) (cs[21] ^ 0x16);
        cs[4] = (char) (cs[5] ^ 0x34);
        cs[24] = (char) (cs[35] ^ 0x45);
        cs[45] = (char) (cs[5] ^ 0x23);
        cs[40] = (char) (cs[15] ^ 0x1c);
        cs[8] = (char) (cs[40] ^ 4);
        cs[31] = (char) (cs[8] ^ 0x13);
        cs[41] = (char) (cs[31] ^ 0xa);
        cs[42] = (char) (cs[5] ^ 0x22);
        cs[44] = (char) (cs[21] ^ 0x41);
        cs[16] = (char) (cs[38] ^ 0x22);
        cs[33] = (char) (cs[7] ^ 0x4f);
        cs[25] = (char) (cs[38] ^ 0x16);
        cs[43] = (char) (cs[12] ^ 0x4f);
        cs[3] = (char) (cs[16] ^ 0x15);
        cs[37] = (char) (cs[44] ^ 0x4b);
        cs[20] = (char) (cs[4] ^ 0x14);
        cs[29] = (char) (cs[0] ^ 0x34);
        cs[11] = (char) (cs[44] ^ 0x4c);
        cs[19] = (char) (cs[12] ^ 0x1a);
        cs[14] = (char) (cs[19] ^ 0x1c);
        cs[34] = (char) (cs[12] ^ 0x42);
        cs[27] = (char) (cs[9] ^ 2);
        cs[36] = (char) (cs[40] ^ 0x1d);
        cs[18] = (char) (cs[34] ^ 0xd);
        cs[23] = (char) (cs[38] ^ 0x31);
        cs[6] = (char) (cs[2] ^ 0x13);
        cs[10] = (char) (cs[18] ^ 0x53);
        cs[28] = (char) (cs[20] ^ 0x24);
        cs[26] = (char) (cs[0] ^ 0x3f);
        cs[17] = (char) (cs[27] ^ 0x36);
        cs[22] = (char) (cs[28] ^ 0x35);
        cs[13] = (char) (cs[40] ^ 0x1c);
        // The error object only shapes the logged text; whatever it holds, the menu call that
        // follows always passes false.
        Logger8.logError(HceCardHelper.formatErrorMessage(new String(cs).intern(), welvivikError));
        owner.setupMenu(false);
    }

}
