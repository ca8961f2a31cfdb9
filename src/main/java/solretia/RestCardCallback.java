/*
 * Reports the result of a card operation back to a LoyaltyCardsFragment for one RestCard. Both
 * outcomes build a log text, log it, and then call the fragment's card handler with the same card.
 * onSuccess logs at info level and passes true. onError combines the text with the StatusWrapper
 * through HceCardHelper.formatErrorMessage, logs it at debug level and passes false. The fragment
 * and card are fixed at construction and shared by both callbacks.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.RestCard;

public class RestCardCallback implements Callback2 {
    /**
     * Fragment whose card handler receives the outcome. getCardHandler() is called when a callback
     * runs, so the handler current at that moment is used.
     */
    final LoyaltyCardsFragment owner;
    /**
     * The same card object is passed to onCardResult on both the success path and the error path.
     */
    final RestCard restCard;

    RestCardCallback(LoyaltyCardsFragment owner, RestCard restCard) {
        this.owner = owner;
        this.restCard = restCard;
    }

    @Override 
    public void onSuccess() {
        // Log text is assembled at runtime from XOR-encoded characters.
        char[] messageChars = new char[45];
        // Seed character from two constants that differ only in their low bits. Every following
        // entry XORs an entry already assigned above it, so the lines must keep this order or an
        // entry would read an unset zero char.
        messageChars[35] = (char) (0x8d1 ^ 0x8f1);
        messageChars[44] = (char) (messageChars[35] ^ 0x53);
        messageChars[37] = (char) (messageChars[44] ^ 0x1d);
        messageChars[40] = (char) (messageChars[35] ^ 0x43);
        messageChars[13] = (char) (messageChars[40] ^ 0xd);
        messageChars[22] = (char) (messageChars[13] ^ 0xf);
        messageChars[42] = (char) (messageChars[40] ^ 6);
        messageChars[41] = (char) (messageChars[42] ^ 6);
        messageChars[4] = (char) (messageChars[22] ^ 5);
        messageChars[1] = (char) (messageChars[41] ^ 0x20);
        messageChars[39] = (char) (messageChars[44] ^ 6);
        messageChars[29] = (char) (messageChars[44] ^ 0x1c);
        messageChars[23] = (char) (messageChars[35] ^ 0x54);
        messageChars[18] = (char) (messageChars[39] ^ 0x55);
        messageChars[33] = (char) (messageChars[1] ^ 0x63);
        messageChars[26] = (char) (messageChars[1] ^ 0x27);
        messageChars[36] = (char) (messageChars[35] ^ 0x4f);
        messageChars[14] = (char) (messageChars[36] ^ 6);
        messageChars[34] = (char) (messageChars[23] ^ 0x59);
        messageChars[5] = (char) (messageChars[4] ^ 0x34);
        messageChars[2] = (char) (messageChars[40] ^ 2);
        messageChars[8] = (char) (messageChars[22] ^ 0x17);
        messageChars[12] = (char) (messageChars[35] ^ 0x4f);
        messageChars[16] = (char) (messageChars[26] ^ 3);
        messageChars[20] = (char) (messageChars[37] ^ 0x1e);
        messageChars[32] = (char) (messageChars[39] ^ 0x1b);
        messageChars[25] = (char) (messageChars[20] ^ 0x23);
        messageChars[43] = (char) (messageChars[25] ^ 0x20);
        messageChars[28] = (char) (messageChars[4] ^ 0x30);
        // XOR with 0 makes index 10 a copy of index 43.
        messageChars[10] = (char) (messageChars[43] ^ 0);
        messageChars[38] = (char) (messageChars[4] ^ 0x37);
        messageChars[3] = (char) (messageChars[33] ^ 0x52);
        messageChars[9] = (char) (messageChars[25] ^ 0x3a);
        messageChars[27] = (char) (messageChars[38] ^ 0x38);
        messageChars[6] = (char) (messageChars[5] ^ 0x22);
        messageChars[21] = (char) (messageChars[34] ^ 0x49);
        messageChars[24] = (char) (messageChars[16] ^ 2);
        messageChars[0] = (char) (messageChars[42] ^ 0x3e);
        messageChars[31] = (char) (messageChars[33] ^ 0x45);
        messageChars[11] = (char) (messageChars[9] ^ 0);
        messageChars[17] = (char) (messageChars[44] ^ 0x2e);
        messageChars[30] = (char) (messageChars[42] ^ 0xe);
        messageChars[19] = (char) (messageChars[38] ^ 0x26);
        messageChars[7] = (char) (messageChars[25] ^ 0x3c);
        messageChars[15] = (char) (messageChars[25] ^ 0x3d);
        // Logged at info level with an empty argument array.
        Logger8.i(new String(messageChars).intern(), new Object[0]);
        // The handler hears of success only after the log call, so the log entry comes before any
        // work the handler does.
        this.owner.getCardHandler().onCardResult(true, this.restCard);
    }

    @Override 
    public void onError(StatusWrapper welvivikError) {
        // onError builds its own 46-character text by the same seed-and-chain scheme. The seed's
        // two constants share an upper half that cancels in the XOR.
        char[] messageChars = new char[46];
        messageChars[30] = (char) (0xffffc4d2 ^ 0xffffc4b9);
        messageChars[11] = (char) (messageChars[30] ^ 2);
        messageChars[35] = (char) (messageChars[30] ^ 0x4b);
        messageChars[38] = (char) (messageChars[30] ^ 0x2e);
        messageChars[28] = (char) (messageChars[35] ^ 0x74);
        messageChars[36] = (char) (messageChars[11] ^ 6);
        messageChars[4] = (char) (messageChars[11] ^ 0xd);
        messageChars[12] = (char) (messageChars[30] ^ 4);
        messageChars[0] = (char) (messageChars[11] ^ 0x32);
        messageChars[5] = (char) (messageChars[35] ^ 0x70);
        messageChars[37] = (char) (messageChars[30] ^ 5);
        messageChars[10] = (char) (messageChars[5] ^ 0x23);
        messageChars[43] = (char) (messageChars[30] ^ 0x4b);
        messageChars[44] = (char) (messageChars[30] ^ 0x4e);
        messageChars[14] = (char) (messageChars[36] ^ 6);
        messageChars[24] = (char) (messageChars[11] ^ 0xc);
        messageChars[34] = (char) (messageChars[4] ^ 0x49);
        messageChars[39] = (char) (messageChars[43] ^ 0x52);
        messageChars[26] = (char) (messageChars[39] ^ 0x16);
        messageChars[32] = (char) (messageChars[43] ^ 0x4e);
        messageChars[23] = (char) (messageChars[4] ^ 0x10);
        messageChars[42] = (char) (messageChars[26] ^ 0x16);
        messageChars[21] = (char) (messageChars[38] ^ 0x21);
        messageChars[41] = (char) (messageChars[4] ^ 0xb);
        messageChars[6] = (char) (messageChars[21] ^ 0x16);
        messageChars[27] = (char) (messageChars[21] ^ 0xf);
        messageChars[8] = (char) (messageChars[10] ^ 5);
        messageChars[1] = (char) (messageChars[34] ^ 0x6e);
        messageChars[13] = (char) (messageChars[36] ^ 1);
        messageChars[18] = (char) (messageChars[1] ^ 0x63);
        messageChars[19] = (char) (messageChars[10] ^ 6);
        messageChars[29] = (char) (messageChars[42] ^ 0x1d);
        messageChars[22] = (char) (messageChars[21] ^ 5);
        messageChars[16] = (char) (messageChars[6] ^ 0x15);
        messageChars[3] = (char) (messageChars[29] ^ 0x1d);
        messageChars[31] = (char) (messageChars[6] ^ 0x17);
        // XOR with 0 makes index 40 equal to index 6.
        messageChars[40] = (char) (messageChars[6] ^ 0);
        messageChars[20] = (char) (messageChars[8] ^ 6);
        messageChars[2] = (char) (messageChars[23] ^ 0x15);
        messageChars[45] = (char) (messageChars[40] ^ 1);
        messageChars[7] = (char) (messageChars[23] ^ 0x1b);
        messageChars[25] = (char) (messageChars[26] ^ 0x37);
        messageChars[15] = (char) (messageChars[36] ^ 1);
        messageChars[9] = (char) (messageChars[13] ^ 7);
        messageChars[17] = (char) (messageChars[42] ^ 0x2f);
        messageChars[33] = (char) (messageChars[26] ^ 0x44);
        // formatErrorMessage combines the assembled text with welvivikError, and the result is
        // logged at debug level through Logger8.d.
        Logger8.d(HceCardHelper.formatErrorMessage(new String(messageChars).intern(), welvivikError));
        // false tells the handler the operation failed for this card. The error itself is only
        // logged and is not forwarded to the handler.
        this.owner.getCardHandler().onCardResult(false, this.restCard);
    }
}
